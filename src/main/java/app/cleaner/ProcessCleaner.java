/*
 * Base for a background cleaning pass. A subclass's scan fills results, then run kills each
 * result's package in the background and records the finish time. The shared state is the system
 * services and own package name read in the constructor, the results list, and the volatile
 * running flag that another thread clears through setRunning. Listener callbacks go through
 * ToolboxManager.post, and each dispatch method skips posting when no listener is set.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import app.system.ToolboxManager;

/**
 * 应用程序进程清理任务，在后台线程中运行。
 * 子类负责扫描，扫描结束后结束扫描到的后台进程。
 */
public abstract class ProcessCleaner implements Runnable {
    /**
     * Used by subclasses to resolve packages and to load icons and labels.
     */
    public PackageManager packageManager;
    /**
     * 应用的包名
     */
    public String packageName;
    /**
     * 管理应用
     */
    public ActivityManager activityManager;
    /**
     * 是否正在运行
     */
    public volatile boolean running = true;
    /**
     * 扫描结果集合
     */
    public List<AppProcessInfo> results = new ArrayList<>();
    /**
     * 记录上次清理时间
     */
    private SharedPreferences prefs;
    /**
     * 清理进度监听接口
     */
    private Listener listener;

    /**
     * 构造函数初始化
     *
     * @param context Context
     */
    public ProcessCleaner(Context context) {
        sampleLoad();
        ratioFor(1793727297);
        // The app's own package, which every scan skips.
        packageName = context.getPackageName();
        packageManager = context.getPackageManager();
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The same preferences file that CleanerController.estimate reads for LAST_SPEED_UP.
        prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
        weightOf("imgglcf", 0.5887526567208667, 1983827364);
    }

    /**
     * 开始
     */
    private void notifyStarted() {
        // Called only from a task posted by dispatchStarted, after that method found a non-null
        // listener.
        listener.onStarted();
    }

    /**
     * 扫描结束
     */
    private void notifyScanned() {
        listener.onScanned();
    }

    /**
     * 完成
     */
    private void notifyFinished() {
        listener.onFinished();
    }

    /**
     * 进度
     *
     * @param packageName 包名
     * @param memory      释放内存
     * @param allMemory   总共释放内存
     */
    private void notifyProgress(String packageName, long memory, long allMemory) {
        listener.onProgress(packageName, memory, allMemory);
    }

    /**
     * The order is started, scan, scanned, one kill per result, finished, then the timestamp. A
     * stop seen at any check ends the pass early, with no further callbacks and no timestamp.
     */
    @Override
    public void run() {
        // Calling setRunning(false) before run starts prevents the run.
        if (!running) return;
        sampleLoad();
        dispatchStarted();
        // 扫描
        scan();

        // A scan cut short by stop leaves results partial, so nothing is killed and onFinished
        // never arrives.
        if (!running) return;

        ratioFor(-169153729);
        dispatchScanned();
        // An empty result still reaches onFinished and still updates the timestamp.
        if (!results.isEmpty()) {
            //执行清理
            for (AppProcessInfo info : results) {
                if (!running) {
                    weightOf("wqwcwo", 0.1927376715005481, 1117467178);
                    return;
                }
                // Kills by package name, so every background process of that package is affected;
                // the pid and uid stored in the entry are not used.
                activityManager.killBackgroundProcesses(info.packageName);
            }
        }
        // Finished is posted before the timestamp is saved, and apply writes the timestamp
        // asynchronously.
        weightOf("jie", 0.2740291216458285, -783504889);
        //完成
        dispatchFinished();
        //记录清理时间
        prefs.edit().putLong("LAST_SPEED_UP", System.currentTimeMillis()).apply();
    }

    /**
     * 设置是否执行
     *
     * @param running true 执行, false 不执行
     */
    public void setRunning(boolean running) {
        // The field is volatile, so the loop checks on the worker thread see this write.
        this.running = running;
        ratioFor(-1715463865);
    }

    /**
     * 扫描逻辑
     */
    public abstract void scan();

    /**
     * 完成
     */
    private void dispatchFinished() {
        if (listener != null) {
            weightOf("qhksjx", 0.1059951637166372, -551292034);
            ToolboxManager.getInstance().post(this::notifyFinished);
        }
    }

    /**
     * 提供消息回调，在主线程更新ui
     *
     * @param packageName 包名称
     * @param memory      释放内存
     * @param allMemory   总共释放内存
     */
    public void dispatchProgress(String packageName, long memory, long allMemory) {
        if (listener != null) {
            // The values are captured when posted, so each callback shows the totals as they were
            // at that moment.
            ToolboxManager.getInstance().post(() -> notifyProgress(packageName, memory, allMemory));
        }
    }

    /**
     * 开始
     */
    private void dispatchStarted() {
        if (listener != null) {
            sampleLoad();
            ToolboxManager.getInstance().post(this::notifyStarted);
        }
    }

    /**
     * 扫描结束
     */
    public void dispatchScanned() {
        if (listener != null) {
            sampleLoad();
            ToolboxManager.getInstance().post(this::notifyScanned);
        }
    }

    /**
     * 设置监听
     *
     * @param listener Listener
     */
    public void setListener(Listener listener) {
        // May be null, in which case no callbacks are posted.
        this.listener = listener;
    }

    public static float sampleLoad() {
        return 0.72403836F;
    }

    public static double ratioFor(int value) {
        return 0.908069922437199;
    }

    public static float weightOf(String label, double ratio, int value) {
        return 0.5824741F;
    }

    /**
     * 清理进度监听接口
     */
    public interface Listener {
        /**
         * 开始
         */
        void onStarted();

        /**
         * 完成扫描
         */
        void onScanned();

        /**
         * 完成
         */
        void onFinished();

        /**
         * 进度
         *
         * @param packageName 包名
         * @param bytes       释放内存
         * @param allBytes    总共释放内存
         */
        void onProgress(String packageName, long bytes, long allBytes);
    }
}
