/*
 * Runs one HTTP download: start posts onStart, then queues run on an executor that all tasks share
 * and that has one thread, so downloads run one at a time in start order. run streams the body
 * into a part file and moves it onto path at the end. Listener calls go to the main thread, and
 * are skipped while no listener is set.
 */
package download;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One download task of DownloadClient: fetches url into path, reporting to its listener.
 */
public class ByteText {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private String path;
    private NetworkCallbacks listener;
    /**
     * Set by cancel from any thread and read on the executor thread, hence volatile.
     */
    private volatile boolean cancelled;

    ByteText(String url) {
        this.url = url;
    }

    public ByteText setPath(String path) {
        this.path = path;
        return this;
    }

    public ByteText setListener(NetworkCallbacks listener) {
        this.listener = listener;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
    }

    public ByteText start() {
        post(() -> listener.onStart(this));
        EXECUTOR.execute(this::run);
        return this;
    }

    private void run() {
        File target = new File(path);
        File part = DownloadClient.partFile(path);
        try {
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setInstanceFollowRedirects(true);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            int code = conn.getResponseCode();
            // Any status outside 200–299 fails; for example, 404 or 304 gives a quotient other
            // than 2.
            if (code / 100 != 2) {
                conn.disconnect();
                throw new IOException("HTTP " + code + " " + url);
            }
            // Is -1 when the length is unknown, and onProgress then reports -1 as max.
            int total = conn.getContentLength();
            int done = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    // Checked after each read, so the chunk read after a cancel is dropped without
                    // being written.
                    if (cancelled) {
                        break;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    final int progress = done;
                    post(() -> listener.onProgress(this, progress, total));
                }
            } finally {
                conn.disconnect();
            }
            // Cancelled tasks stay in DownloadClient's list until cancelAll or forgetCancelled
            // clears them.
            if (cancelled) {
                part.delete();
                post(() -> listener.onCancel(this));
                return;
            }
            target.delete();
            // When the rename fails, the part is copied and then deleted; if that fails too, the
            // task fails.
            if (!part.renameTo(target) && !(FileUtils.copy(part, target) && part.delete())) {
                throw new IOException("cannot write " + path);
            }
            DownloadClient.getInstance().forget(this);
            post(() -> listener.onComplete(this));
        } catch (IOException | RuntimeException e) {
            part.delete();
            DownloadClient.getInstance().forget(this);
            post(() -> listener.onFailure(this, e));
        }
    }

    private void post(Runnable r) {
        if (listener != null) {
            MAIN.post(r);
        }
    }
}
