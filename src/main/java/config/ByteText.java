/*
 * Holds SDK settings that are set through chained setters, each of which returns this. Part of
 * them is exposed through SdkCallback: getConfig answers with the extras, getChannelId with the
 * fallback unit id, and isInitialized defers to the login manager.
 */
package config;

import org.json.JSONObject;

import app.login.wechat.WeChatLoginManager;
import sdk.SdkCallback;

/**
 * The app's global SDK settings, filled from AdConfig2 by BaseApplication.initGlobalConfig.
 */
public class ByteText implements SdkCallback {
    private String appId;
    private String placement;
    private String adUnitId;
    private boolean cacheEnabled;
    private boolean closeOnClick;
    private JSONObject extras;
    private String fallbackUnitId;

    public ByteText setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public ByteText setPlacement(String placement) {
        this.placement = placement;
        return this;
    }

    public ByteText setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    public ByteText setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    public ByteText setCloseOnClick(boolean closeOnClick) {
        this.closeOnClick = closeOnClick;
        return this;
    }

    public ByteText setExtras(JSONObject extras) {
        this.extras = extras;
        return this;
    }

    public ByteText setFallbackUnitId(String fallbackUnitId) {
        this.fallbackUnitId = fallbackUnitId;
        return this;
    }

    @Override
    public JSONObject getConfig() {
        // Returns the stored JSONObject itself, so changes a caller makes to it also show up here.
        return extras;
    }

    @Override
    public String getChannelId() {
        // The channel id given to SdkCallback is the value from setFallbackUnitId, not adUnitId.
        return fallbackUnitId;
    }

    @Override
    public boolean isInitialized() {
        // Initialization is not tracked in this object. The answer is whatever the login manager
        // singleton reports at call time.
        return WeChatLoginManager.getInstance().isInitialized();
    }
}
