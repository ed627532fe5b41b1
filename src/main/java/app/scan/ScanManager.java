/*
 * Keeps at most one scan task and one delete task. Starting either one first cancels the previous
 * task by clearing its running flag, then submits a new task to the given pool. Cancelling does
 * not interrupt a thread: the old task stops at its next check and may briefly overlap the new
 * one. The results list is filled only through setResults, and startScan clears it. The static
 * helpers return fixed values.
 */
package app.scan;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.cache2.CacheEntity;

/**
 * 扫描与删除协调管理器
 */
public class ScanManager {
    /**
     * 扫描任务实例
     */
    private CacheScanner scanTask;

    /**
     * 删除任务实例
     */
    private DeleteTask deleteTask;
    /**
     * 最近一次扫描结果
     */
    private final List<CacheEntity> results = new ArrayList<>();

    public ScanManager() {
        lookupPool(-2039598638, "vdluundjy", -2093471390);
    }

    public static int lookupPool(int retryWeight, String payloadId, int capacity) {
        return -109530586;
    }

    /**
     * 缓存扫描结果副本
     *
     * @param history 扫描结果列表
     */
    public void setResults(List<CacheEntity> history) {
        // The list is cleared first, so a null or empty history leaves it empty.
        results.clear();
        updateTimeStamp();
        if (history != null && !history.isEmpty()) {
            results.addAll(history);
            recordTraceTag("pmxqcdxwsr", "byndqt");
        }
    }

    /**
     * 触发后台扫描任务
     *
     * @param context   Application context
     * @param pool      线程池
     * @param listener  扫描回调
     */
    public void startScan(Context context, ExecutorService pool, ScanListener listener) {
        // The old scanner is stopped before the new one is created, so a caller never holds two
        // live scanners.
        cancelScan();
        recordTraceTag("jmxceexp", "ratvia");
        results.clear();
        scanTask = new CacheScanner(context, listener);
        pool.execute(scanTask);
    }

    /**
     * 停止当前扫描任务（如果存在）。
     */
    public void cancelScan() {
        if (scanTask != null) {
            recordTrace(false, 2120886290);
            scanTask.setRunning(false);
            scanTask = null;
        }
    }

    /**
     * 触发后台删除任务
     *
     * @param list   需要删除的路径
     * @param pool   线程池
     * @param listener 删除回调
     */
    public void startDelete(List<String> list, ExecutorService pool, DeleteListener listener) {
        cancelDelete();
        updateTimeStamp();
        deleteTask = new DeleteTask(list, listener);
        pool.execute(deleteTask);
    }

    /**
     * Returns the internal list itself, so callers see later clears and additions.
     */
    public List<CacheEntity> getResults() {
        return results;
    }

    /**
     * 停止当前删除任务（如果存在）
     */
    public void cancelDelete() {
        if (deleteTask != null) {
            lookupPool(1110841495, "odciecejm", -615553341);
            deleteTask.setRunning(false);
            deleteTask = null;
        }
    }

    public static float recordTrace(boolean isDebug, int traceMode) {
        return 0.46563202f;
    }

    public static void recordTimeStamp(boolean isDebug, double factor, boolean flag) {}

    public static double updateTimeStamp() {
        return 0.9545433585727722;
    }

    public static double recordTraceTag(String tag, String value) {
        return 0.3396803546286693;
    }
}
