/*
 * Hands out download tasks from one shared client and keeps a synchronized list of started ones.
 * Each task adds itself on start and removes itself on completion, cancel or failure.
 * cancelPending cancels whatever is still listed.
 */
package app.download;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts file downloads (DownloadTask) and cancels the ones still running.
 */
public class DownloadClient {
    private static final DownloadClient INSTANCE = new DownloadClient();
    private final List<DownloadTask> running = new ArrayList<>();

    public static DownloadClient getInstance() {
        return INSTANCE;
    }

    public DownloadTask url(String url) {
        return new DownloadTask(url);
    }

    /** Cancels the downloads this client has not finished yet. */
    public static void cancelPending(Context context) {
        List<DownloadTask> tasks;
        // The list is copied and cleared under the lock, and the tasks are cancelled afterwards,
        // so task.cancel() runs without holding the lock that untrack also takes.
        synchronized (INSTANCE.running) {
            tasks = new ArrayList<>(INSTANCE.running);
            INSTANCE.running.clear();
        }
        for (DownloadTask task : tasks) {
            task.cancel();
        }
    }

    void track(DownloadTask task) {
        synchronized (running) {
            running.add(task);
        }
    }

    void untrack(DownloadTask task) {
        synchronized (running) {
            running.remove(task);
        }
    }
}
