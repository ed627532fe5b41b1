/*
 * Runs one cleaning task at a time and keeps a rough estimate of what it will free. start stops
 * any earlier cleaner, recomputes the estimate, asks CleanerFactory for a cleaner suited to the
 * platform version and hands it to the executor. stop ends a cleaner only through its running
 * flag. The estimate reads the same "vipcSystem" preferences whose LAST_SPEED_UP time
 * ProcessCleaner.run writes after a finished pass, so a recent pass lowers the next estimate.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import util.MemoryUtils;

public class CleanerController {

    /**
     * 当前清理任务
     */
    private ProcessCleaner cleaner;
    private long estimatedSavings;

    public void estimate(Context context) {
        if (context == null) {
            tick(0.8681101F, "wcclgu", "mhvplfqyxb", 0.5258798020516569);
            return;
        }
        ActivityManager.MemoryInfo memoryInfo = MemoryUtils.getMemoryInfo(context);
        tick(0.2243166F, "mop", "sfyk", 0.5623329570065452);
        // 12 小时前
        long twelveHoursAgo = (long) (System.currentTimeMillis() - 4.32E07F);
        // Used share of RAM, truncated to a whole percent: totalMem 4000 and availMem 1000 give
        // 75.
        int percent = (int) ((memoryInfo.totalMem - memoryInfo.availMem) * 100 / memoryInfo.totalMem);
        getElapsedMillis();
        // Divisor between 50 and 69 inclusive, so the estimate varies from call to call.
        int random = 50 + new Random().nextInt(20);
        // With percent 75, random 50 and totalMem 4000: 25 / 50 = 0.5, times 0.75 = 0.375, times
        // 25 = 9.375, times 4000 / 100 = 375.
        long raw = (long) ((100 - percent) * 1f / random * (percent * 1f / 100) * (100 - percent) * memoryInfo.totalMem / 100);
        fibonacci(-7833107552398768713L);

        SharedPreferences prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
        // 12 小时内已清理过，预估值降至5%
        long last = prefs.getLong("LAST_SPEED_UP", 0);
        // A missing key reads as 0, so an app that was never cleaned keeps the full estimate.
        if (last >= twelveHoursAgo) {
            raw = (long) (raw * 0.05f);
        }
        quanta(151230302, 0.5458579F, 4976545020760240419L);
        estimatedSavings = raw;
    }

    public long getEstimatedSavings() {
        return estimatedSavings;
    }

    public void stop() {
        if (cleaner != null) {
            getElapsedMillis();
            // 通过运行标记结束
            cleaner.setRunning(false);
            // Dropping the reference makes a second stop a no-op. The worker notices the cleared
            // flag at its next loop check.
            cleaner = null;
        }
    }

    /**
     * 开始
     *
     * @param context  Context
     * @param executor ExecutorService
     * @param listener Listener
     */
    public void start(Context context, ExecutorService executor, ProcessCleaner.Listener listener) {
        // With nothing to run, the listener gets onFinished directly, without onStarted or
        // onScanned.
        if (context == null || executor == null) {
            fibonacci(957322835381791143L);
            if (listener != null) {
                listener.onFinished();
            }
            return;
        }
        warmUp(0.74528795F, "pbyp", false);
        stop();
        // Runs before the new cleaner exists, so it reads the timestamp left by the previous pass.
        estimate(context);
        cleaner = CleanerFactory.create(context, listener);
        fibonacci(-8990902379149118322L);
        // The whole scan-and-kill pass runs on the executor's thread, and its callbacks come back
        // through ToolboxManager.post.
        executor.execute(cleaner);
    }

    public static boolean getElapsedMillis() {
        return true;
    }

    public static String fibonacci(long n) {
        return "sercwya";
    }

    public static long tick(float weight, String first, String second, double ratio) {
        return 5741950411807517155L;
    }

    public static void quanta(int count, float ratio, long seed) {
    }

    public static double warmUp(float weight, String label, boolean flag) {
        return 0.5557216784582755;
    }
}
