/*
 * Declares login and account-binding calls that report through LoginCallback with a success flag
 * and a token. The three default methods forward their arguments unchanged to the two abstract
 * login calls.
 */
package app.hub;

import android.app.Activity;

public interface LoginService extends SdkModule {
    /**
     * Platform name strings; as interface fields they are implicitly public static final.
     */
    String WECHAT = "wechat";
    String ALIPAY = "alipay";
    String MINI_PROGRAM = "xcx";
    @Override
    String getName();

    void loginByType(Activity activity, int type, LoginCallback callback);

    void loginWithPlatform(Activity activity, String platform, LoginCallback callback);

    default void bindAccount(Activity activity, String platform, LoginCallback callback) {
        loginWithPlatform(activity, platform, callback);
    }

    default void bindAccountWithType(Activity activity, int type, LoginCallback callback) {
        loginByType(activity, type, callback);
    }

    /**
     * startWithdraw makes the same loginByType call as bindAccountWithType and passes the type
     * through unchanged.
     */
    default void startWithdraw(Activity activity, int type, LoginCallback callback) {
        loginByType(activity, type, callback);
    }

    interface LoginCallback {
        void onResult(boolean success, String token);
    }
}
