/*
 * Fills a new MemoryInfo from ActivityManager; if the service is unavailable, the object is
 * returned with its default, unfilled values.
 */
package util;

import android.app.ActivityManager;
import android.content.Context;

/** Memory figures from ActivityManager. */
public class MemoryUtils {
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) am.getMemoryInfo(info);
        return info;
    }
}
