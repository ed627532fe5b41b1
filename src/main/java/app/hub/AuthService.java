/*
 * Declares the account and auth data an auth module exposes, such as token, user id, nickname,
 * login type, signing and state flags.
 */
package app.hub;

public interface AuthService extends SdkModule {
    @Override
    String getName();
    String getAuthHeader(String tag);
    String getAccessKey();
    long getExpireTime();
    String getSdkVersion();
    boolean isLoggedIn();
    int getRetryCount(int index);
    String signParam(String nonce);
    String getToken();
    boolean isInitialized();
    String getAccountField(String field);
    String getNickname();
    String getUserId();
    int getLoginType();
    boolean isEnabled();
    int getNewcomerCount();
    String getVideoPlatform();
    String buildTadc(int adType);

    default boolean isLogin() {
        return isLoggedIn();
    }

    /**
     * isAuthorized and isAdEnabled both delegate to isEnabled, so they always agree; isLogin
     * simply reads isLoggedIn.
     */
    default boolean isAuthorized() {
        return isEnabled();
    }

    default boolean isAdEnabled() {
        return isEnabled();
    }
}
