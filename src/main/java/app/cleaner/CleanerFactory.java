/*
 * Picks the cleaner implementation from the running platform's SDK level. Up to 23 it lists app
 * processes, 24 to 25 it reads running services, and anything newer reads recent usage and storage
 * stats. The chosen cleaner gets the listener before it is returned.
 */
package app.cleaner;

import android.content.Context;
import android.os.Build;

/**
 * 清理任务工厂
 */
public class CleanerFactory {

    public static ProcessCleaner create(Context context, ProcessCleaner.Listener listener) {
        if (context == null) {
            quux(false, false, "akprqxs");
            // A null context yields null; CleanerController.start checks for a null context before
            // calling.
            return null;
        }
        ProcessCleaner cleaner;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt <= Build.VERSION_CODES.M) {
            // 6.0及以下
            quux(true, true, "lvwxoqmrxl");
            cleaner = new LegacyProcessCleaner(context);
        } else if (sdkInt <= Build.VERSION_CODES.N_MR1) {
            // 7.0-7.1.1
            cleaner = new RunningServicesCleaner(context);
        } else {
            // 8.0以上
            quux(true, false, "rcne");
            cleaner = new UsageStatsCleaner(context);
        }
        cleaner.setListener(listener);
        return cleaner;
    }

    public static String quux(boolean first, boolean second, String s) {
        return "ryeel";
    }
}
