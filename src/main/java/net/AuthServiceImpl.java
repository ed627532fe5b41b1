/*
 * Answers AuthService queries from three sources: the config JSON held by the SdkCallback in
 * ServiceManager (token, expiry, retry count, account fields, video platform), the user object in
 * UserCenter, and the WeChatLoginManager and AdManager singletons. No value is cached, so each
 * call reads the current state.
 */
package net;

import org.json.JSONObject;

import app.feed.UserCenter;
import app.feed.UserInfo;
import app.hub.AuthService;
import app.hub.AuthServiceUtil;
import app.hub.ServiceManager;
import app.login.wechat.WeChatLoginManager;
import app.module4.AdManager;
import app.module4.SdkFacade;
import app.util3.RequestSigner;
import sdk.SdkCallback;

/**
 * AuthService over the login state: the user in UserCenter, WeChatLoginManager's SDK settings and
 * the app-open (review passed) switch of AdManager.
 */
public class AuthServiceImpl implements AuthService {

    /**
     * Falls back to an empty JSONObject when there is no callback or no config, so the opt calls
     * below give their defaults: 0 for optLong and optInt, "" for optString.
     */
    private JSONObject extras() {
        SdkCallback callback = ServiceManager.getInstance().getCallback();
        JSONObject config = callback == null ? null : callback.getConfig();
        return config == null ? new JSONObject() : config;
    }

    @Override
    public String getAuthHeader(String tag) {
        // Answers with the same string as getToken, read from the "token" key of the config.
        return getToken();
    }

    @Override
    public String getAccessKey() {
        return WeChatLoginManager.getInstance().getSdkConfig().getPlacement();
    }

    @Override
    public long getExpireTime() {
        return extras().optLong("expireTime");
    }

    @Override
    public String getSdkVersion() {
        return "5.5.8";
    }

    @Override
    public boolean isLoggedIn() {
        // Logged in means UserCenter currently holds a user object; the token is not checked.
        return UserCenter.getInstance().getUserInfo() != null;
    }

    @Override
    public int getRetryCount(int index) {
        return extras().optInt("retryCount");
    }

    @Override
    public String signParam(String nonce) {
        return RequestSigner.digestHex(nonce);
    }

    @Override
    public String getToken() {
        return extras().optString("token");
    }

    @Override
    public boolean isInitialized() {
        return WeChatLoginManager.getInstance().isInitialized();
    }

    @Override
    public String getAccountField(String field) {
        // Any key of the SDK config can be read this way; a missing key gives "".
        return extras().optString(field);
    }

    @Override
    public String getNickname() {
        UserInfo user = UserCenter.getInstance().getUserInfo();
        // Null when no user is logged in.
        return user == null ? null : user.nickname;
    }

    @Override
    public String getUserId() {
        UserInfo user = UserCenter.getInstance().getUserInfo();
        return user == null ? null : user.id;
    }

    @Override
    public int getLoginType() {
        return WeChatLoginManager.getInstance().getLoginState();
    }

    @Override
    public boolean isEnabled() {
        return AdManager.getInstance().isAppOpen();
    }

    @Override
    public int getNewcomerCount() {
        UserInfo user = UserCenter.getInstance().getUserInfo();
        // 1 only for a logged-in user marked as a new member, 0 otherwise, including when no user
        // is present.
        return user != null && user.isNewMember ? 1 : 0;
    }

    @Override
    public String getVideoPlatform() {
        return extras().optString("videoPlatform");
    }

    @Override
    public String buildTadc(int adType) {
        return SdkFacade.convertDimension(adType);
    }

    @Override
    public String getName() {
        return AuthServiceUtil.getAuthServiceClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
