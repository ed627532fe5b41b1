// Stands in for com.sensorsdata.analytics.android.sdk.util.AppInfoUtils (Sensors Analytics SDK, not
// served): app facts read from the package manager.
package com.sensorsdata.analytics.android.sdk.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

public final class AppInfoUtils {
    private AppInfoUtils() {
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /**
     * Ignores the context and asks Application.getProcessName, which exists only from Android API
     * 28.
     */
    public static String getProcessName(Context context) {
        return Application.getProcessName();
    }
}
