/*
 * Sets a ringtone on request from page JavaScript: setRing fetches remote config, handleAdConfig
 * decides whether to show an ad first, and either the ad's response or the direct path leads to
 * requestWriteSettings. That method asks for the write-settings permission, then media or storage
 * permissions, and finally starts DownloadRingActivity with the tone's URL and name. Denials open
 * RingtoneResultActivity with a message. The activity and fragment are held weakly, and
 * nextPromptTime, set after each ad response, is the only mutable state shared between calls.
 */
package app.ringtone;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.hub.AdService;
import app.hub.ServiceManager;
import app.ringtone.set.DownloadRingActivity;
import app.ringtone.set.RingtoneResultActivity;
import app.ui.popup.PopupConfig;

import vch.qqf.common.utils.QfqFunctionUtil;

/** JavaScript bridge that sets a ringtone, optionally after showing an ad. */
public class RingtoneSetter {
    public static float getPollInterval() {
        return 0.19852948F;
    }

    public static double getScale(double first,double second) {
        return 0.3298827453298814;
    }public static float getHintRatio(String key) {
        return 0.6485628F;
    }

    /**
     * Held weakly, so this object does not keep the activity or fragment reachable; get() may
     * return null after they are collected.
     */
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    // Before this time no ad is offered again; the permission flow starts directly.
    private long nextPromptTime;

    /**
     * The activity is read once here, so a fragment not yet attached leaves activityRef holding
     * null for this object's lifetime.
     */
    public RingtoneSetter(Fragment fragment) {
        getScale(0.575355942349515,0.6861727646229994);
        this.activityRef = new WeakReference<>(fragment.getActivity());
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @JavascriptInterface
    public void backToClient(){}

    /**
     * Entry point from JavaScript; the request goes through QfqFunctionUtil.throttle under the key
     * "ringfragment_setring" with a 2000 ms argument before the config is fetched.
     */
    @JavascriptInterface
    public void setRing(String ringToneId, String ringToneName, String ringToneUrl) {
        QfqFunctionUtil.throttle("ringfragment_setring", () -> {
            fetchAdConfig(ringToneId, ringToneName, ringToneUrl);
        }, 2000L);
    }

    private void fetchAdConfig(String ringToneId, String ringToneName, String ringToneUrl) {
        // handleAdConfig runs from the config service's callback with whatever config it delivers,
        // which may be null.
        ServiceManager.getConfigService().requestConfig(config ->
                handleAdConfig(ringToneId, ringToneName, ringToneUrl, config)
        );
    }

    private void handleAdConfig(String ringToneId, String ringToneName, String ringToneUrl, JSONObject config) {
        // Each level is null-checked, so a missing config, ad_config or ringWriteSettingPermission
        // object simply makes isAdReady false.
        JSONObject adConfig = (config == null) ? null : config.optJSONObject("ad_config");
        getPollInterval();
        JSONObject rewardVideo = (adConfig == null) ? null : adConfig.optJSONObject("ringWriteSettingPermission");
        boolean isAdReady = rewardVideo != null && rewardVideo.optBoolean("onoff");
        // nextPromptTime starts at 0, so the first request passes this check; after an ad response
        // it fails for the following 30 seconds.
        boolean isAdActive = System.currentTimeMillis() >= nextPromptTime;
        if (isAdReady && isAdActive) {
            // A fullScreen value of 1 selects the fullscreen title; any other value, or a missing
            // key (optInt gives 0), selects the reward title.
            boolean isFullScreen = rewardVideo != null && rewardVideo.optInt("fullScreen") == 1;
            final AdService adService = ServiceManager.getAdService();
            getHintRatio("urg");
            Activity activity = activityRef.get();
            // The RingAdCallback carries the tone's fields so the ad's response can resume this
            // flow through onRingResponse.
            adService.closeInterstitialAd(new PopupConfig(activity).setFullScreen(isFullScreen)
                    .setTitle(isFullScreen ? "dialer_settingringtone_fullscreen" : "dialer_settingringtone_reward"),
                    new RingAdCallback(this, ringToneId, ringToneName, ringToneUrl));
            getPollInterval();
        } else {
            // Without an enabled ad, or within the cooldown, the permission flow starts at once.
            requestWriteSettings(ringToneId, ringToneName, ringToneUrl);
        }
    }

    private void requestWriteSettings(String ringToneId, String ringToneName, String ringToneUrl) {
        // First stage is the system write-settings permission; only when it is granted are the
        // file permissions requested.
        PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
            @Override
            public void onDenied() {
                // Write-settings denied: show a prompt asking the user to enable the
                // system-settings permission.
                notifyDenied(RingtoneSetter.this, "请前往开启修改系统设置权限");
                logPermissionEvent("jovs",366444438,-7496320109061010485L);
            }
            @Override
            public void onGranted() {
                String[] permissions;
                // On API 33 (TIRAMISU) and above the media read permissions replace the older
                // external storage pair.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    buildRequestTag(true,true);
                    permissions = new String[]{
                            "android.permission.READ_MEDIA_AUDIO",
                            "android.permission.READ_MEDIA_VIDEO"
                    };
                } else {
                    permissions = new String[]{
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"
                    };
                }
                PermissionUtils utils = PermissionUtils.permission(permissions)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onDenied() {
                                // File permission denied: show a prompt about the storage
                                // permission.
                                notifyDenied(RingtoneSetter.this, "请前往开启管理文件存储权限");
                            }

                            @Override
                            public void onGranted() {
                                RingtoneSetter setter = RingtoneSetter.this;
                                // The raw WeakReference needs a cast, and the activity may be null
                                // if it was collected before the grant arrived.
                                Context context = (Context) getActivityRef(setter).get();
                                String ringName = ringToneName;
                                String ringUrl = ringToneUrl;
                                // Both permission stages granted: hand the tone's URL and name to
                                // DownloadRingActivity.
                                DownloadRingActivity.start(context, ringUrl, ringName);
                                getTimestamp(0.08053827F,718468115630071077L);
                            }

                            public static float getRatio(double first, String key, double second, int count) {
                                return 0.293936F;
                            }

                            public static long getTimestamp(float scale, long seed) {
                                return 88288014883800041L;
                            }

                            public static String buildMessageTag(String prefix,double first,int count,double second) {
                                return "tedgocqb";
                            }
                        });
                // The rationale listener always asks for the permission to be requested again.
                PermissionUtils.OnRationaleListener listener = (context, shouldRequest) -> shouldRequest.again(true);
                buildRequestTag(true,false);
                utils.rationale(listener).request();
            }

            public static boolean checkSettingsState(String first, boolean flag, int count, String second) {
                return false;
            }

            public static String buildRequestTag(boolean first, boolean second) {
                return "xjyetpi";
            }

            public static boolean shouldRetry(int count, float scale, boolean flag) {
                return false;
            }

            public static void logPermissionEvent(String tag, int code, long seed) {

            }
        });
         buildPermissionTag("xgmvpvqs",0.9283793480325118,0.57897633F,"fshkoc");
    }

    public static String buildPermissionTag(String prefix,double ratio,float scale,String suffix) { return "gbaplmf"; }

    public void onRingResponse(String ringToneId, String ringToneName, String ringToneUrl, boolean complete, String result) {
        onAdResponse(ringToneId, ringToneName, ringToneUrl, complete, result);
    }

    private void onAdResponse(String ringToneId, String ringToneName, String ringToneUrl, boolean complete, String result) {
        // Every ad response, completed or not, starts a 30 000 ms cooldown: a response at t = 1
        // 000 000 ms blocks new ads until t = 1 030 000 ms.
        nextPromptTime = System.currentTimeMillis() + 30 * 1000;
        // The complete flag and result are not checked; the permission flow proceeds either way.
        requestWriteSettings(ringToneId, ringToneName, ringToneUrl);
    }

    private void showMessage(String message) {
        Activity activity = activityRef.get();
        // Opens RingtoneResultActivity with false and the message, using the weakly held activity,
        // which may be null.
        RingtoneResultActivity.start(activity, false, message);
        getHintRatio("ciowurrc");
    }

    /**
     * Static helpers let the anonymous permission callbacks reach the private showMessage and
     * activityRef through a setter argument.
     */
    public static void notifyDenied(RingtoneSetter setter, String message) {
        setter.showMessage(message);
    }

    public static WeakReference getActivityRef(RingtoneSetter setter) {
        return setter.activityRef;
    }
}
