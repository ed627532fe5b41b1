/*
 * Receives WeChat SDK callbacks by passing its starting intent, and any later one, to the API
 * handler, then acts on each response by type: login authorisation, share, or mini-program
 * binding. A successful authorisation code is sent to the member server. The user info that comes
 * back is saved in preferences and handed to WeChatLoginManager, as a login when its config is
 * enabled and as a bind otherwise. Share results go out as a local broadcast, and returning from
 * the mini-program reloads the user, reports the bind state through ObservableFlag and brings the
 * app's launch activity forward. Every branch of onResp finishes the activity.
 */
package app.wxlogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.net.HttpRequest;
import app.login.wechat.WeChatLoginManager;

import org.json.JSONObject;

import app.device.ToastUtils2;

import app.module.TabManager;

import app.feed.UrlConfig;
import app.feed.UserCenter;
import app.feed.UserInfo;

import app.wxshare.ObservableFlag;
import app.wxshare.WxApiHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 微信App 回调到SDK
 */
public class WeChatLoginActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API is looked up with the WeChat app id from the navigation config; handleIntent
        // calls back onReq or onResp on this activity. If it is null, nothing is handled and the
        // activity stays open.
        IWXAPI api = WxApiHelper.getApi(this, TabManager.getInstance().getNavigationConfig().getWeChatAppID());
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so getIntent() below returns the new callback intent rather than the
        // one the activity first started with.
        setIntent(intent);
        IWXAPI api = WxApiHelper.getApi(this, TabManager.getInstance().getNavigationConfig().getWeChatAppID());
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(final BaseResp resp) {
        final String result = "rsp type:" + resp.getType() + " rsp errCode:" + resp.errCode + " rsp msg:" + resp.errStr;
        switch (resp.getType()) {
            //微信登录授权
            case ConstantsAPI.COMMAND_SENDAUTH:
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    if (resp instanceof SendAuth.Resp) {
                        SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
                        final String code = sendAuthResp.code;
                        // The one-time code from WeChat is exchanged on the member server together
                        // with the SDK app id; the reply goes to onWeChatUserInfo, and a failed
                        // request goes to onLoginFailed.
                        HttpRequest.of(UrlConfig.getMemberFlagUrl(), "WeiXin/GetUserInfo")
                                .addParam("code", code)
                                .addParam("appId", WeChatLoginManager.getInstance().getSdkConfig().getAppId())
                                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                                    @Override
                                    public void onFailure(String errorMessage) {
                                        super.onFailure(errorMessage);
                                        onLoginFailed(errorMessage);
                                    }

                                    @Override
                                    public void onSuccess(JSONObject response) {
                                        onWeChatUserInfo(response);
                                    }
                                });
                    }
                } else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                    onLoginRejected();
                } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    onLoginCancelled();
                }

                // The toast text is picked apart from the callbacks above; only denied and
                // cancelled get one, so success and other codes close without a message.
                String errorMessage = "";
                if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                    errorMessage = "登陆被拒绝";
                } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    errorMessage = "登陆取消";
                }

                if (!TextUtils.isEmpty(errorMessage)) {
                    ToastUtils2.showToast(getApplicationContext(), errorMessage);
                }
                // finish() runs right after the request is queued, so its callbacks arrive after
                // the activity has been asked to close; they use the application context for
                // toasts and preferences.
                finish();
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                //微信分享
                if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                    // SHARE_RESULT is 1 for ERR_OK and 0 for any other code, including a user
                    // cancel.
                    sendShareResult(0);
                    finish();
                } else {
                    sendShareResult(1);
                    finish();
                }
                break;
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                //微信绑定回调
                finish();

                // After the mini-program returns, the user record is reloaded; the bind counts as
                // successful only if a non-null UserInfo reports isValid(), and that outcome goes
                // to ObservableFlag and statistics.
                HttpRequest.of(UrlConfig.getMainHost(), "v1/getuser").execute(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        QfqStatistics.create("bind_wechat")
                                .params("bind_state", "微信绑定失败")
                                .params("bind_fail", "v1/getuser接口请求异常")
                                .send();
                        ObservableFlag.getInstance().setFlag(false);
                    }

                    @Override
                    public void onSuccess(UserInfo response) {
                        super.onSuccess(response);
                        if (response != null) {
                            UserCenter.getInstance().setUserInfo(response);
                        }
                        boolean bound = response != null && response.isValid();
                        QfqStatistics builder = QfqStatistics.create("bind_wechat");
                        if (bound) {
                            builder.params("bind_state", "微信绑定成功");
                        } else {
                            builder.params("bind_state", "微信绑定失败");
                            // resp is captured from onResp, so the logged failure reason is the
                            // WeChat response's errStr, not anything from the server.
                            builder.params("bind_fail", resp.errStr);
                        }
                        builder.send();
                        ObservableFlag.getInstance().setFlag(bound);
                    }
                });
                //回到本应用
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                // Because WeChat opened this activity, the launch intent with NEW_TASK and
                // RESET_TASK_IF_NEEDED brings the app's task to the front or starts it; a failure
                // to start is ignored.
                if (launchIntent != null) {
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(launchIntent);
                    } catch (Exception e) {
                    }
                }
                break;
            default:
                finish();
                break;
        }
    }

    private void sendShareResult(int result) {
        Intent intent = new Intent();
        // Receivers registered for this action get SHARE_RESULT; LocalBroadcastManager keeps the
        // broadcast inside this process.
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * 本地保存微信授权信息
     */
    private void saveLoginInfo(boolean login, String openId, String userinfo) {
        // With login true, the open id and the raw user-info JSON are stored under fixed keys;
        // with false, all three keys, including the bind-success flag, are removed.
        if (login) {
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", userinfo);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }

    /**
     * isEnabled() separates the login flow from the WeChat binding flow in this method and the
     * two after it.
     */
    public void onLoginFailed(String errorDetail) {
        // Stored authorisation data is cleared first, in both modes.
        saveLoginInfo(false, null, null);
        if (WeChatLoginManager.getInstance().getSdkConfig().isEnabled()) {
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + errorDetail).send();
            // The manager gets a fixed message; the server's error detail goes only to statistics.
            WeChatLoginManager.getInstance().onWeChatLoginError("微信授权成功后,提交后端失败");
        } else { //微信绑定
            ObservableFlag.getInstance().setFlag(false);
            ToastUtils2.showToast(getApplicationContext(), "微信绑定失败");
        }
    }

    public void onLoginRejected() {
        // Unlike onLoginFailed, rejection and cancellation leave preferences as they are; in bind
        // mode they only set the flag to false, and the toast comes from onResp.
        if (WeChatLoginManager.getInstance().getSdkConfig().isEnabled()) {
            WeChatLoginManager.getInstance().onWeChatLoginError("登陆拒绝");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        } else { //微信绑定
            ObservableFlag.getInstance().setFlag(false);
        }
    }

    public void onLoginCancelled() {
        if (WeChatLoginManager.getInstance().getSdkConfig().isEnabled()) {
            WeChatLoginManager.getInstance().onWeChatLoginError("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
        } else { //微信绑定
            ObservableFlag.getInstance().setFlag(false);
        }
    }

    public void onWeChatUserInfo(JSONObject userinfo) {
        // optString returns an empty string when the key is missing, so a null reply and one
        // without openid both take the failure branch in either mode.
        final String openId = userinfo == null ? null : userinfo.optString("openid");

        if (WeChatLoginManager.getInstance().getSdkConfig().isEnabled()) { //微信登录
            if (TextUtils.isEmpty(openId)) {
                saveLoginInfo(false, null, null);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                WeChatLoginManager.getInstance().onWeChatLoginError("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                // On success the whole JSON reply is stored, not only the open id, and the manager
                // then continues with autoLogin; this activity does nothing further.
                saveLoginInfo(true, openId, userinfo.toString());
                WeChatLoginManager.getInstance().autoLogin(getApplicationContext());
            }
        } else { //微信绑定
            if (TextUtils.isEmpty(openId)) {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
                saveLoginInfo(false, null, null);
                ObservableFlag.getInstance().setFlag(false);
                ToastUtils2.showToast(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
                saveLoginInfo(true, openId, userinfo.toString());
                // Here the flag is left as it is, unlike every bind failure branch, which sets it
                // to false.
                WeChatLoginManager.getInstance().bindWeChatInfo(getApplicationContext());
            }
        }
    }
}
