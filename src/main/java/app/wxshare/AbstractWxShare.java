/*
 * Builds WeChat SDK share requests for text, web pages and images, and sends them through the
 * shared API from WxApiHelper. shareMessage picks a webpage or text object and sets the title and
 * description. It then attaches a 150×150 PNG thumbnail, downloaded from thumbUrl on a new thread
 * or else taken from the app's ic_launcher icon, before sendMessage builds the request, maps the
 * scene and sends it. In development builds the share text is first copied to the clipboard.
 * Bitmaps that pass through these helpers are recycled once encoded.
 */
package app.wxshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.login.wechat.WeChatLoginManager;

import app.device.AppInfoUtil;
import app.device.ResUtils;
import app.device.ToastUtils2;

/***
 * 封装微信分享的相关方法，添加微信相关方法
 ***/
public abstract class AbstractWxShare {

    // 该值的场景发送到会话，其他值发送到朋友圈
    public static final int SESSION_SCENE_CODE = 100;
    // 分享到朋友圈
    public static final int SCENE_TIMELINE = 1;
    // 分享给好友
    public static final int SCENE_SESSION = 0;

    /**
     * Thumbnails are scaled to exactly this width and height, whatever the source's aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    public static final int SHARE_SIZE_LIMIT = 200;

    /**
     * @param thumbUrl                微信分享的中小图片url
     * @param msg                     分享的消息对象
     * @param scene                   分享的场景
     * @param transaction             分享时的事务
     * @param context                 上下文
     * @param weChatAppId 微信app id
     */
    private void loadThumbAndShare(String thumbUrl, WXMediaMessage msg, Context context, String weChatAppId, int scene, String transaction) {
        // Runs on the thread started by shareMessage, so the download and the send happen off the
        // calling thread. Any failure while opening or decoding leaves thumbBitmap null, and the
        // launcher icon is used instead.
        Bitmap thumbBitmap = null;
        try {
            URL url = new URL(thumbUrl);
            InputStream inputStream = url.openStream();
            thumbBitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (thumbBitmap == null) {
            msg.thumbData = defaultThumb(context);
        } else {
            // Only the scaled copy is kept; the downloaded original is recycled at once, and the
            // copy is recycled inside bitmapToBytes.
            Bitmap thumb = Bitmap.createScaledBitmap(thumbBitmap, THUMB_SIZE, THUMB_SIZE, true);
            thumbBitmap.recycle();

            msg.thumbData = bitmapToBytes(thumb, true);
        }

        sendMessage(context, weChatAppId, msg, scene, transaction);
    }

    /**
     * @param msg         分享的消息对象
     * @param scene       分享的场景
     * @param transaction 分享时的事务
     * @param context     上下文
     * @param weChatAppId 微信app id
     */
    private void sendMessage(Context context, String weChatAppId, WXMediaMessage msg, int scene, String transaction) {
        // This is a second try at the default icon; if the icon could not be decoded it yields
        // null again, so thumbData can stay null.
        if (msg.thumbData == null) {
            msg.thumbData = defaultThumb(context);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(transaction);
        req.message = msg;
        // Only SESSION_SCENE_CODE (100) selects the chat session; any other value, including
        // SCENE_SESSION (0) and SCENE_TIMELINE (1), selects the timeline.
        req.scene = scene == SESSION_SCENE_CODE ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        // getApi returns null when WeChat is not installed, after showing a toast; the request is
        // then dropped without any callback.
        IWXAPI wxapi = WxApiHelper.getApi(context, weChatAppId);
        if (wxapi != null) {
            wxapi.sendReq(req);
        }
    }

    private String buildTransaction(String type) {
        // "webpage" becomes "webpage" followed by the current time in milliseconds; a null type
        // gives only the digits.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 获取默认分享的icon
     *
     * @param context 上下文
     * @return 缩略图数据，图标无法解码时为null
     */
    private byte[] defaultThumb(Context context) {
        // The drawable lookup comes first; a result of 0 makes the code try the mipmap resource of
        // the same name.
        int icon = ResUtils.getDrawableId(context, "ic_launcher");
        if (icon == 0) {
            icon = ResUtils.getMipmapId(context, "ic_launcher");
        }
        //解决Bitmap为null的问题
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), icon);
        // A null here reaches the caller as null thumbData.
        if (bitmap == null) {
            return null;
        }
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        bitmap.recycle();
        return bitmapToBytes(thumb, true);
    }

    /**
     * 生成分享的文案信息
     *
     * @param title       分享的标题
     * @param description 分享的描述
     * @param url         分享的url，如果为空则只分享文字
     * @return 红包分享文案
     */
    public static String buildRedPacketText(String title, String description, String url) {
        // Precedence: a non-empty url gives the fixed red-packet text with the url embedded,
        // ignoring title and description; otherwise a non-empty title gives the title in 【】
        // followed by the description, so title "A" and description "B" give "【A】B"; otherwise the
        // description is returned unchanged, possibly null.
        String text = description;
        if (!TextUtils.isEmpty(url)) {
            // 红包分享复制url
            String share = "【拜年红包】点击【" + url + "】";
            String festival = "🎉鼠年春节到，给您拜年啦，送上拜年红包！";
            String withdraw = "💎一元可立即提现到微信";
            text = "[红包]" + share + "\n" + festival + "\n" + withdraw;
        } else if (!TextUtils.isEmpty(title)) {
            // app分享复制url
            text = "【" + title + "】" + description;
        }
        return text;
    }

    /**
     * 分享消息
     *
     * @param context     上下文
     * @param weChatAppId 微信appId
     * @param scene       SESSION_SCENE_CODE 会话场景，其他值 朋友圈
     * @param title       分享的标题
     * @param description 分享的描述
     * @param url         分享的url，为空则简单文本分享
     * @param thumbUrl    缩略图url
     */
    public void shareMessage(Context context, String weChatAppId, int scene, String title, String description, final String url, String thumbUrl) {

        // 先将分享文案复制到剪贴板
        if (AppInfoUtil.isDevelopmentBuild()) {
            // In development builds an empty text returns from the whole method, so nothing is
            // shared, not just nothing copied.
            String text = buildRedPacketText(title, description, url);
            if (TextUtils.isEmpty(text)) {
                return;
            }
            // API 11 and later use ClipData; older versions fall back to setText on the same
            // service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText(null, text);
                clipboard.setPrimaryClip(clip);
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(text);
            }
            ToastUtils2.showToast(context, "复制成功");
        }

        WXMediaMessage message;
        String transaction;
        // A non-empty url makes a webpage share; otherwise the description becomes the text body.
        // The transaction string is used as the prefix in buildTransaction.
        if (!TextUtils.isEmpty(url)) {
            WXWebpageObject webPageObject = new WXWebpageObject(url);
            message = new WXMediaMessage(webPageObject);
            transaction="webpage";
        } else {
            message = new WXMediaMessage();
            WXTextObject textObject = new WXTextObject(description);
            message.mediaObject = textObject;
            transaction="text";
        }

        message.title = title;
        message.description = description;

        // With a thumbnail url, the download and the send run on a new thread and this method
        // returns before the request goes out. Without one, the thumbnail and the send happen
        // synchronously on the calling thread.
        if (!TextUtils.isEmpty(thumbUrl)) {
            Thread loadImgThread = new Thread(() -> loadThumbAndShare(thumbUrl, message, context, weChatAppId, scene, transaction));
            loadImgThread.start();
        } else {
            message.thumbData = defaultThumb(context);
            sendMessage(context, weChatAppId, message, scene, transaction);
        }
    }

    public void shareImage(Context context, Bitmap bitmap, int scene) {
        // The full bitmap becomes the image payload; the thumbnail must be scaled from it before
        // the recycle below.
        WXImageObject imageObject = new WXImageObject(bitmap);

        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;

        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        message.thumbData = bitmapToBytes(thumb, true);

        // After this the caller's bitmap is recycled and can no longer be drawn; the isRecycled
        // check avoids recycling it twice.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }

        // The app id comes from the login manager, not from a parameter as in shareMessage.
        sendMessage(context, WeChatLoginManager.getInstance().getWeChatAppId(context), message, scene, "imgshareappdata");
    }


    /**
     * Encodes as PNG; the quality value is ignored because PNG is lossless. With needRecycle set,
     * the input is recycled after encoding. Every call in this class passes true, each time with a
     * scaled thumbnail it has just created.
     */
    public byte[] bitmapToBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        if (needRecycle) {
            bitmap.recycle();
        }

        byte[] bytes = os.toByteArray();
        try {
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }
}
