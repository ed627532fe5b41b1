/*
 * Device snapshot taken at construction. Build constants and the core count are read in the field
 * initializers, then the constructor reads screen metrics, memory through MemoryUtils and the data
 * partition's size through StatFs. Later changes such as rotation or freed storage are not
 * reflected.
 */
package qlib.core.system;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;

import util.MemoryUtils;

/** Device facts handed to web pages as JSON (PhoneInfoBridge.getPhoneInfo). */
public class PhoneInfo {
    public String brand = Build.BRAND;
    public String model = Build.MODEL;
    public String manufacturer = Build.MANUFACTURER;
    public String osVersion = Build.VERSION.RELEASE;
    public int sdkInt = Build.VERSION.SDK_INT;
    /**
     * The first supported ABI is the preferred one; "" if the list is empty.
     */
    public String cpuAbi = Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    /**
     * Processors available to the VM at this moment.
     */
    public int cpuCores = Runtime.getRuntime().availableProcessors();
    public int screenWidth;
    public int screenHeight;
    public float density;
    public long totalMemory;
    public long availMemory;
    public long totalStorage;
    public long availStorage;

    public PhoneInfo(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Pixels in the current orientation, so width and height swap in landscape.
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
        ActivityManager.MemoryInfo memoryInfo = MemoryUtils.getMemoryInfo(context);
        // Both values are in bytes.
        totalMemory = memoryInfo.totalMem;
        availMemory = memoryInfo.availMem;
        // Data partition sizes, in bytes.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        totalStorage = statFs.getTotalBytes();
        availStorage = statFs.getAvailableBytes();
    }
}
