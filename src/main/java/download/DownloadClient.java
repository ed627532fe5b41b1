package download;

import android.content.Context;

import java.io.File;

/**
 * Downloads files over HTTP(S) on a background thread, one task at a time in order.
 * Use: DownloadClient.getInstance().create(url).setPath(path).setListener(listener).start().
 */
public class DownloadClient {
    private static final DownloadClient INSTANCE = new DownloadClient();
    private static File tempDir;

    /** Partial files are kept in the app's cache directory until they are complete. */
    public static void init(Context context) {
        tempDir = new File(context.getCacheDir(), "download");
        tempDir.mkdirs();
    }

    public static DownloadClient getInstance() {
        return INSTANCE;
    }

    /** Where a task writes its partial file: the cache directory once initialised, else beside the target. */
    static File partFile(String path) {
        return tempDir != null ? new File(tempDir, new File(path).getName() + "." + path.hashCode() + ".part") : new File(path + ".part");
    }

    private final java.util.List<ByteText> tasks = new java.util.ArrayList<>();

    public synchronized ByteText create(String url) {
        ByteText task = new ByteText(url);
        tasks.add(task);
        return task;
    }

    /** Cancels every task made here. */
    synchronized void cancelAll() {
        for (ByteText task : tasks) task.cancel();
        tasks.clear();
    }

    /** Forgets the tasks that were cancelled. */
    synchronized void forgetCancelled() {
        tasks.removeIf(ByteText::isCancelled);
    }

    /** Forgets a task that completed or failed. */
    synchronized void forget(ByteText task) {
        tasks.remove(task);
    }

    /** Deletes the partial files. */
    static void clearPartFiles() {
        File[] parts = tempDir == null ? null : tempDir.listFiles();
        if (parts != null) for (File part : parts) part.delete();
    }
}
