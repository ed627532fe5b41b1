/*
 * Turns calls from page script in a WebView into native actions. Through @JavascriptInterface
 * methods the page can load reward ads, report ad events, open apps and URLs, store key-value
 * strings, copy text and read session values. Any method that needs a screen gets it from
 * getActivity, which reads a weakly held host callback. Reward grants go back to the host through
 * onRewardGranted: at once when ads are off, or later when the ad loader verifies the reward. JSON
 * strings from the page carry ids that are read with optString and passed on to ad requests and
 * reports.
 */
package app.jsbridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import ad.config2.AdReport;
import ad.config2.AdRequest;
import ads.data.detail.ReportParams;
import app.ad.splash.WebBrowserActivity;
import app.ad.splash.SplashAdActivity;
import app.ad.splash.WebBrowserActivity2;

import org.json.JSONException;
import org.json.JSONObject;

import ads3.AdSdk;
import ads3.RewardAdLoader;
import host.ActivityCallback;

import app.util3.AdSelector;
import util.DeviceInfoUtil;
import app.util3.UrlFormatter;
import app.util3.RequestSigner;
import app.util3.DialogHelper;
import app.util3.ToastUtils2;

import ad.promo.AdTaskQueue;

import ads.init.AdSdkManager;

/**
 * Each instance serves one host callback, and its public share fields keep the values from the
 * latest share call.
 */
public class WebAppBridge {

    /**
     * Because the reference is weak, get() returns null once the host has been collected, and
     * every read has to allow for that.
     */
    private WeakReference<ActivityCallback> hostRef;

    /**
     * share fills this from its content argument. The title argument goes straight to the
     * reflective call instead.
     */
    public String shareTitle;
    public String shareContent;
    /**
     * Holds the share target. share compares it with two decoded names to pick a branch.
     */
    public String shareChannel;


    /**
     * Only a weak reference to the target is kept, so the caller must keep the host alive for as
     * long as the page can call in.
     */
    public WebAppBridge(ActivityCallback target) {
        hostRef = new WeakReference<ActivityCallback>(target);

    }

    /**
     * Updates a queued task. The key is a decoded prefix joined to the MD5 hex of the raw param,
     * so the same param string always maps to the same task key.
     */
    @JavascriptInterface
    public void gameAdWindowFinish(final String param) {
        AdTaskQueue.getInstance().updateTask(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + RequestSigner.md5Hex(param),
                codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Builds an ad request from codeId and two ids read from json, then either grants the reward
     * at once or loads a reward ad whose onRewardVerify grants it. A malformed json is printed,
     * and the request still goes out with the ids parsed so far, which may be empty.
     */
    private void loadRewardAd(final String codeId, final String json) {
        String actionId = "", taskId = "";
        if (!DeviceInfoUtil.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                actionId = jsonObject.optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            actionId = "";
            taskId = "";
        }
        // The accepted size is fixed at 1080 by 1920, and the user id is the current session id,
        // so every reward request carries the live session.
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getSessionId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        // without ads the reward is granted right away
        if (!DeviceInfoUtil.isAdEnabled()) {
            // With ads disabled, the reward goes straight to the host. If the host has been
            // collected, nothing happens.
            ActivityCallback host = hostRef.get();
            if (host != null)
                host.onRewardGranted();
            return;
        }
        // The loader may return no slot for this request. In that case no ad is shown and no
        // reward is granted.
        RewardAdLoader rewardAdLoader = AdSdk
                .getInterstitialLoader()
                .getAdSlot(adRequest, getActivity());
        if (rewardAdLoader == null) {
            return;
        }
        // Only onRewardVerify acts. Status, show, error, skip and click callbacks are empty, so
        // the page gets no reply for them.
        rewardAdLoader.loadReward(new RewardAdLoader.RewardAdListener() {
            @Override
            public void onAdStatus(String s) {

            }

            @Override
            public void onAdResult(int result, String memberId, String token, String errorMsg) {

            }

            @Override
            public void onAdShow(String s) {

            }

            @Override
            public void onRewardVerify() {
                // The host is read again here because the ad can finish after the host has been
                // collected.
                ActivityCallback host = hostRef.get();
                if (host != null)
                    host.onRewardGranted();
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onAdError(int i, String s) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }
        });
    }

    /**
     * Returns null when the host has been collected, otherwise whatever activity the host reports.
     */
    private Activity getActivity() {
        ActivityCallback host = hostRef.get();
        return host != null ? host.getActivity() : null;
    }


    /**
     * Packs the arguments into ReportParams and hands them to the host activity.
     * WebBrowserActivity2 is checked before WebBrowserActivity. Any other activity, or null, drops
     * the params, since instanceof is false for null.
     */
    @JavascriptInterface
    public void checkIfAppHasRunning(final String pkgName, String opt,
                                     int timestamp, String callback) {
        ReportParams params = new ReportParams();
        params.pkgName = pkgName;
        params.timestamp = timestamp;
        params.opt = opt;
        params.callback = callback;
        Activity activity = getActivity();
        if (activity instanceof WebBrowserActivity2) {
            ((WebBrowserActivity2) activity).setPendingResultTask(params);
        } else if (activity instanceof WebBrowserActivity) {
            ((WebBrowserActivity) activity).setAdRequest(params);
        }
    }


    @JavascriptInterface
    public String getMemberId() {
        return DialogHelper.getMemberId();
    }

    @JavascriptInterface
    public String getToken() {
        return DialogHelper.getToken();
    }

    @JavascriptInterface
    public boolean hasInstall(final String url, final String extra) {
        return DialogHelper.hasInstall(getActivity(), url, extra);
    }


    /**
     * Writes the coin count only when both the session config and its ext exist. Otherwise the
     * value is dropped without notice.
     */
    @JavascriptInterface
    public void synchronizeCoin(int coin) {
        if (AdSdkManager.getInstance().getSessionConfig() != null && AdSdkManager.getInstance().getSessionConfig().getExt() != null)
            AdSdkManager.getInstance().getSessionConfig().getExt().setCoin(coin);
    }

    /**
     * Stores the cash value as the bonus cash, under the same null checks as synchronizeCoin.
     */
    @JavascriptInterface
    public void synchronizeCash(double coin) {
        if (AdSdkManager.getInstance().getSessionConfig() != null && AdSdkManager.getInstance().getSessionConfig().getExt() != null)
            AdSdkManager.getInstance().getSessionConfig().getExt().setBonusCash(coin);
    }

    /**
     * Bridge methods run on a WebView background thread, so the ad load is posted to the
     * activity's UI thread before any ad view is created.
     */
    @JavascriptInterface
    public void showRewardVideo(final String codeId, final String json) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadRewardAd(codeId, json);
            }
        });//runOnUiThread
    }

    @JavascriptInterface
    public void exit() {
        if (getActivity() != null)
            getActivity().finish();
    }

    @JavascriptInterface
    public String sign(String randomKey) {
        return DialogHelper.sign(randomKey);
    }

    @JavascriptInterface
    public String formatParams(String query) {
        return UrlFormatter.format(query);
    }

    /**
     * Stores the share fields, then picks one of two branches by comparing shareChannel with
     * decoded names. Each branch loads a class by a decoded name and makes all its declared
     * constructors accessible. It then builds an instance with each no-argument constructor and
     * invokes a decoded method with the activity, a code (100 in the first branch, 200 in the
     * second) and the title. Any exception ends the call silently, including one from a
     * constructor that needs arguments.
     */
    @JavascriptInterface
    public void share(String target, String title, String content, String more) {
        shareTitle = content;
        shareContent = more;
        shareChannel = target;
        String randomkey = codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdkManager.getInstance().getSessionId();
        if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(shareChannel)) {
            try {
                Class cls = Class.forName(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                Constructor<?>[] mConstructor = cls.getDeclaredConstructors();
                AccessibleObject.setAccessible(mConstructor, true);
                for (Constructor<?> constructor : mConstructor) {
                    if (constructor.isAccessible()) {
                        Object object = constructor.newInstance();
                        Method method = cls.getDeclaredMethod(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
                        method.invoke(object, getActivity(), 100, title);
                    }
                }
            } catch (Exception e) {
                return;
            }
        } else if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(shareChannel)) {
            try {
                Class cls = Class.forName(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                Constructor<?>[] mConstructor = cls.getDeclaredConstructors();
                AccessibleObject.setAccessible(mConstructor, true);
                for (Constructor<?> constructor : mConstructor) {
                    if (constructor.isAccessible()) {
                        Object object = constructor.newInstance();
                        Method method = cls.getDeclaredMethod(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
                        method.invoke(object, getActivity(), 200, title);
                    }
                }
            } catch (Exception e) {
                return;
            }
        }
    }

    /**
     * writeData, readData and removeData share one key-value store in DeviceInfoUtil, so the page
     * can read back under the same key what it wrote earlier.
     */
    @JavascriptInterface
    public void writeData(String key, String value) {
        DeviceInfoUtil.putString(key, value);
    }

    @JavascriptInterface
    public String readData(String key) {
        return DeviceInfoUtil.getString(key);
    }


    @JavascriptInterface
    public void removeData(String key) {
        DeviceInfoUtil.remove(key);
    }

    /**
     * Resolves the app's label resource id to a string. If the label has no resource id, labelRes
     * is 0 and getString throws; that exception, like any other, is printed and null is returned.
     */
    @JavascriptInterface
    public String getAppName() {

        try {
            PackageManager packageManager = getActivity().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return getActivity().getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    @JavascriptInterface
    public void downloadApp(String url, String callback, String pkgName,
                            String Opt) {
        DialogHelper.downloadApp(getActivity(), url, callback, pkgName, Opt);
    }

    @JavascriptInterface
    public void launchPluginType(String pluginType) {
        DialogHelper.launchPluginType(getActivity(), pluginType);
    }

    @JavascriptInterface
    public void openInnerUrl(String url, String pluginType, String params) {
        DialogHelper.openInnerUrl(getActivity(), url, pluginType, params);
    }

    /**
     * Reports the call first. If appid contains a decoded marker, it is treated as a URI and
     * started with a decoded action. Otherwise it is a package name whose launch intent is
     * started. A package with no launch intent does nothing.
     */
    @JavascriptInterface
    public void openApp(final String appid, String json) {
        reportEvent(json, codec.StringDecoder.decode(new byte[]{}, new byte[]{}), appid, -1);

        if (appid.contains(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Intent intent = new Intent(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(appid));
            // NEW_TASK lets the target start outside this activity's task, and
            // RESET_TASK_IF_NEEDED brings an existing task of the target to its start state.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            getActivity().startActivity(intent);
        } else {
            PackageManager packageManager = getActivity().getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(appid);
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            }
        }
    }

    /**
     * The appid argument is the JSON given to reportEvent, and url is the reported parameter
     * value.
     */
    @JavascriptInterface
    public void openOuterUrl(String url, String appid) {
        reportEvent(appid, codec.StringDecoder.decode(new byte[]{}, new byte[]{}), url, -1);

        Intent intent = new Intent();
        intent.setData(Uri.parse(url));//Url 就是你要打开的网址
        intent.setAction(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        getActivity().startActivity(intent);
    }

    /**
     * Parses json and sends an AdReport with three ids read by decoded keys, a decoded class name,
     * and the given method name and parameter. returnValue maps to three cases: negative gives an
     * empty string, 0 gives one decoded label, and positive gives another. openApp and
     * openOuterUrl pass -1, so their reports carry an empty return value. A malformed json is
     * printed and nothing is reported.
     */
    public void reportEvent(String json, String methodName, String paramValue, int returnValue) {
        // 报告广告平台
        try {
            JSONObject jsonObject = new JSONObject(json);
            AdReport.create()
                    .actionId(jsonObject.optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .taskId(jsonObject.optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(jsonObject.optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .className(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .methodName(methodName)
                    .paramValue(paramValue)
                    .returnValue(returnValue >= 0 ? (returnValue > 0 ? codec.StringDecoder.decode(new byte[]{}, new byte[]{}) : codec.StringDecoder.decode(new byte[]{}, new byte[]{})) : "")
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * From SDK 11 on, the text is set as a plain-text primary clip with a null label; earlier
     * versions use setText. In both cases a toast with a decoded message follows.
     */
    @JavascriptInterface
    public void copyText(String text) {
        //noinspection deprecation
        if (Build.VERSION.SDK_INT >= 11) {
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(codec.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            cmb.setPrimaryClip(ClipData.newPlainText(null, text));
        } else {
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            cmb.setText(text);
        }
        ToastUtils2.showText(getActivity(),
                codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Asks AppOpsManager whether a decoded operation is allowed for this app's uid and package.
     * Only MODE_ALLOWED counts, so default or ignored modes give false. A missing activity gives
     * false, and a NameNotFoundException gives true.
     */
    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {

        Context app = getActivity();
        if (app == null) {
            return false;
        }
        try {
            ApplicationInfo applicationInfo = null;

            applicationInfo = app.getPackageManager().getApplicationInfo(app.getPackageName(), 0);

            AppOpsManager appOpsManager = (AppOpsManager) app.getSystemService(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            int mode = appOpsManager.checkOpNoThrow(codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    applicationInfo.uid, applicationInfo.packageName);
            return (mode == AppOpsManager.MODE_ALLOWED);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    /**
     * Opens a mini program only when the native loader exists. Otherwise the call does nothing.
     */
    @JavascriptInterface
    public void openWechatMicrApp(String appId, String attach) {

        if (AdSdk.getNativeLoader() != null)
            AdSdk.getNativeLoader().openMiniProgram(appId, attach);
    }

    /**
     * Returns the stored show count that AdSelector keeps for this ad type.
     */
    @JavascriptInterface
    public int getVideoCountWithType(int type) {

        return AdSelector.getStoredShowCount(type);
    }

    @JavascriptInterface
    public void openX5InnerUrl(String appid, String toUrl, String title) {
        DialogHelper.openX5InnerUrl(getActivity(), appid, toUrl, title);
    }

    @JavascriptInterface
    public void openPopAdWindow(final String param) {
        DialogHelper.openPopAdWindow(getActivity(), param);
    }

    @JavascriptInterface
    public void popAdWindowFinish(String param) {
        DialogHelper.popAdWindowFinish(param);
    }

    /**
     * Reads one value from param and starts SplashAdActivity with that value as an extra. If the
     * key is missing, optString yields an empty string. A malformed param is printed and no
     * activity starts.
     */
    @JavascriptInterface
    public void openPageAd(String param) {
        String originParams = null;
        try {
            JSONObject jsonObject = new JSONObject(param);
            originParams = jsonObject.optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), originParams);
        intent.setClass(getActivity(), SplashAdActivity.class);
        getActivity().startActivity(intent);
    }
}
