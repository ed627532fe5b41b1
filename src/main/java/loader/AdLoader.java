package loader;

import android.app.Activity;
import android.text.TextUtils;

import com.example.app.module.update.bean.UpdateModel;

import java.io.File;

import app.ads.facade.AdLoaderFacade;
import app.device.AdCacheUtil;
import app.device.ApkInstallUtils;
import app.device.AppInfoUtil;
import app.device.ToastUtils2;
import app.feed.UrlConfig;
import app.net.HttpRequest;
import download.ByteText;
import download.DownloadClient;
import download.NetworkCallbacks;

/**
 * The app-wide loader that the home page, the settings' version row, the red packet and the web
 * bridge call: it warms the ad cache, shows an interaction ad, loads the next feed ad once a
 * video shows, and checks the server for a newer version of the app.
 */
public final class AdLoader {
    private static final AdLoader INSTANCE = new AdLoader();
    private static final int INSTALL_REQUEST = 1001;

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public void preload(Activity activity, boolean show) {
        AdCacheUtil.preloadAll(activity);
    }

    public void showAd(Activity activity, boolean show) {
        AdLoaderFacade.loadInteractionAdSimple(activity, 0, "", false);
    }

    /**
     * Asks the server for its latest version. A newer one than the app's is downloaded and handed to
     * the installer; otherwise a manual check says the app is up to date.
     */
    public void checkUpdate(Activity activity, boolean manual) {
        HttpRequest.of(UrlConfig.getMainHost(), "v1/update").execute(new HttpRequest.ResponseCallback<UpdateModel>(UpdateModel.class) {
            @Override
            public void onSuccess(UpdateModel update) {
                if (update != null && !TextUtils.isEmpty(update.getApk()) && isNewer(update.getVersion(), AppInfoUtil.getVersionName(activity))) {
                    download(activity, update);
                } else if (manual) {
                    ToastUtils2.showToast(activity, "已是最新版本");
                }
            }

            @Override
            public void onFailure(String message) {
                if (manual) {
                    ToastUtils2.showToast(activity, message);
                }
            }
        });
    }

    public void onVideoShow(Activity activity) {
        AdCacheUtil.loadFeed(activity, "np_award_feed");
    }

    private static void download(Activity activity, UpdateModel update) {
        File apk = new File(activity.getCacheDir(), "update/app-" + update.getVersion() + ".apk");
        DownloadClient.getInstance().create(update.getApk()).setPath(apk.getPath()).setListener(new NetworkCallbacks() {
            @Override
            public void onStart(ByteText task) {}

            @Override
            public void onComplete(ByteText task) {
                ApkInstallUtils.installApk(activity, task.getPath(), INSTALL_REQUEST);
            }

            @Override
            public void onCancel(ByteText task) {}

            @Override
            public void onFailure(ByteText task, Throwable throwable) {
                ToastUtils2.showToast(activity, "下载失败");
            }

            @Override
            public void onEvent(ByteText task, String event, boolean isError, int headerResId, int messageResId) {}

            @Override
            public void onProgress(ByteText task, int progress, int max) {}

            @Override
            public void onResume(ByteText task, int startProgress, int endProgress) {}

            @Override
            public void onBlock(ByteText task, int currentProgress, int totalProgress) {}

            @Override
            public void onWarning(ByteText task, Throwable throwable, int blockId, int stopPos) {}
        }).start();
    }

    /** Compares dotted versions part by part as numbers ("1.10" is above "1.9"; a missing part is 0). */
    private static boolean isNewer(String version, String current) {
        String[] a = String.valueOf(version).split("\\.");
        String[] b = String.valueOf(current).split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int diff = Integer.compare(part(a, i), part(b, i));
            if (diff != 0) {
                return diff > 0;
            }
        }
        return false;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
