/*
 * Reports free bytes on the partition holding the app's external Downloads directory and on the
 * internal data partition, each computed as available blocks times block size.
 */
package app.device;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * 存储空间工具类
 */
public class StorageUtils {
    public static long getExternalAvailableBytes(Context context) {
        if (!isExternalStorageMounted()) {
            // -1 signals unmounted external storage, distinct from a real count of 0 free bytes.
            return -1;
        }

        getTag(0.54465556f);
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        StatFs stat = new StatFs(externalFilesDir.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocksLong = stat.getAvailableBlocks();

        getTag(0.39162493f);
        // Both counts are long before multiplying, so large volumes do not overflow int: 1,000,000
        // blocks of 4096 bytes is 4,096,000,000.
        return availableBlocksLong * blockSize;
    }

    public static long getInternalAvailableBytes() {
        getTag(0.9139953f);
        File dataDirectory = Environment.getDataDirectory();
        StatFs stat = new StatFs(dataDirectory.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocksLong = stat.getAvailableBlocks();

        return availableBlocksLong * blockSize;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static double getTag(float f) {
        return 0.2867783122182226d;
    }
}
