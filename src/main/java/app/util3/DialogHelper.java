package app.util3;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import java.io.File;

import ad.config2.AdConfig2;
import ads.init.AdSdkManager;
import app.ad.splash.PopAdActivity;
import app.device.PageNavigator;
import app.module4.SdkFacade;
import com.blankj.utilcode.util.ActivityUtils;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.service.QfqService;

/**
 * Switches and texts of the ad popups (members as the ad code calls them).
 */
public final class DialogHelper {

    /** The server strategy has its backup ads switched off ("off" set), or has not arrived. */
    public static boolean isSuppressed() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null || config.getOff() != 0;
    }

    /** The member id, drawn in digits on the ad banner. */
    public static String getDigitString() {
        return SdkFacade.getAppChannel();
    }

    private static AlertDialog pageDialog;

    public static String getMemberId() {
        return SdkFacade.getAppChannel();
    }

    public static String getToken() {
        return SdkFacade.getCachedToken();
    }

    /** Whether the app of the package named is installed (extra: the page's report data). */
    public static boolean hasInstall(Activity activity, String packageName, String extra) {
        return PlatformNames.getPackageInfo(activity, packageName) != null;
    }

    /** The signature of a page's random key, signed as the requests are (with the app key). */
    public static String sign(String randomKey) {
        return RequestSigner.digestHex(randomKey + AdSdkManager.getInstance().getAppKey());
    }

    /** Where the app of a package is downloaded to (and installed from). */
    static File apkFile(Activity activity, String pkgName) {
        return new File(activity.getCacheDir(), new File(pkgName).getName() + ".apk");
    }

    /** Downloads an app's apk and offers its install when done. */
    public static void downloadApp(final Activity activity, String url, String callback, final String pkgName, String opt) {
        if (activity == null || TextUtils.isEmpty(url) || TextUtils.isEmpty(pkgName)) {
            return;
        }
        final File file = apkFile(activity, pkgName);
        download.DownloadClient.getInstance().create(url).setPath(file.getPath()).setListener(new download.NetworkCallbacks() {
            @Override public void onStart(download.ByteText task) { }
            @Override public void onComplete(download.ByteText task) {
                activity.runOnUiThread(() -> app.device.ApkInstallUtils.installApk(activity, file.getPath(), 0));
            }
            @Override public void onCancel(download.ByteText task) { }
            @Override public void onFailure(download.ByteText task, Throwable throwable) { }
            @Override public void onEvent(download.ByteText task, String event, boolean isError, int headerResId, int messageResId) { }
            @Override public void onProgress(download.ByteText task, int progress, int max) { }
            @Override public void onResume(download.ByteText task, int startProgress, int endProgress) { }
            @Override public void onBlock(download.ByteText task, int currentProgress, int totalProgress) { }
            @Override public void onWarning(download.ByteText task, Throwable throwable, int blockId, int stopPos) { }
        }).start();
    }

    /** Switches the main screen to the page the plugin type names. */
    public static void launchPluginType(Activity activity, String pluginType) {
        BottomTabManager.getInstance().putValue(pluginType);
    }

    /** Opens an H5 page inside the app over the page settings given as JSON. */
    public static void openInnerUrl(Activity activity, String url, String pluginType, String params) {
        SdkFacade.openDetail(0, url, params, activity);
    }

    public static void openX5InnerUrl(Activity activity, String appid, String toUrl, String title) {
        if (activity != null && !TextUtils.isEmpty(toUrl)) {
            PageNavigator.openWebPage(activity, toUrl, title);
        }
    }

    /** Opens the popup ad screen for the slot the page gives. */
    public static void openPopAdWindow(Activity activity, String param) {
        if (activity != null) {
            SdkFacade.startActivityWithExtras(activity, 0, param);
        }
    }

    public static void popAdWindowFinish(String param) {
        ActivityUtils.finishActivity(PopAdActivity.class);
    }

    /** Shows the page's dialog: title and text. */
    public static void openWithType(int type, String title, Activity activity, String content) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        close(null);
        pageDialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(content)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** Switches the main screen to the module the title names. */
    public static void openModule(int type, String title, String review, Activity activity) {
        BottomTabManager.getInstance().putValue(title);
    }

    /** Closes the dialog the page opened. */
    public static void close(String url) {
        if (pageDialog != null && pageDialog.isShowing()) {
            pageDialog.dismiss();
        }
        pageDialog = null;
    }

    public static boolean isPopConfirm() {
        vch.qqf.common.bean.QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        return info != null && info.isAdPopConfirm();
    }

    /** Whether a dialog the page opened is showing. */
    public static boolean isDialogBlocked() {
        return pageDialog != null && pageDialog.isShowing();
    }

    private DialogHelper() {
    }
}
