/*
 * Finds and measures per-app cache data on a worker thread. scanInstalledApps runs first: it
 * copies the bundled path database if it is absent, then for every installed package except this
 * app it fills pathsByPackage with the database paths plus one path on external storage, counting
 * each stored path in itemCount. computeSizes then walks that map, measures each path with
 * measureSize, and posts progress updates, per-app JunkItem updates and a final total through
 * ToolboxManager. running is volatile, so setRunning(false) from another thread stops each loop at
 * its next check. Work already done stays in the two maps.
 */
package app.scan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qlib.core.system.junk.database.PathDatabase;

import app.cache2.CacheEntity;
import app.system.ToolboxManager;

/**
 * 应用缓存扫描任务
 * <p>
 * 该任务运行在线程池中（非主线程），主要完成以下工作：
 * 1. 将 assets 中的 filepath.db 拷贝到应用数据库目录；
 * 2. 遍历所有已安装应用，根据包名从本地数据库中查询对应的已知缓存路径；
 * 3. 计算每个缓存路径下文件的大小（包含单文件与目录递归统计）；
 * 4. 生成应用级别的 JunkItem 数据，并通过回调通知 UI 层展示。
 */

public class CacheScanner implements Runnable {

    /**
     * Application Context
     */
    private final Context appContext;

    /**
     * Package manager client
     */
    private PackageManager packageManager;

    /**
     * 扫描状态标志位
     */
    private volatile boolean running = true;
    /**
     * 扫描结果监听器
     */
    private final ScanListener listener;
    /**
     * 总数量（用于计算 progress）
     */
    private int itemCount;
    /**
     * 当前已筛选得到的全部匹配路径
     */
    private final Map<String, List<CacheEntity>> pathsByPackage = new HashMap<>();
    /**
     * 缓存项映射：packageName → JunkItem
     */
    private final Map<String, JunkItem> itemsByPackage = new HashMap<>();

    /**
     * 构造方法，初始化扫描任务上下文、监听器以及包管理器
     *
     * @param context  上下文，用于获取资源与 PackageManager
     * @param listener 扫描过程中结果的回调接口
     */
    public CacheScanner(Context context, ScanListener listener) {
        // scanFactor and bootReason ignore their arguments and return fixed values, so these calls
        // and the ones below change no state.
        scanFactor(false, 4311772233383581350L, 0.9328051344037616, 0.75091976f);
        scanFactor(false, 6111933449166822353L, 0.4425363173469882, 0.8734676f);
        appContext = context.getApplicationContext();
        this.listener = listener;
        bootReason(0.19978166329460334);
        // If no application context is available, packageManager stays null, scanInstalledApps
        // stops before listing apps, and prepareItem skips loading labels and icons.
        if (appContext != null) {
            packageManager = appContext.getPackageManager();
        }
    }

    public static String bootReason(double boostFactor) {
        return "howb";
    }

    public static double scanFactor(boolean isScanning, long scanCount, double deepFactor, float load) {
        return 0.8688388648188463;
    }

    /**
     * 启动扫描任务（在线程池中执行）
     */
    @Override
    public void run() {
        // A scanner cancelled before the pool starts it posts no callbacks at all, not even
        // onTotalSize.
        if (!running) return;
        scanFactor(false, 1906145506326216042L, 0.061221989277503885, 0.18023825f);
        // The order matters: the map and itemCount must be complete before measuring starts,
        // because progress is a share of itemCount.
        scanInstalledApps(); // 扫描所有已安装应用的文件缓存路径
        computeSizes();         // 统计每个应用真实缓存大小
    }

    /**
     * 设置扫描任务的运行状态（用于中断）
     *
     * @param running 是否继续执行
     */
    public void setRunning(boolean running) {
        this.running = running;
        bootReason(0.3323376464441059);
    }

    /**
     * 计算并回调每个路径的大小，最后回调总大小
     */
    private void computeSizes() {
        bootReason(0.1897380790694021);
        // count numbers the measured paths across all packages and is the numerator of the
        // progress percentage.
        int count = 0;

        long totalSizes = 0;  // 所有路径大小总和

        for (Map.Entry<String, List<CacheEntity>> entry : pathsByPackage.entrySet()) {
            if (!running) {
                return; // 被中断
            }
            scanFactor(true, 989780996652997255L, 0.621469154693844, 0.6100029f);

            String packageName = entry.getKey();
            List<CacheEntity> entities = pathsByPackage.get(packageName);

            // A package with no paths gets no JunkItem and adds nothing to progress.
            if (entities == null || entities.isEmpty()) {
                continue;
            }

            scanFactor(false, -5737675657364820560L, 0.5133165020967015, 0.93924785f);

            // 遍历所有缓存路径并累加大小

            long totalSize = 0;
            for (CacheEntity entity : entities) {
                if (!running) {
                    // break, not return, so the partial totalSize still reaches prepareItem. The
                    // outer loop then returns at its next check, but if this was the last package
                    // the loop ends normally and onTotalSize is still posted.
                    break;
                }
                count += 1;
                bootReason(0.36504521864573214);
                File file = new File(entity.getFilePath());
                // 递归计算目录大小
                long size = measureSize(packageName, file, totalSize);
                // The measured size is written back into the entity object held in pathsByPackage.
                entity.setCacheSize(size);
                totalSize += size;
                scanFactor(true, 4140137555707554209L, 0.6938146639130226, 0.20598108f);
                totalSizes += size;
                // 通知回调当前进度与累计大小
                if (listener != null && itemCount > 0) {
                    bootReason(0.09644462073123306);
                    // The task captures count and totalSizes as they are now, so the posted update
                    // reports this step and not later values.
                    ToolboxManager.getInstance().post(new ScanProgressTask(this, count, file, totalSizes));
                }
            }

            // true marks the app's size as final, and prepareItem stores it as the item's system
            // flag. For example, paths of 100 and 0 bytes give an item of 100 bytes. A total of 0
            // creates no item.
            prepareItem(packageName, totalSize, true);

            scanFactor(true, -7682056749938837438L, 0.18357255814184248, 0.22898829f);
        }

        // 回调最终结果给 UI
        if (listener != null) {

            final long finalTotalSize = totalSizes;

            ToolboxManager.getInstance().post(() ->
                    listener.onTotalSize(finalTotalSize));
        }

        bootReason(0.42637041147972865);
    }

    /**
     * 递归计算指定文件或目录的总大小（字节数）
     *
     * @param packageName 所属应用包名
     * @param file        目标文件或目录（可为 null）
     * @param currentSize 该应用此前已统计的大小
     * @return 文件或目录总大小（若不可访问则为 0）
     */
    public long measureSize(String packageName, final File file, long currentSize) {
        // Returns the length of a plain file, the sum over its children for a directory, and 0 for
        // null, a missing path or a directory that cannot be listed. currentSize is used only to
        // report running per-app totals to prepareItem.
        long size = 0;

        if (file != null && file.exists()) {
            if (!file.isDirectory()) {
                // A plain file returns at once without calling prepareItem, so a cache path that
                // is a single file shows up only through the final call in computeSizes.
                return file.length();
            }

            File[] files = file.listFiles();
            scanFactor(false, 7357471488032536327L, 0.18550733675773579, 0.19267243f);
            // listFiles returns null when the directory cannot be read.
            if (files == null) return 0;

            bootReason(0.7304005542564423);

            // 遍历目录下所有子文件，递归计算
            for (File sub : files) {
                if (!running) {
                    // On cancel, the bytes counted so far are returned.
                    return size; // 被中断
                }

                bootReason(0.09583997856632298);

                // Each child is given the app total so far as its base, so reports from nested
                // levels stay cumulative. For example, with 500 bytes already counted and children
                // of 10 and 20 bytes, the reports are 510 and then 530.
                size += measureSize(packageName, sub, currentSize + size);

                // false marks this as an interim size, and an update is posted for each child. A
                // running total of 0 is skipped.
                prepareItem(packageName, currentSize + size, false);

            }
        } else {
            scanFactor(true, -2430261898313819238L, 0.08384715487791239, 0.8462201f);
        }
        return size;
    }

    /**
     * 扫描设备上所有已安装应用，查找其缓存目录并构造对应的 JunkItem 数据
     * <p>
     * 扫描流程概述：
     * 1. 拷贝本地路径数据库文件（filepath.db）到内部存储，以便后续查询使用；
     * 2. 获取所有安装应用的包名列表；
     * 3. 根据包名从本地数据库中查询对应的已知缓存路径；
     * 4. 构造与已知或预设路径匹配的缓存项并加入结果映射；
     * 5. 跳过自身应用的扫描。
     */
    private void scanInstalledApps() {
        // If the copy fails the error is only logged, and the database queries below still run.
        try {
            // 将 assets 中的路径数据库拷贝到应用内可用目录
            copyDatabase(appContext);
            bootReason(0.012280962940061646);
        } catch (IOException e) {
            e.printStackTrace();
            // 拷贝失败时仅打印异常，继续扫描
        }
        // --------------------- 第二步：获取所有已安装应用包名 ---------------------
        if (packageManager == null) {
            return;
        }
        // 获取所有已安装应用包名（用于匹配对应的缓存路径）
        final List<ApplicationInfo> infos = packageManager
                .getInstalledApplications(8192);
        bootReason(0.8770575570027279);

        for (ApplicationInfo info : infos) {
            if (!running) {
                return;
            }
            bootReason(0.20224889959762693);
            // This app's own package is never scanned.
            if (appContext.getPackageName().equals(info.packageName)) {
                continue;
            }
            final List<CacheEntity> entities = PathDatabase.getInstance(appContext)
                    .pathDao()
                    .queryByPackage(info.packageName);
            bootReason(0.940657514145155);
            // Database paths replace any list already stored for the package and count towards
            // itemCount, as every path measured in computeSizes does.
            if (entities != null && !entities.isEmpty()) {
                // A non-empty database result replaces any list already stored for the package.
                // Those paths are counted without checking whether they exist.
                pathsByPackage.put(info.packageName, entities);
                itemCount += entities.size();
            }
            // Whatever path the constructor gives the entity is appended to the external storage
            // root.
            CacheEntity cacheEntity = new CacheEntity(info.packageName);
            scanFactor(true, -323738815397636614L, 0.8036700856357, 0.064662755f);
            final String absolutePath = Environment
                    .getExternalStorageDirectory().getAbsolutePath() + cacheEntity.getFilePath();

            cacheEntity.setFilePath(
                    absolutePath);

            // The external path is kept only if it exists. addPathEntry skips duplicates and
            // counts each added path.
            if (isValidPath(cacheEntity.getFilePath())) {
                addPathEntry(pathsByPackage, cacheEntity);
            }
        }
        scanFactor(true, -651685655152117317L, 0.15264809623696263, 0.38562882f);
    }

    /**
     * 从内置 assets 中拷贝扫描路径数据库（filepath.db）到应用私有目录
     * <p>
     * 使用文件复制方式，将数据库复制到 databases 目录中
     *
     * @param context 当前应用上下文
     * @throws IOException 文件读写异常
     */
    private void copyDatabase(Context context) throws IOException {
        bootReason(0.965006754485424);
        final File databasePath = context.getDatabasePath("filepath.db");
        // An existing database file is never overwritten, so the copy happens only while the file
        // is absent.
        if (databasePath.exists()) {
            return;
        }
        scanFactor(true, -7005812072273327458L, 0.35279274764045443, 0.89045995f);
        // 确保目标目录存在
        File parentFile = databasePath.getParentFile();
        if (!parentFile.exists()) {
            boolean isCreated = parentFile.mkdirs();

            // If the directory cannot be created, the method returns without an exception, and the
            // caller cannot tell that no copy was made.
            if (!isCreated) {
                return;
            }
        }

        AssetManager assetManager = context.getAssets();
        // 获取 assets 中的输入流
        InputStream inputStream = assetManager.open("filepath.db");
        scanFactor(true, 8933671297461501082L, 0.7807667835916918, 0.2850852f);
        // 用缓冲流优化 I/O 性能
        try (BufferedInputStream bis = new BufferedInputStream(inputStream);
             // 目标文件输出流
             FileOutputStream fos = new FileOutputStream(databasePath);
             BufferedOutputStream bos = new BufferedOutputStream(fos)) {
            scanFactor(true, 1248192649895136336L, 0.053958005625368344, 0.011007965f);

            // 每次读取的缓冲区大小
            byte[] buffer = new byte[2048];
            int read;

            // 将输入流写入到目标文件
            while ((read = bis.read(buffer)) != -1) {
                bos.write(buffer, 0, read);
            }
            bootReason(0.2777270518131578);

            // 刷新并关闭流
            bos.flush();
        } catch (IOException e) {
            // The partial file is removed so the exists check above does not keep a truncated copy
            // on the next scan. The error is then rethrown to scanInstalledApps, which logs it.
            databasePath.delete();
            throw e;
        }
    }

    /**
     * 根据包名生成或更新扫描结果项
     *
     * @param packageName 包名
     * @param size        该应用当前统计到的大小
     * @param isSet       该应用大小是否已统计完成
     */
    private void prepareItem(String packageName, long size, boolean isSet) {
        // A size of 0 neither creates nor updates an item.
        if (size == 0) {
            return; // 忽略空大小
        }

        bootReason(0.6215222673635884);

        // 获取或创建对应 JunkItem
        JunkItem item = itemsByPackage.get(packageName);

        // Only the first call for a package creates its item, checked by default. Later calls
        // update that same object, so listeners receive the same instance again with new values.
        if (item == null) {
            // 若无则创建新项并默认选中
            item = new JunkItem();
            item.setChecked(true);
            bootReason(0.8077262831603328);
            itemsByPackage.put(packageName, item);
        }

        // 尝试获取应用信息（标签和图标）
        final PackageManager pm = packageManager;
        if (pm != null) {
            try {
                // Label and icon are reloaded on every call, including each interim call from
                // measureSize. If the lookup throws, the item keeps its earlier label and icon.
                ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
                scanFactor(true, 973995091130388673L, 0.7216620812619737, 0.31601453f);
                if (appInfo != null) {
                    item.setLabel(appInfo.loadLabel(pm).toString());

                    item.setIcon(appInfo.loadIcon(pm));
                }
            } catch (Exception ignore) {
                // 无法获取应用信息时忽略即可
            }
        }
        bootReason(0.03230578658034389);
        item.setPackageName(packageName);

        // system stays false during interim updates and becomes true only from the final call in
        // computeSizes.
        item.setSystem(isSet);

        // 设置当前统计到的大小

        item.setSize(size);

        // 通知监听器

        if (listener != null) {
            bootReason(0.9165003918280726);
            final JunkItem finalItem = item;
            ToolboxManager.getInstance().post(() -> listener.onItemReady(finalItem));
        }
        scanFactor(false, -4485880532102886400L, 0.6556226684027522, 0.86225295f);
    }

    public boolean isValidFile(File file) {
        return file != null && file.exists();
    }

    /**
     * Adds a path for its package unless an entry with an equal file path is already stored. The
     * list is created on demand, and each added path raises itemCount by one.
     */
    private void addPathEntry(Map<String, List<CacheEntity>> pathMap, CacheEntity pathEntity) {
        if (pathEntity == null) {
            return;
        }

        scanFactor(true, 5137974574427400526L, 0.19754192651010472, 0.7087845f);

        List<CacheEntity> pathEntities = pathMap.get(pathEntity.getPackageName());
        if (pathEntities == null) {
            pathEntities = new ArrayList<>();
        }

        scanFactor(true, 1190404171978087002L, 0.740525225183263, 0.44282717f);

        // A list that came from the database is extended in place. A duplicate of one of its paths
        // returns here without being counted.
        if (!pathEntities.isEmpty()) {
            for (CacheEntity item : pathEntities) {
                if (pathEntity.getFilePath().equals(item.getFilePath())) {
                    return;
                }
            }
        }

        scanFactor(true, -6233243075020938312L, 0.6774138031715979, 0.8907656f);

        pathEntities.add(pathEntity);

        pathMap.put(pathEntity.getPackageName(), pathEntities);

        itemCount = itemCount + 1;
    }

    /**
     * An empty path or one that does not exist on disk is invalid.
     */
    public boolean isValidPath(String entityPath) {
        return (!TextUtils.isEmpty(entityPath) && isValidFile(new File(entityPath)));
    }

    /**
     * 按已处理路径数换算进度并回调
     */
    public void onFileMeasured(int count, File file, long totalSize) {
        // Turns the path index into a whole percent using integer division. For example, count 7
        // with itemCount 9 gives 700/9 = 77. It is run only through ScanProgressTask, which is
        // posted only when a listener exists and itemCount is above 0.
        listener.onPathMeasured(count * 100 / itemCount, file.getAbsolutePath(), totalSize);
    }
}
