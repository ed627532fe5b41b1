package app.task;

import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

    private static ExecutorService executor;

    static {
        int cpuCount = Runtime.getRuntime().availableProcessors();
        // A SynchronousQueue holds no tasks, so each task needs a free or new thread. Once
        // cpuCount * 2 + 1 threads are busy (9 on 4 cores), execute rejects. Threads above
        // cpuCount stop after 20 seconds idle.
        executor = new ThreadPoolExecutor(cpuCount, cpuCount * 2 + 1,
                20, TimeUnit.SECONDS, new SynchronousQueue<>());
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
