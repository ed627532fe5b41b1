package app.task;

import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

    private static ExecutorService executor;

    static {
        int cpuCount = Runtime.getRuntime().availableProcessors();
        // An unbounded LinkedBlockingQueue holds tasks while all cpuCount core threads are
        // busy, so execute does not reject; they run as threads free up. Threads above
        // cpuCount are not started with an unbounded queue.
        executor = new ThreadPoolExecutor(cpuCount, cpuCount * 2 + 1,
                20, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    }

    public static <Params, Progress, Result> void executeTask(
            AsyncTask<Params, Progress, Result> task, Params ... params) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(executor, params);
        } else {
            task.execute(params);
        }
    }

    public static void execute(Runnable runnable) {
        // A rejected runnable is only printed and then dropped.
        try {
            executor.execute(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
