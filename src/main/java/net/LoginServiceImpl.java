package net;

import android.app.Activity;
import android.text.TextUtils;

import app.hub.LoginService;
import app.hub.LoginServiceUtil;
import app.login.wechat.WeChatLoginManager;
import app.wxshare.WxApiHelper;

/**
 * LoginService over WeChat: type 1 (wechat), 3 and 10 (mini program) ask WeChat for
 * authorization; the callback hears that WeChat was opened, and the answer reaches
 * WeChatLoginActivity and then ObservableFlag. Without WeChat the callback hears the failure.
 */
public class LoginServiceImpl implements LoginService {

    @Override
    public void loginByType(Activity activity, int type, LoginCallback callback) {
        if (type != 1 && type != 3 && type != 10) {
            callback.onResult(false, "不支持平台");
            return;
        }
        String appId = WeChatLoginManager.getInstance().getWeChatAppId(activity);
        if (TextUtils.isEmpty(appId) || WxApiHelper.getApi(activity, appId) == null) {
            callback.onResult(false, "没有安装微信");
            return;
        }
        WxApiHelper.sendAuth(activity, appId);
        callback.onResult(true, "打开微信中");
    }

    @Override
    public void loginWithPlatform(Activity activity, String platform, LoginCallback callback) {
        if (WECHAT.equals(platform)) {
            loginByType(activity, 1, callback);
        } else if (MINI_PROGRAM.equals(platform)) {
            loginByType(activity, 3, callback);
        } else {
            callback.onResult(false, "不支持平台");
        }
    }

    @Override
    public String getName() {
        return LoginServiceUtil.getLoginServiceClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
