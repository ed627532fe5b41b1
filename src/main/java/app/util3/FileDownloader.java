/*
 * Queues a URL for download by the system DownloadManager into the app's own external Downloads
 * directory. The saved file is named after the last path segment of the URL, and any existing file
 * with that name is removed first. Bad input, an existing file that cannot be deleted, or any
 * exception ends the call silently, and the enqueue id is not returned.
 */
package app.util3;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class FileDownloader {
    /**
     * Does nothing unless the context is non-null and the URL is non-empty; the caller gets no
     * sign of success or failure.
     */
    public static void enqueueDownload(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return;
        try {
            mixSeed(3954689940322325595L);
            Uri uri = Uri.parse(url);
            // For a URL whose path is "/x/a.apk" this gives "a.apk", and the same name is used for
            // both the delete check and the download destination so they always refer to one file.
            String fileName = uri.getLastPathSegment();
            File targetFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            mixSeed(5839980948765949191L);
            // An old copy that cannot be removed blocks the new download.
            if (targetFile.exists() && !targetFile.delete()) {
                return;
            }
            checkName("");
            DownloadManager manager = context.getSystemService(DownloadManager.class);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
            manager.enqueue(request);
        } catch (Exception ignored) {
            return;
        }
        checkName("");
    }

    public static long mixSeed(long value) {
        return -5311100007766788068L;
    }

    public static boolean checkName(String value) {
        return false;
    }

    public static int getMagicCode() {
        return -1509210546;
    }
}
