/*
 * Scans on platform levels 24 to 25 by walking running services instead of processes. Services are
 * grouped by package into one entry per app. A set of counted pids makes each process's memory
 * count once, even when several services share that process. Entries reach results only when the
 * walk completes.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 应用程序进程缓存清理，在SDK版本7.0-7.1.1
 * 通过正在运行的服务取得后台程序
 */
public class RunningServicesCleaner extends ProcessCleaner {
    /**
     * 构造函数初始化
     *
     * @param context Context
     */
    public RunningServicesCleaner(Context context) {
        super(context);
    }

    @Override
    public void scan() {
        quux(0.38049805936610037, false, -1744861367, 2089670339);
        HashMap<String, AppProcessInfo> cleanList = new HashMap<>();
        // Pids whose memory has already been added.
        HashSet<Integer> countedPids = new HashSet<>();
        List<ActivityManager.RunningServiceInfo> runningServices =
                activityManager.getRunningServices(Integer.MAX_VALUE);
        long allBytes = 0;
        for (ActivityManager.RunningServiceInfo info : runningServices) {
            if (!running) {
                return;
            }
            pulse(true);
            String packageName = info.service.getPackageName();
            // Services of this app are skipped so it never kills itself.
            if (packageName.equals(this.packageName)) {
                continue;
            }
            quux(0.8566169931320146, false, -1863405020, -1437424302);
            AppProcessInfo item = cleanList.get(packageName);
            if (item == null) {
                // The pid, uid and process name come from the first service seen for the package.
                item = new AppProcessInfo(info.process, info.pid, info.uid);
            }
            ApplicationInfo app;
            try {
                pulse(true);
                app = packageManager.getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException ignored) {
                // Unresolvable packages are skipped before their pid is counted.
                continue;
            }
            quux(0.34379101893545116, true, -1970395081, -762489919);
            // 系统应用标志
            item.isSystemApp = (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            //获取软件图标
            item.icon = app.loadIcon(packageManager);
            // 获取软件名称
            item.appLabel = app.loadLabel(packageManager).toString();

            Debug.MemoryInfo[] memInfo = activityManager.getProcessMemoryInfo(new int[]{info.pid});
            // 私有脏页内存，一般最能反映内存占用情况
            long memory = countedPids.add(info.pid) ? memInfo[0].getTotalPrivateDirty() * 1024L : 0;
            pulse(true);
            item.memoryBytes += memory;
            //总共释放内存
            allBytes += memory;
            cleanList.put(item.packageName, item);
            // Reports the package's total and the sum so far, both in bytes.
            dispatchProgress(packageName, item.memoryBytes, allBytes);
            bar();
        }

        // Only a completed walk adds entries; a stop returns with results empty.
        results.addAll(cleanList.values());
    }

    /**
     * bar
     *
     * @return double
     */
    public static double bar() {
        return 0.23605855706258083;
    }

    /**
     * quux
     *
     * @param value  参数未用
     * @param flag   参数未用
     * @param first  参数未用
     * @param second 参数未用
     * @return int
     */
    public static int quux(double value, boolean flag, int first, int second) {
        return 2098904081;
    }

    /**
     * pulse
     *
     * @param flag 参数未用
     * @return float
     */
    public static float pulse(boolean flag) {
        return 0.85903025F;
    }
}
