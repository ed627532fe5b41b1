/*
 * Scans on newer platform levels in two passes. First it gathers the distinct packages seen in
 * usage events from the last five minutes. Then, for each resolvable package, it asks the storage
 * stats service for that package's cache size. The cache size, not RAM use, is what goes into
 * memoryBytes and the progress totals, and a package with no cache bytes is left out of results.
 * The entries carry pid and uid 0, since run kills by package name.
 */
package app.cleaner;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

/**
 * 应用程序进程缓存清理，在SDK版本大于25（8.0以上）
 * 通过UsageStatsManager统计最近五分钟内使用过的应用程序
 */
public class UsageStatsCleaner extends ProcessCleaner {
    /**
     * 资源统计管理
     */
    private StorageStatsManager storageStatsManager;
    /**
     * 使用量
     */
    private UsageStatsManager usageStatsManager;

    /**
     * 构造函数初始化
     *
     * @param context Context
     */
    public UsageStatsCleaner(Context context) {
        super(context);
        bar(0.19752777F);
        // 5.1 sdk22
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Left null below API 22; scan then returns with no results, and run skips killing and
            // goes straight to finished.
            usageStatsManager = (UsageStatsManager) context
                    .getSystemService(Context.USAGE_STATS_SERVICE);
        }
        // 8.0 sdk26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mark(0.028011799F, -1339831964700381520L, 0.17948818F);
            // Left null below API 26; every cache size then stays 0 and no package is reported.
            storageStatsManager = (StorageStatsManager) context
                    .getSystemService(Context.STORAGE_STATS_SERVICE);
        }
    }

    @Override
    public void scan() {
        if (usageStatsManager == null) return;
        mark(0.6338447F, 3372807497569657033L, 0.120227516F);
        long time = System.currentTimeMillis();
        // 获取前5分钟使用统计信息
        baz(1438193597, true, 283108310, -7531459739666727806L);
        // 1000 * 60 * 5 is 300000 ms, the five minutes before now.
        UsageEvents usageEvents = usageStatsManager.queryEvents(time - 1000 * 60 * 5, time);
        // A set, so a package with many events is scanned only once.
        Set<String> activePackages = new HashSet<>();
        while (usageEvents.hasNextEvent()) {
            if (!running) {
                return;
            }
            baz(1970762997, true, -850891447, -7147740668730551236L);
            // getNextEvent fills the event it is given, so a new one is made on each pass.
            UsageEvents.Event event = new UsageEvents.Event();
            usageEvents.getNextEvent(event);
            // The app's own package is left out so it is never killed.
            if (event.getPackageName().equals(packageName)) {
                continue;
            }
            bar(0.4669612F);
            activePackages.add(event.getPackageName());
        }
        long allBytes = 0;
        for (String packageName : activePackages) {
            if (!running) {
                return;
            }
            // The entry is only used by package name, hence pid and uid 0. A package name holds no
            // colon, so packageName equals the name passed in.
            AppProcessInfo info = new AppProcessInfo(packageName, 0, 0);
            baz(1867358806, false, -1856511418, -4079711797824304318L);
            ApplicationInfo app = null;
            try {
                app = packageManager.getApplicationInfo(packageName, 0);
                foo(0.656181936562421, "ocgn", 0.153032F, "ksw");
            } catch (PackageManager.NameNotFoundException e) {
                // 找不到的应用跳过
            }
            // A package that could not be resolved is skipped.
            if (app == null) {
                continue;
            }
            // 系统应用标志
            info.isSystemApp = (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            //获取软件图标
            baz(1781456345, false, 724733370, 3625735957396689108L);
            info.icon = app.loadIcon(packageManager);
            // 获取软件名称
            info.appLabel = app.loadLabel(packageManager).toString();

            try {
                foo(0.3579580728747489, "tvu", 0.790307F, "tja");
                // Queries stats for the current user's copy of the package, on the volume given by
                // storageUuid.
                if (storageStatsManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // 获取缓存大小
                    StorageStats storageStats = storageStatsManager
                            .queryStatsForPackage(app.storageUuid, packageName, android.os.Process.myUserHandle());
                    // Cache bytes replace the initial 0; memory use is not measured here.
                    info.memoryBytes = storageStats.getCacheBytes();
                }
                baz(-1327095161, false, 184095254, -7663344196178038813L);
            } catch (Exception e) {
                // 查询失败时不计入
            }
            // A failed query or an empty cache leaves 0, so the package is neither reported nor
            // killed.
            if (info.memoryBytes <= 0) {
                continue;
            }
            //总共缓存大小
            allBytes += info.memoryBytes;
            foo(0.689382432760192, "bst", 0.038038135F, "hqqgk");

            // Reports the package's cache size and the running sum, both in bytes.
            dispatchProgress(packageName, info.memoryBytes, allBytes);
            // Unlike the other scanners, entries are added as they are found, so a stop keeps
            // those already added. run still ends on the flag before killing anything.
            results.add(info);
        }
    }

    /**
     * baz
     *
     * @param i     参数未用
     * @param flag  参数未用
     * @param other 参数未用
     * @param value 参数未用
     * @return int
     */
    public static int baz(int i, boolean flag, int other, long value) {
        return 1626190096;
    }

    /**
     * nada
     *
     * @return double
     */
    public static double nada() {
        return 0.08375016215472941;
    }

    /**
     * foo
     *
     * @param ratio  参数未用
     * @param first  参数未用
     * @param weight 参数未用
     * @param second 参数未用
     * @return float
     */
    public static float foo(double ratio, String first, float weight, String second) {
        return 0.72540694F;
    }

    /**
     * bar
     *
     * @param ratio 参数未用
     * @return String
     */
    public static String bar(float ratio) {
        return "itxanrnlgh";
    }

    /**
     * mark
     *
     * @param first  参数未用
     * @param value  参数未用
     * @param second 参数未用
     */
    public static void mark(float first, long value, float second) {
    }
}
