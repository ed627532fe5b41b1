/*
 * Answers questions about the running app from platform services. It tells which process the code
 * runs in and whether that is the main process, the installed version name and code, and manifest
 * meta-data by key. Package lookups catch NameNotFoundException and return an empty string, 0 or
 * null instead.
 */
package vch.qqf.common.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;

import java.util.List;

/**
 * Process, version and manifest meta-data of the running app.
 */
public class QfqSystemUtil {

    public static String getProcessName(Context context) {
        // On API 28 and later the name comes straight from Application. Below that level, or when
        // the name is empty, the code falls back to finding this pid in the ActivityManager's list
        // of running processes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // The result is null when neither source names the process. isMainProcess then returns
        // false, because equals of a non-null name with null is false.
        return null;
    }

    public static boolean isMainProcess(Context context) {
        // Only the process named exactly after the package counts as main; a process declared with
        // a ":" suffix in the manifest runs under a longer name.
        return context.getPackageName().equals(getProcessName(context));
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A failed lookup gives an empty string, so callers need no null check.
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A failed lookup gives 0.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The application meta-data value as text; null when absent.
     */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // metaData is null when the manifest declares no meta-data at all. Both that case and
            // a missing key end in null.
            Object value = metaData == null ? null : metaData.get(key);
            // String.valueOf turns values that are not strings into text: an integer 123 written
            // in the manifest comes back as "123".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
