/*
 * Static helpers about the running app. Three pass straight through to QfqSystemUtil; the rest ask
 * ActivityManager or ClipboardManager, or read the application flags through
 * SdkApplication.instance. That field is only set in SdkApplication.onCreate, so
 * isDevelopmentBuild returns false until then.
 */
package app.device;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Process;

import java.util.List;

import app.activity.SdkApplication;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Facts about the running app: process, task, version, manifest meta-data, clipboard.
 */
public final class AppInfoUtil {

    public static boolean isMainProcess(Context context) {
        return QfqSystemUtil.isMainProcess(context);
    }

    public static String getVersionName(Context context) {
        return QfqSystemUtil.getVersionName(context);
    }

    public static String getMetaData(Context context, String key) {
        return QfqSystemUtil.getMetaData(context, key);
    }

    /**
     * True when the app has a task to start an activity in: the caller is an activity, or the system lists a task.
     */
    public static boolean hasRunningTask(Context context) {
        // An activity context always belongs to a task, so no system query is needed.
        if (context instanceof Activity) {
            return true;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getAppTasks lists only this app's tasks; a missing ActivityManager counts as having
        // none.
        List<ActivityManager.AppTask> tasks = manager == null ? null : manager.getAppTasks();
        return tasks != null && !tasks.isEmpty();
    }

    public static boolean isForegroundProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        // A null process list is treated as not being in the foreground.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Finds this process by pid; if it is not listed the result is false.
            if (info.pid == Process.myPid()) {
                // Only IMPORTANCE_FOREGROUND counts; a visible or lower importance returns false.
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * The clipboard's text, trimmed; "" when it holds none.
     */
    public static String getValidClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // Only the first clip item is read; coerceToText turns a URI or intent item into text as
        // well.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        // Leading and trailing whitespace is dropped: "  abc \n" gives abc, and whitespace only
        // gives "".
        return text == null ? "" : text.toString().trim();
    }

    /**
     * True for a debuggable build of the app.
     */
    public static boolean isDevelopmentBuild() {
        // False before SdkApplication.onCreate has set instance, whatever the build.
        return SdkApplication.instance != null
                && (SdkApplication.instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
