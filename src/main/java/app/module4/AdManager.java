package app.module4;

import android.content.Context;

import com.google.gson.Gson;

import org.json.JSONObject;

import ad.config2.AdConfig2;
import ad.config2.NavigationConfig;
import ads.init.AdSdkManager;
import ads3.AdSdk;
import app.login.wechat.WeChatLoginManager;
import app.util4.ChannelUtil;

/**
 * The app's view of the ad SDK: its server requests (through the SDK's AdWebView) and the switches
 * of the server ad strategy.
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private static final Settings SETTINGS = new Settings();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static AdWebView getAdWebView() {
        return AdSdk.getVideoLoader();
    }

    public static Settings getSettings() {
        return SETTINGS;
    }

    private static AdConfig2.AdConfigModel config() {
        return AdSdkManager.getInstance().getAdConfig();
    }

    public AdConfig2.AdConfigModel getConfig() {
        return config();
    }

    /** Ads are switched on by the server strategy. */
    public boolean isEnabled() {
        return getAdWebView().isLoaded();
    }

    public boolean isAdEnabled() {
        return isEnabled();
    }

    public boolean isLoaded() {
        return isEnabled();
    }

    /** The drama screens' round red packet pays through reward ads, so it follows the ad switch. */
    public boolean isRedPacketEnabled() {
        return isEnabled();
    }

    public boolean isRoundRedPacketEnabled() {
        return isEnabled();
    }

    /** The server strategy has arrived. */
    public boolean isInitialized() {
        return getAdWebView().isReady();
    }

    /** The SDK has not been given the application yet. */
    public boolean isPending() {
        return AdSdkManager.getInstance().getContext() == null;
    }

    /** The strategy lets the app open straight away (switchTo set). */
    public boolean isAppOpen() {
        return config() != null && config().getSwitchTo() != 0;
    }

    /** The user is in an A/B test group, which reports through the new statistics. */
    public boolean isStatisticsEnabled() {
        return config() != null && config().getAb_test_groups() != null && !config().getAb_test_groups().isEmpty();
    }

    public void request(String domain, String api, JSONObject param, AdWebView.JsonResponseListener l) {
        getAdWebView().postRequest(domain, api, param, l);
    }

    public void getRequest(String domain, String api, JSONObject param, AdWebView.JsonResponseListener l) {
        getAdWebView().getRequest(domain, api, param, l);
    }

    public void sendRequest(String domain, String api, JSONObject param, AdWebView.JsonResponseListener l) {
        getAdWebView().sendRequest(domain, api, param, l);
    }

    public static final class Settings {

        public boolean isDefaultChannel() {
            Context context = AdSdkManager.getInstance().getContext();
            return context != null && ChannelUtil.isDefaultChannel(context);
        }

        /** The bottom navigation set in the SDK config's extras under "navigationConfig". */
        public NavigationConfig loadNavConfig() {
            adconfig.AdConfig2 sdkConfig = WeChatLoginManager.getInstance().getSdkConfig();
            JSONObject extras = sdkConfig == null ? null : sdkConfig.getExtras();
            JSONObject nav = extras == null ? null : extras.optJSONObject("navigationConfig");
            return nav == null ? null : new Gson().fromJson(nav.toString(), NavigationConfig.class);
        }
    }
}
