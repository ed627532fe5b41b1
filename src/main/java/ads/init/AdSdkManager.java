/*
 * One process-wide instance holds the context, the init request and the server strategy, all set
 * from outside. Most getters read one field of the request and return null until init supplies
 * one. Many getters are aliases: getAppKey, getDeviceId, getSessionId and getAccountId all return
 * the request's user id, and getAppId, getCachedAppId and getSettingsAppId its keyword. Show and
 * click counts are kept per ad type, ignore the platform argument and change only inside
 * synchronized methods.
 */
package ads.init;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;

import java.util.HashMap;
import java.util.Map;

import ad.config2.AdConfig2;
import ad.config2.MediaConfig;
import ads3.AdRequest;
import app.activity.SdkApplication;

/**
 * State of the ad SDK for the process: the application context and the init request
 * (ads3.AdSdkFactory.SdkInit fills them), the server ad strategy, shown/clicked counts.
 */
public class AdSdkManager {
    private static final AdSdkManager INSTANCE = new AdSdkManager();

    private Context context;
    private AdRequest request;
    private AdConfig2 adConfig;
    private TTAdManager adManager;
    private String oaid;
    /** The SDK config of the application (channel, test mode), read by the request and report code. */
    public adconfig.AdConfig2 adSettings;
    private final Map<Integer, Integer> shown = new HashMap<>();
    private final Map<Integer, Integer> clicked = new HashMap<>();

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, AdRequest request) {
        if (context != null) {
            // The application context is kept when there is one, so the singleton does not hold an
            // activity. A context without one is stored as given.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            // Only an SdkApplication supplies adSettings. With any other application they keep
            // their earlier value, null if never set.
            if (this.context instanceof SdkApplication) {
                adSettings = ((SdkApplication) this.context).getSdkConfig();
            }
        }
        // A null request, as AdSdkFactory's web engine start sends, keeps the previous request and
        // skips creating the manager.
        if (request != null) {
            this.request = request;
            // The CSJ network starts with the mediation SDK (which adapts it); its entry is then available.
            if (adManager == null) {
                // Created only once: a manager set earlier through setAdManager, or by a previous
                // init, is kept.
                adManager = new TTAdManager();
            }
        }
    }

    public Context getContext() {
        return context;
    }

    public void setAdConfig(AdConfig2 adConfig) {
        this.adConfig = adConfig;
    }

    public AdConfig2.AdConfigModel getAdConfig() {
        // Null before setAdConfig, and also when the stored strategy has no model.
        return adConfig == null ? null : adConfig.getModel();
    }

    public AdConfig2 getSessionConfig() {
        return adConfig;
    }

    public void setAdManager(TTAdManager adManager) {
        this.adManager = adManager;
    }

    public TTAdManager getAdManager() {
        return adManager;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getOaid() {
        return oaid;
    }

    public String getCachedDeviceOaid() {
        return oaid;
    }

    public MediaConfig getPlatformConfig() {
        return request == null ? null : request.getCallback();
    }

    public String getAppId() {
        return request == null ? null : request.getKeyword();
    }

    public String getCachedAppId() {
        return getAppId();
    }

    public String getSettingsAppId() {
        return getAppId();
    }

    public String getAppName() {
        return request == null ? null : request.getAppName();
    }

    public String getAppKey() {
        return request == null ? null : request.getUserId();
    }

    public String getDeviceId() {
        return request == null ? null : request.getUserId();
    }

    public String getSessionId() {
        return getDeviceId();
    }

    public String getAccountId() {
        return getDeviceId();
    }

    public String getChannelName() {
        return request == null ? null : request.getChannel();
    }

    public String getSlotId() {
        return request == null ? null : request.getAdUnitId();
    }

    public String getAdSlot() {
        return request == null ? null : request.getContentUrl();
    }

    public String blankTag() {
        // Returns the first tag in the set's iteration order, or null when the request or its tags
        // are missing or empty.
        return request == null || request.getTags() == null || request.getTags().isEmpty()
                ? null : request.getTags().iterator().next();
    }

    public boolean isDebug() {
        // False before init, so debug mode stays off until a test-mode request arrives.
        return request != null && request.isTestMode();
    }

    public synchronized void onAdShown(String platform, int adType) {
        Integer n = shown.get(adType);
        // The first show of a type stores 1. Two calls for type 0 from different platforms leave 0
        // -> 2, since the platform is not part of the key.
        shown.put(adType, n == null ? 1 : n + 1);
    }

    public synchronized void recordAdClick(String platform, int adType) {
        Integer n = clicked.get(adType);
        clicked.put(adType, n == null ? 1 : n + 1);
    }
}
