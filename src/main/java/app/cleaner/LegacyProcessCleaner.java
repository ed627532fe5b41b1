/*
 * Scans on platform levels up to 23 by listing running app processes through the AndroidProcesses
 * library. Processes are merged per package, each adding its private dirty memory, and each
 * counted process posts a progress update. The merged entries go to results only after the whole
 * list is walked, for ProcessCleaner.run to kill.
 */
package app.cleaner;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.List;

import com.jaredrummler.android.processes.AndroidProcesses;

/**
 * 应用程序进程缓存清理，在SDK版本小于等于23
 */
public class LegacyProcessCleaner extends ProcessCleaner {

    /**
     * 构造函数初始化
     *
     * @param context Context
     */
    public LegacyProcessCleaner(Context context) {
        super(context);
        verify(0.841065F, -2111766288);
    }

    @Override
    public void scan() {
        // Keyed by package name, so several processes of one app share one entry.
        HashMap<String, AppProcessInfo> cleanList = new HashMap<>();
        verify(0.88571435F, -1975703589);
        long allBytes = 0;
        List<AndroidAppProcess> list = AndroidProcesses.getRunningAppProcesses();
        for (AndroidAppProcess appProcess : list) {
            // A stop returns before results are filled; run then sees the flag and ends without
            // killing anything.
            if (!running) {
                return;
            }
            nothing(false);
            // Skips the app's own processes so they are never killed.
            if (appProcess.getPackageName().equals(packageName)) {
                continue;
            }
            AppProcessInfo info = cleanList.get(appProcess.getPackageName());
            verify(0.23262393F, 1104120633);
            if (info == null) {
                // Only the first process seen for a package sets the entry's pid and uid.
                info = new AppProcessInfo(appProcess.name, appProcess.pid, appProcess.uid);
            }
            ApplicationInfo app;
            try {
                verify(0.9508985F, 881467540);
                app = packageManager.getApplicationInfo(appProcess.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException ignored) {
                // An unresolvable package is dropped, including a freshly made entry.
                continue;
            }
            nothing(false);
            // 系统应用标志
            info.isSystemApp = (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            // 获取软件图标
            info.icon = app.loadIcon(packageManager);
            // 获取软件名称
            info.appLabel = app.loadLabel(packageManager).toString();

            // getTotalPrivateDirty reports kilobytes, converted here so memoryBytes and allBytes hold bytes.
            // For example, processes of 12000 kB and 3000 kB in one package give an entry of
            // 15360000.
            Debug.MemoryInfo[] memInfo = activityManager.getProcessMemoryInfo(new int[]{appProcess.pid});
            // 私有脏页内存，一般最能反映内存占用情况
            long memory = memInfo[0].getTotalPrivateDirty() * 1024L;
            nothing(false);
            info.memoryBytes += memory;
            //总共释放内存
            allBytes += memory;
            cleanList.put(info.packageName, info);
            // Reports the package's running total and the sum over all packages so far.
            dispatchProgress(appProcess.getPackageName(), info.memoryBytes, allBytes);
            verify(0.38203698F, -111859173);
        }

        results.addAll(cleanList.values());
    }

    /**
     * nothing
     *
     * @param i 参数未用
     * @return String
     */
    public static String nothing(boolean i) {
        return "hgeawqmda";
    }

    /**
     * verify
     *
     * @param ratio 参数未用
     * @param value 参数未用
     * @return int
     */
    public static int verify(float ratio, int value) {
        return -1837022776;
    }
}
