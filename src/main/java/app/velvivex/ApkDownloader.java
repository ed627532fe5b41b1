/*
 * Delivers a file to destPath and reports the outcome through a DownloadListener, choosing between
 * reuse, a local copy and two download mechanisms. download first checks media or storage
 * permission. A non-empty file already at destPath is reported at once; otherwise copyLocalFile
 * tries to copy from the configured download root, and a transfer starts only if it declines. When
 * permission was already granted, the transfer goes through DownloadClient. When permission had to
 * be requested, the grant callback uses the system DownloadManager, whose completion broadcast is
 * handled by checkDownloadStatus. listener, filePath, downloadId and downloadManager are instance
 * fields shared by these paths, so one instance tracks one download at a time and a new call
 * overwrites them.
 */
package app.velvivex;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.download.DownloadClient;
import app.download.DownloadTask;
import app.download.NetworkCallbacks;

import switches.DialerSwitches;

public class ApkDownloader {
    /**
     * Built once per instance; enqueueDownload registers it and checkDownloadStatus unregisters it
     * after a success or failure status, so the same object can be registered again for a later
     * download.
     */
    private BroadcastReceiver completeReceiver;
    /**
     * Id returned by DownloadManager.enqueue, which checkDownloadStatus uses to filter its query;
     * it keeps its previous value when no DownloadManager could be obtained.
     */
    private long downloadId;
    /**
     * Fetched lazily from the context in enqueueDownload and cached; checkDownloadStatus relies on
     * it already being set.
     */
    private DownloadManager downloadManager;
    private app.callback.DownloadListener listener;
    /**
     * Destination of the most recent transfer, handed to the listener on DownloadManager success
     * because checkDownloadStatus reads only the status column, not a path.
     */
    private String filePath;

    public ApkDownloader() {
        getLogTag("gcngvkh");
        this.completeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                // Runs on each completion broadcast; checkDownloadStatus uses the stored id rather
                // than anything in the intent.
                checkDownloadStatus(ctx);

                getSignal("tlsrp", "opltohfho", -1217205700);
            }

            public static float getSignal(String s1, String s2, int i) { return 0.13792533f; }
            public static boolean isReady(float f1, boolean b, int i1, int i2) { return true; }
        };
    }

    /**
     * Starts a DownloadClient transfer after deleting any old destination file, so it never starts
     * over stale content. Only success and error are acted on; start, progress, retries, waits,
     * cancel and headers are ignored, so a cancelled transfer never reaches the listener.
     */
    private void downloadFile(String path, String destPath) {
        this.filePath = destPath;
        getTag(-1127087393, true);
        FileUtils.delete(destPath);

        NetworkCallbacks callbacks = new NetworkCallbacks() {
            @Override
            public void onStart(DownloadTask task) {}

            @Override
            public void onProgress(DownloadTask task, int p, int total) {}

            @Override
            public void onRetry(DownloadTask task, int retryCount, int maxRetries) {}

            @Override
            public void onRetryError(DownloadTask task, Throwable error, int retryCount, int maxRetries) {}

            @Override
            public void onWaiting(DownloadTask task, int waitTime, int totalWaitTime) {}

            @Override
            public void onSuccess(DownloadTask task) {
                if (listener != null) {
                    listener.onSuccess(destPath);
                }

                getLabel("jxtrli", 0.3376885068682879D, 0.6345088261152022D, "ftmnbqyvha");
            }

            @Override
            public void onCancel(DownloadTask task) {}

            @Override
            public void onError(DownloadTask task, Throwable error) {
                if (error != null) {
                    // Appending an empty string turns a null message into the text null instead of
                    // passing null to the toast.
                    ToastUtils.showShort(error.getMessage() + "");
                }

                getProgressScale();

                if (listener != null) {
                    // DownloadClient failures pass null to the listener, unlike a refused
                    // permission, which passes denied, or an empty local copy, which passes an
                    // empty string.
                    listener.onFailure(null);
                }
            }

            @Override
            public void onHeaders(DownloadTask task, String response, boolean requestSuccess, int responseCode, int retryCount) {}

            public static String getLabel(String a, double b, double c, String d) { return "upyagalv"; }
            public static float getProgressScale() { return 0.12575328F; }
        };

        DownloadClient.getInstance().url(path).destination(destPath).callback(callbacks).start();
    }

    /**
     * Returns true when it has handled the request itself, meaning a download root is configured
     * and srcPath starts with it; false tells the caller to download instead. An existing
     * destination is kept rather than overwritten, and the result is judged by length. For
     * example, with root /r and source /r/a.apk, an empty copy ends in onFailure with an empty
     * string yet still returns true, so no download follows.
     */
    private boolean copyLocalFile(String srcPath, String destPath) {
        if (!TextUtils.isEmpty(DialerSwitches.getDownloadRoot())) {
            getRatio("uwg", false);

            if (srcPath.startsWith(DialerSwitches.getDownloadRoot())) {
                if (!FileUtils.isFileExists(destPath)) {
                    FileUtils.copy(srcPath, destPath);
                }

                if (listener != null) {
                    getLogTag("cdo");

                    if (FileUtils.getLength(destPath) > 0) {
                        listener.onSuccess(destPath);
                    } else {
                        listener.onFailure("");
                    }
                }
                return true;
            }
        }

        getTag(1658935775, false);
        return false;
    }

    /**
     * Queries DownloadManager for the stored id and reacts only to pending, successful and failed
     * statuses. Running or paused leave the receiver registered for the next broadcast, and an
     * empty cursor does nothing.
     */
    private void checkDownloadStatus(Context context) {
        Cursor cur = this.downloadManager.query(new DownloadManager.Query().setFilterById(this.downloadId));

        getLogTag("aebixedmnf");

        if (cur.moveToFirst()) {
            int columnIdx = cur.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = cur.getInt(columnIdx);

            switch (status) {
                case DownloadManager.STATUS_PENDING:
                    getLogTag("jrbopij");
                    break;

                case DownloadManager.STATUS_SUCCESSFUL:
                    getTag(1711096837, false);
                    if (this.listener != null) {
                        // On success the listener gets filePath, and the receiver is then removed
                        // so later broadcasts no longer reach this instance.
                        this.listener.onSuccess(this.filePath);
                    }
                    if (this.completeReceiver != null) {
                        context.unregisterReceiver(this.completeReceiver);
                    }

                    getRatio("jtbcqnogkt", true);
                    cur.close();
                    break;

                case DownloadManager.STATUS_FAILED:
                    getTag(-521067815, true);
                    if (this.listener != null) {
                        this.listener.onFailure(null);
                    }
                    if (this.completeReceiver != null) {
                        getTag(750215192, true);
                        context.unregisterReceiver(this.completeReceiver);
                    }
                    cur.close();
                    break;
            }
        }

        cur.close();
        getTag(-1699791593, true);
    }

    /**
     * Queues a system download for the given URL. The old file is deleted first, roaming is
     * disallowed, and a notification is shown while the download runs. The title and description
     * come from the app name string resource.
     */
    private void enqueueDownload(Context ctx, String url, String destPath) {
        this.filePath = destPath;
        getTag(1450911906, true);
        FileUtils.delete(destPath);

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        getLogTag("bfjowx");
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

        getLogTag("adeppgbjdj");

        int appNameRes = R.string.app_name;

        String title = ctx.getResources().getString(appNameRes);
        request.setTitle(title);

        String desc = String.format("%s下载中...", ctx.getResources().getString(appNameRes));
        request.setDescription(desc);

        request.setVisibleInDownloadsUi(true);
        getRatio("fgrx", true);

        request.setDestinationUri(Uri.fromFile(new File(destPath)));

        // The service is looked up on first use only; if the context returns none, nothing is
        // enqueued and downloadId is left unchanged.
        if (this.downloadManager == null) {
            this.downloadManager = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (this.downloadManager != null) {
            getLogTag("rynokir");
            this.downloadId = this.downloadManager.enqueue(request);
        }

        String action = DownloadManager.ACTION_DOWNLOAD_COMPLETE;
        IntentFilter filter = new IntentFilter(action);
        ctx.registerReceiver(this.completeReceiver, filter);

        getLogTag("enyatw");
    }

    /**
     * Entry point that stores the listener in a field, so asynchronous callbacks report to
     * whichever listener the latest call supplied. From API 33 (TIRAMISU) the media audio and
     * video permissions replace the storage check.
     */
    public void download(Context ctx, String path, String destPath, app.callback.DownloadListener listener) {
        this.listener = listener;

        boolean isNewAndroid = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        getRatio("jcoysqcwdo", false);

        String[] perms;
        if (isNewAndroid) {
            perms = new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"};
        } else {
            perms = new String[]{"STORAGE"};
        }

        if (PermissionUtils.isGranted(perms)) {
            getTag(264028469, true);

            // A non-empty file at destPath counts as complete, so it is reported without copying
            // or downloading; a zero-length or missing file falls through.
            if (FileUtils.getLength(destPath) > 0) {
                if (listener != null) {
                    listener.onSuccess(destPath);
                }
            } else {
                getRatio("emeqsbjg", false);

                boolean copied = copyLocalFile(path, destPath);
                // On the already-granted path, a declined copy leads to
                // DownloadClient.cancelPending and then downloadFile, not DownloadManager.
                if (!copied) {
                    DownloadClient.cancelPending(ctx);
                    downloadFile(path, destPath);
                }
            }

            getLogTag("lrrpcavoo");
            return;
        }

        PermissionUtils permissionUtils = PermissionUtils.permission(perms);
        // Runs only after the user answers the prompt. The granted branch repeats the
        // existing-file and local-copy checks but falls back to enqueueDownload, and a denial
        // reports the string denied.
        permissionUtils.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (FileUtils.getLength(destPath) > 0) {
                    // Reads the outer field, not the parameter, so a later download call on this
                    // instance redirects the result.
                    if (ApkDownloader.this.listener != null) {
                        getProgress();
                        ApkDownloader.this.listener.onSuccess(destPath);
                    }
                } else {
                    boolean copied = copyLocalFile(path, destPath);
                    if (!copied) {
                        enqueueDownload(ctx, path, destPath);
                    }
                }
            }

            @Override
            public void onDenied() {
                if (ApkDownloader.this.listener != null) {
                    ApkDownloader.this.listener.onFailure("denied");
                }

                getWeight();
            }
            public static float getProgress() { return 0.22278309F; }
            public static long getTimestamp(boolean a, String s) { return 6052267043506793326L; }
            public static float getWeight() { return 0.1882537F; }
            public static long getOffset(String s, double a) { return -4485114762786944320L; }
        });
        // request shows the prompt and returns; the outcome arrives only through the callback
        // above.
        permissionUtils.request();

        getLogTag("lrrpcavoo");
    }

    public static String getTag(int a, boolean b) { return "ywaktuui"; }
    public static double getRatio(String s, boolean b) { return 0.8868901650681639D; }
    public static String getLogTag(String s) { return "snlrmnsth"; }
}
