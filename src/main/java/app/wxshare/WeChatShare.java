package app.wxshare;

import android.content.Context;

import app.module.TabManager;

/***
 * 微信分享封装
 ***/
public class WeChatShare extends AbstractWxShare {

    private static WeChatShare instance;

    private WeChatShare() {
    }

    /**
     * Created on the first call. The lock keeps concurrent first calls from creating two
     * instances.
     */
    public static WeChatShare getInstance() {
        if (instance == null) {
            synchronized (WeChatShare.class) {
                if (instance == null) {
                    instance = new WeChatShare();
                }
            }
        }
        return instance;
    }

    /**
     * 分享消息
     *
     * @param context 上下文
     * @param scene   SESSION_SCENE_CODE 会话场景，其他值 朋友圈
     * @param text    分享的文本
     */
    public void shareToWeChat(Context context, int scene, String text) {
        // A text-only share: with no title, url or thumbUrl, the text object is sent with the
        // launcher icon as thumbnail.
        super.shareMessage(context, TabManager.getInstance().getNavigationConfig().getWeChatAppID(),
                scene, null, text, null, null);
    }


    /**
     * 分享消息
     *
     * @param context     上下文
     * @param wxAppId     不使用，改用配置中的微信appId
     * @param scene       SESSION_SCENE_CODE 会话场景，其他值 朋友圈
     * @param title       分享的标题
     * @param description 分享的描述
     * @param url         分享的url，为空则简单文本分享
     * @param thumbUrl    缩略图url
     */
    @Override
    public void shareMessage(Context context, String wxAppId, int scene, String title, String description, String url, String thumbUrl) {
        // The wxAppId argument is ignored. The app id always comes from the navigation config.
        super.shareMessage(context, TabManager.getInstance().getNavigationConfig().getWeChatAppID(), scene, title, description, url, thumbUrl);
    }

}
