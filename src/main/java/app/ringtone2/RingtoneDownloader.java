/*
 * Fetches an audio file to a local path and reports the result to one stored callback, through
 * onSuccess with the path or through onError. fetch is the entry point: it checks permissions,
 * returns at once if the target already has content, copies from the app cache when the url is a
 * path inside it, and otherwise downloads. If permissions were already held it downloads through
 * DownloadClient. If they had to be requested it enqueues through the system DownloadManager and
 * waits for the completion broadcast. callback, targetPath, downloadId and cacheDir are instance
 * state shared by these paths, so one instance serves one fetch at a time.
 */
package app.ringtone2;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import com.zenvovia.quickviewdrama.R;

import download.ByteText;
import download.DownloadClient;
import download.NetworkCallbacks;

import listener.AdRequestBuilder;

import app.util4.IntentCompat;

/**
 * 铃声下载管理器，负责处理音频文件的下载和缓存
 */
public class RingtoneDownloader {
    /**
     * Created lazily by enqueueDownload and then reused; checkDownloadStatus queries it, so a
     * status check only makes sense after an enqueue.
     */
    private DownloadManager downloadManager;
    /**
     * Id of the last enqueued system download; every completion broadcast re-queries this id,
     * whichever download sent the broadcast.
     */
    private long downloadId;
    private String cacheDir;
    /**
     * Path passed to onSuccess when the system download finishes; each download call overwrites
     * it.
     */
    private String targetPath;
    /**
     * Replaced on every fetch, so results of an earlier fetch still in flight go to the newest
     * callback.
     */
    private AdRequestBuilder callback;

    /**
     * 初始化缓存目录
     */
    private void initCacheDir(Context context) {
        // copyLocalFile treats any url starting with this prefix as a local file, so the prefix
        // must be set before that check runs.
        cacheDir = context.getCacheDir().getAbsolutePath() + "/local_dialer";
    }

    /**
     * 检查本地缓存文件并复制到目标路径
     *
     * @param remoteUrl  文件地址
     * @param targetPath 目标路径
     * @return 是否为本地缓存文件并已处理
     */
    private boolean copyLocalFile(String remoteUrl, String targetPath) {
        // Plain string prefix match: a url made of the cache dir plus /a.mp3 is taken as a local
        // file path, not a network address.
        if (remoteUrl.startsWith(cacheDir)) {
            // An existing target is kept and not overwritten, even if it is empty.
            if (!FileUtils.isFileExists(targetPath)) {
                FileUtils.copy(remoteUrl, targetPath);
            }
            if (callback != null) {
                // Success is judged only by the target having a positive length, so a failed or
                // empty copy is reported as an error.
                if (FileUtils.getLength(targetPath) > 0) {
                    callback.onSuccess(targetPath);
                } else {
                    callback.onError("");
                }
            }
            // True tells fetch the request is handled here and no download should start, whether
            // or not the copy worked.
            return true;
        }
        return false;
    }


    /**
     * 使用下载库下载文件
     */
    private void downloadFile(String finalUrl, String path) {
        targetPath = path;
        // Any previous file at the path is removed first, so the length checks in fetch cannot
        // mistake a leftover partial file for a finished one.
        FileUtils.delete(path);
        DownloadClient.getInstance()
                .create(finalUrl)
                .setPath(path)
                .setListener(new NetworkCallbacks() {
                    @Override
                    public void onStart(ByteText task) {
                    }

                    @Override
                    public void onComplete(ByteText task) {
                        // Reports the path captured by this listener, not the targetPath field, so
                        // a later call cannot change what this download reports.
                        if (callback != null) {
                            callback.onSuccess(path);
                        }
                    }

                    @Override
                    public void onCancel(ByteText task) {
                    }

                    @Override
                    public void onFailure(ByteText task, Throwable throwable) {
                        // Only the toast shows the failure message; onError receives null, not the
                        // reason.
                        if (throwable != null) {
                            ToastUtils.showShort(throwable.getMessage() + "");
                        }
                        if (callback != null) {
                            callback.onError(null);
                        }
                    }

                    @Override
                    public void onEvent(ByteText task, String event, boolean isError, int headerResId, int messageResId) {
                    }

                    @Override
                    public void onProgress(ByteText task, int progress, int max) {
                    }

                    @Override
                    public void onResume(ByteText task, int startProgress, int endProgress) {
                    }

                    @Override
                    public void onBlock(ByteText task, int currentProgress, int totalProgress) {
                    }

                    @Override
                    public void onWarning(ByteText task, Throwable throwable, int blockId, int stopPos) {
                    }
                })
                .start();
    }

    /**
     * 通过系统 DownloadManager 开始下载
     */
    private void enqueueDownload(Context context, String finalUrl, String path) {
        // Set here as well as in fetch because this method can run later, from the permission
        // callback.
        initCacheDir(context);
        targetPath = path;
        // Cleared for the same reason as in downloadFile; the request below then writes to this
        // path through a file Uri.
        FileUtils.delete(path);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(finalUrl));
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(context.getResources().getString(R.string.app_name));
        request.setDescription(String.format("%s下载中...", context.getResources().getString(R.string.app_name)));
        request.setVisibleInDownloadsUi(true);
        request.setDestinationUri(Uri.fromFile(new File(path)));
        // Obtained once and kept in the field, so checkDownloadStatus queries the same manager
        // that enqueued.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (downloadManager != null) {
            // The id is stored before the completion receiver is registered on the next statement,
            // so the first broadcast already finds this download.
            downloadId = downloadManager.enqueue(request);
        }
        // 注册下载完成广播
        IntentCompat.registerReceiver(context, completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * 下载完成广播接收器
     */
    private BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast's own download id is not read; the status of this instance's
            // downloadId is checked instead.
            checkDownloadStatus(context);
        }
    };

    /**
     * 检查下载状态
     */
    private void checkDownloadStatus(Context context) {
        DownloadManager.Query query = new DownloadManager.Query();
        // Filtering by downloadId leaves the cursor with at most that one download's row, or none
        // if the row was removed.
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            // Only the two terminal states act: each reports to the callback and unregisters the
            // receiver, so no further broadcasts reach it.
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    if (callback != null) {
                        callback.onSuccess(targetPath);
                    }
                    if (completeReceiver != null) {
                        context.unregisterReceiver(completeReceiver);
                    }
                    break;
                case DownloadManager.STATUS_FAILED:
                    if (callback != null) {
                        callback.onError(null);
                    }
                    if (completeReceiver != null) {
                        context.unregisterReceiver(completeReceiver);
                    }
                    break;
                // Pending, running or paused states leave the receiver registered, so the next
                // completion broadcast checks again.
                default:
                    break;
            }
        }
        c.close();
    }

    /**
     * 获取音频文件
     *
     * @param context  上下文
     * @param url      文件地址
     * @param path     本地保存路径
     * @param callback 回调接口
     */
    public void fetch(Context context, String url, String path, AdRequestBuilder callback) {
        // Must come before copyLocalFile, which reads cacheDir.
        initCacheDir(context);
        this.callback = callback;
        boolean granted;
        // On API 33 and above, granted is true only when both media permissions are held; below
        // that the check goes through PermissionUtils.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 对于Android 13及以上版本，需要检查READ_MEDIA_AUDIO和READ_MEDIA_VIDEO权限
            granted = (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED)
                    && (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED);
        } else {
            granted = PermissionUtils.isGranted("STORAGE");
        }
        // Missing permissions are requested, and the outcome arrives later in one of the two
        // callbacks below.
        if (!granted) {
            String[] permissions;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};
            } else {
                permissions = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                };
            }
            PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onDenied() {
                    // A refusal is reported with the text denied.
                    if (RingtoneDownloader.this.callback != null) {
                        RingtoneDownloader.this.callback.onError("denied");
                    }
                }

                @Override
                public void onGranted() {
                    // A target that already has content is returned without downloading again.
                    if (FileUtils.getLength(path) > 0) {
                        if (RingtoneDownloader.this.callback != null) {
                            RingtoneDownloader.this.callback.onSuccess(path);
                        }
                    } else {
                        if (!copyLocalFile(url, path)) {
                            // After a permission request the system DownloadManager is used,
                            // unlike the already-granted branch below.
                            enqueueDownload(context, url, path);
                        }
                    }
                }
            }).request();
        } else {
            if (FileUtils.getLength(path) > 0) {
                if (callback != null) {
                    callback.onSuccess(path);
                }
            } else {
                if (!copyLocalFile(url, path)) {
                    // DownloadClient is initialised on each call before its instance is used.
                    DownloadClient.init(context);
                    downloadFile(url, path);
                }
            }
        }
    }
}
