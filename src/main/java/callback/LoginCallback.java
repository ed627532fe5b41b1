package callback;

/**
 * Told whether the user ended the login with an account (held by WeChatLoginManager.setLoginCallback).
 */
public interface LoginCallback {
    void onLoginResult(boolean hasAccount);
}
