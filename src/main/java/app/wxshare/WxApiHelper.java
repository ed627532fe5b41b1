/*
 * Wraps WeChat SDK calls for login authorization and for opening a mini program. getApi creates
 * and registers a shared IWXAPI and caches it, but only when WeChat is installed.
 */
package app.wxshare;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.device.ToastUtils2;

/***
 * 微信接口工具类
 ***/
public class WxApiHelper {
    /**
     * Cached after the first successful getApi; it stays null while WeChat is missing, so each
     * later call checks again.
     */
    private static IWXAPI api;

    /**
     * wx授权方法
     *
     * @param context     上下文
     * @param weChatAppId 微信appId
     */
    public static void sendAuth(Context context, String weChatAppId) {
        // Returns early when WeChat is absent; otherwise the cached API is registered once more
        // before the auth request is sent.
        IWXAPI api = getApi(context, weChatAppId);
        if (api == null) {
            return;
        }
        api.registerApp(weChatAppId);

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state is "sendAuth_" followed by the app's package name.
        req.state = "sendAuth_" + context.getPackageName();
        api.sendReq(req);
    }

    /**
     * 唤醒微信小程序代码
     *
     * @param context         上下文
     * @param weChatAppId     微信appId
     * @param userName        小程序的用户名
     * @param userPreviewPath 小程序页面地址
     */
    public static void openMiniProgram(Context context, String weChatAppId, String userName, String userPreviewPath) {
        // Creates a new API on each call, without the install check or caching that getApi uses.
        IWXAPI api = WXAPIFactory.createWXAPI(context, weChatAppId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = userPreviewPath;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * 获取微信API
     *
     * @param context 上下文
     * @param weChatAppId 微信AppId
     * @return 微信API，未安装微信时为null
     */
    public static IWXAPI getApi(Context context, String weChatAppId) {
        // Once an API is cached, later calls return it whatever context or app id they pass.
        if (api == null) {
            IWXAPI wxapi = WXAPIFactory.createWXAPI(context, weChatAppId, true);
            if (!wxapi.isWXAppInstalled()) {
                ToastUtils2.showToast(context, "没有安装微信");
                return null;
            }
            api = wxapi;
            api.registerApp(weChatAppId);
        }
        return api;
    }
}
