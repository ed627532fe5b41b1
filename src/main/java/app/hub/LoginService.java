package app.hub;

import android.app.Activity;

public interface LoginService extends SdkModule {
    /**
     * Platform keys are compared by their literal value, so MINI_PROGRAM sends "xcx".
     */
    String WECHAT = "wechat";
    String ALIPAY = "alipay";
    String MINI_PROGRAM = "xcx";
    @Override
    String getName();

    void loginByType(Activity activity, int type, LoginCallback callback);

    void loginWithPlatform(Activity activity, String platform, LoginCallback callback);

    interface LoginCallback {
        void onResult(boolean success, String token);
    }
}
