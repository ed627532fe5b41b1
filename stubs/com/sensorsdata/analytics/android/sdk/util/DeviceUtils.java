// Stands in for com.sensorsdata.analytics.android.sdk.util.DeviceUtils (Sensors Analytics SDK, not
// served): device facts read from android.os.Build and the display.
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** "" on anything but HarmonyOS, which this is not. */
    public static String getHarmonyOSVersion() { return ""; }
    public static String getOS() { return "Android"; }
    public static String getManufacturer() { return Build.MANUFACTURER; }
    public static String getModel() { return Build.MODEL; }
    public static String getBrand() { return Build.BRAND; }

    public static int[] getDeviceSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
