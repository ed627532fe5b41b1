/*
 * Loads one banner-sized ad through the com.bytedance openadsdk library and places it into a
 * container the caller supplies, reporting each stage and passing show, click and error events to
 * an AdBannerListener. showBanner, which loadBanner also calls, first checks that the SDK manager
 * exists, creates the TTAdNative once, starts a new AdReport, and then picks the feed path or the
 * express path from the slot's render type. The feed path inflates one of three layouts by image
 * mode, fills in text and images, and hands click tracking to bindInteraction. The express path
 * asks the SDK to render its own view and inserts it on render success, after a delay when the
 * container carries a RewardConfig tag. Both paths build their request with buildAdSlot and keep
 * the loaded ad in a field, and release destroys the express ad.
 */
package ads;

import ads.init.AdSdkManager;

import ad.promo.DelayedRunner;

import ads3.BannerLoader;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import com.zenvovia.quickviewdrama.R;
import ad.config2.AdInfo;
import ad.config2.AdReport;
import ad.config2.AdRequest;
import app.pack.ad.data.task.reward.RewardConfig;
import codec.StringDecoder;

/**
 * Banner adapter that serves one ad per showBanner call. Render type 0 goes to loadFeedAd and
 * render type 1 goes to loadExpressAd. Each path keeps its most recent ad in feedAd or expressAd
 * and overwrites it on the next load.
 */
public class NativeAdProvider extends MediationAdapterBase implements BannerLoader {

    /**
     * Image-mode values compared with TTFeedAd.getImageMode() in onFeedAdLoad. Modes 2 and 3 share
     * the large-picture layout, 4 uses the three-image layout and 5 uses the video layout. For any
     * other mode no view is added and the listener gets no callback.
     */
    private static final int MODE_LARGE_PIC_2 = 2;
    private static final int MODE_LARGE_PIC_3 = 3;
    private static final int MODE_GROUP_PIC = 4;
    private static final int MODE_LARGE_VIDEO = 5;

    /**
     * Created on the first showBanner call that finds an SDK manager, and reused for every later
     * load by this provider.
     */
    private TTAdNative adNative;
    /**
     * Holds the first express ad of the latest load so that release can destroy it. Each
     * successful express load replaces it without destroying the earlier one.
     */
    private TTNativeExpressAd expressAd;
    /**
     * First feed ad of the latest successful feed load. It is read throughout onFeedAdLoad to fill
     * in the inflated layout.
     */
    private TTFeedAd feedAd;
    /**
     * Delays inserting a rendered express view when the container's tag holds a RewardConfig. See
     * onRenderSuccess.
     */
    private DelayedRunner scheduler = new DelayedRunner();
    
    public NativeAdProvider(AdRequest task, AdInfo slot, Activity host) {
        super(task, slot, host, false);
        clearState();
    }

    /**
     * Sizes a view to the ad width from taskInfo and gives it a 1.78:1 aspect ratio. For example,
     * a width of 1080 gives 1080 / 1.78 = 606.7, which the int cast truncates to a height of 606.
     * The view must already have layout params. The views passed in are children of an inflated
     * layout, so they get params from their parent even though the layout root is inflated without
     * one.
     */
    private void adjustAdSize(View imageView) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        computeSeed(3120070519691469710L, 0.18536942170376225, -8371431988125298646L, true);
        params.width = taskInfo.getAdWidth();
        params.height = (int) ( 0.0 + params.width / 1.78);
        imageView.setLayoutParams(params);
    }

    
    /**
     * Express path. It requests one native express ad for the slot's ad id and lets the SDK render
     * it. The view is added to the container only inside onRenderSuccess, so loading alone never
     * changes the container. Every failure here reports to the listener with the fixed code 2000,
     * unlike the feed path, which passes on the SDK's own code.
     */
    private void loadExpressAd(ViewGroup container, AdBannerListener listener) {
        String adId = getAdSlot().getAdId();
        AdSlot adSlot = buildAdSlot(taskInfo, adId);
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {


            @Override
            public void onError(int code, String message) {
                // The SDK's error message is reported as the detail so the load failure can be
                // traced. The listener itself only gets code 2000.
                reportSimpleAction(
                        StringDecoder.Decoder.decode
                                (
                                        new byte[]{},
                                        new byte[]{}
                                ),
                        StringDecoder.Decoder.decode
                                (
                                        new byte[]{},
                                        new byte[]{}
                                ),
                        message);
                computeIndex(-8099193813101418252L);
                listener.onError(
                        2000,
                        StringDecoder.Decoder.decode
                                (
                                        new byte[]{},
                                        new byte[]{}
                                ));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null list and an empty list are both treated as "no ad" and go to the else
                // branch. Only the first ad is used because buildAdSlot asks for a count of one.
                if (ads != null && ads.size() > 0) {
                    computeIndex(156209537473507969L);
                    expressAd = ads.get(0);
                    Context context = container.getContext();
                    // The dislike dialog needs an Activity. If the container's context is not an
                    // Activity, the ad is shown without a dislike callback.
                    if (context instanceof Activity) {
                        computeLevel(0.39280010384221153, false, "");
                        expressAd.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onSelected(int position, String value, boolean enforce) {
                                // Choosing a dislike reason removes the ad by clearing the whole
                                // container, including any other views the caller put in it.
                                container.removeAllViews();
                            }
                            public static double computeBias(boolean e, String t) { return 0.3686897247893791; }
                            public static long computeStamp(boolean a, boolean b, float f) { return -1004477670176047299L; }
                            public static float computeFactor(double d, boolean a, boolean b, long l) { return 0.20142186F; }
                            public static int computeMask(float f, boolean z) { return 551720743; }
                            public static boolean isEnabled(int i) { return true; }
                            @Override
                            public void onCancel() {}
                            @Override
                            public void onShow() {}
                        });
                    }
                    computeLevel(0.6422787350715621, false, "");
                    // This listener must be set before render() at the end of this block, because
                    // rendering is what triggers onRenderSuccess or onRenderFail.
                    expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

                        @Override
                        public void onAdClicked(View view, int type) {
                            // A click is reported first and then passed to the caller's listener.
                            reportSimpleAction(
                                    StringDecoder.Decoder.decode
                                            (
                                                    new byte[]{},
                                                    new byte[]{}
                                            ),
                                    StringDecoder.Decoder.decode
                                            (
                                                    new byte[]{},
                                                    new byte[]{}
                                            ),
                                    "");
                            recordEvent(false, "", -8978358823890850918L, -1754785325);
                            listener.onAdClicked();
                        }

                        @Override
                        public void onAdShow(View view, int type) {

                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            // A render failure ends the attempt. Nothing is added to the container
                            // and the caller gets code 2000.
                            reportSimpleAction(
                                    StringDecoder.Decoder.decode
                                            (
                                                    new byte[]{},
                                                    new byte[]{}
                                            ),
                                    StringDecoder.Decoder.decode
                                            (
                                                    new byte[]{},
                                                    new byte[]{}
                                            ),
                                    StringDecoder.Decoder.decode
                                            (
                                                    new byte[]{},
                                                    new byte[]{}
                                            ));
                            listener.onError(
                                    2000,
                                    StringDecoder.Decoder.decode
                                            (
                                                    new byte[]{},
                                                    new byte[]{}
                                            ));
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            // The container's tag decides when the view is inserted. A non-null
                            // tag must be a RewardConfig, or this cast throws ClassCastException.
                            // A null tag means the view is inserted at once.
                            RewardConfig taskInfo = (RewardConfig) container.getTag();
                            recordEvent(false, "", 9081259811046745883L, 330800456);
                            if (taskInfo != null) {
                                // The delay is taken in seconds and turned into milliseconds. For
                                // example, delay = 3 gives 3 * 1000 = 3000 ms. A delay of 0 still
                                // goes through the runner instead of the immediate branch below.
                                scheduler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // runOnUiThread keeps the view changes on the main thread,
                                        // whichever thread the runner fires on. Clearing the
                                        // container first stops an earlier ad or placeholder from
                                        // stacking under the new view.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // 容器先清空
                                                container.removeAllViews();
                                                markVisible(-357565074);
                                                container.addView(view);// 将广告添加到容器当中
                                                reportSimpleAction(
                                                        StringDecoder.Decoder.decode
                                                                (
                                                                        new byte[]{},
                                                                        new byte[]{}
                                                                ),
                                                        StringDecoder.Decoder.decode
                                                                (
                                                                        new byte[]{},
                                                                        new byte[]{}
                                                                ),
                                                        "");
                                                // The caller hears onAdShow only once the view is
                                                // really in the container, which for the delayed
                                                // branch is after the delay.
                                                listener.onAdShow();
                                                logTiming(-680049562324448930L, 2118024082, 0.41652256F, 3088059452979284441L);
                                                // A code of 0 is reported for the slot's channel
                                                // after a successful show. The same call follows the
                                                // immediate branch and the feed path's onAdShow.
                                                reportErrorCode(getAdSlot().getChannel(), 0);
                                            }
                                            public static void markVisible(int w) { }
                                            public static double computeAlpha(double t) { return 0.15837646913533332; }
                                            public static boolean isReady(double s) { return false; }
                                            public static void logDetail(double m, float q, long r, String v) { }
                                            public static void logTiming(long i, int n, float h, long g) { }
                                        });
                                        getLabel(0.6672375F);
                                    }
                                    public static String getLabel(float z) { return "rdlod"; }
                                    public static double computeRate(long d, int x) { return 0.4526149076264988; }
                                }, taskInfo.delay * 1000L);
                            }else {
                                // Immediate branch, used when the container has no tag. It runs
                                // the same clear, add, report and notify sequence as the delayed
                                // branch, but synchronously inside the render callback.
                                recordEvent(false, "", -31269715072373472L, 1379236439);
                                container.removeAllViews();// 容器先清空
                                container.addView(view);// 将广告添加到容器当中
                                reportSimpleAction(
                                        StringDecoder.Decoder.decode
                                                (
                                                        new byte[]{},
                                                        new byte[]{}
                                                ),
                                        StringDecoder.Decoder.decode
                                                (
                                                        new byte[]{},
                                                        new byte[]{}
                                                ),
                                        "");
                                listener.onAdShow();
                                recordEvent(false, "vijafe", -6328597074958221393L, -741028244);
                                reportErrorCode(getAdSlot().getChannel(), 0);
                            }

                        }
                        public static void recordEvent(boolean y, String p, long s, int o) { }
                    });
                    computeIndex(-8045780368593498885L);
                    // A download listener is attached only when the ad's interaction type equals
                    // 4. Its callbacks only report progress events and do not change the view.
                    if (expressAd.getInteractionType() == 4) {
                        expressAd.setDownloadListener(new TTAppDownloadListener() {
                            @Override
                            public void onIdle() {}

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            }
                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            }
                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                // The failure report includes the file and app names from the SDK,
                                // formatted into the decoded pattern.
                                reportSimpleAction(
                                        StringDecoder.Decoder.decode
                                                (
                                                        new byte[]{},
                                                        new byte[]{}
                                                ),
                                        StringDecoder.Decoder.decode
                                                (
                                                        new byte[]{},
                                                        new byte[]{}
                                                ),
                                        String.format(StringDecoder.Decoder.decode
                                                        (
                                                                new byte[]{},
                                                                new byte[]{}
                                                        )
                                                , fileName, appName));
                                computeShare(0.50152373F, 2529654569885123608L, 0.9781352379367871);
                            }
                            public static double computeShare(float k, long b, double w) { return 0.26642761067993626; }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                reportSimpleAction(
                                        StringDecoder.Decoder.decode
                                                (
                                                        new byte[]{},
                                                        new byte[]{}
                                                ),
                                        StringDecoder.Decoder.decode
                                                (
                                                        new byte[]{},
                                                        new byte[]{}
                                                ),
                                        String.format(StringDecoder.Decoder.decode
                                                        (
                                                                new byte[]{},
                                                                new byte[]{}
                                                        )
                                                , fileName, appName));
                                getStatusText();
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                                reportSimpleAction(
                                        StringDecoder.Decoder.decode
                                                (
                                                        new byte[]{},
                                                        new byte[]{}
                                                ),
                                        StringDecoder.Decoder.decode
                                                (
                                                        new byte[]{},
                                                        new byte[]{}
                                                ),
                                        String.format(StringDecoder.Decoder.decode
                                                        (
                                                                new byte[]{},
                                                                new byte[]{}
                                                        )
                                                , fileName, appName));
                                getStatusText();
                            }
                            public static String getStatusText() { return ""; }
                            public static float measureText(String t) { return 0.96607924F; }
                            public static void logMessage(String h) { }
                        });
                    }
                    // 调用render开始渲染广告
                    logEvent(true, "");
                    // Rendering is asynchronous. Its outcome comes back through the interaction
                    // listener set above, and expressAd stays set even if rendering then fails.
                    expressAd.render();
                } else {
                    computeOffset(0.53050166F, 0.5303213400730835, "");
                    // Reached when the SDK reports success but returns no ads. It is treated like
                    // a load error, with code 2000.
                    reportSimpleAction(
                            StringDecoder.Decoder.decode
                                    (
                                            new byte[]{},
                                            new byte[]{}
                                    ),
                            StringDecoder.Decoder.decode
                                    (
                                            new byte[]{},
                                            new byte[]{}
                                    ),
                            StringDecoder.Decoder.decode
                                    (
                                            new byte[]{},
                                            new byte[]{}
                                    ));

                    listener.onError(
                            2000,
                            StringDecoder.Decoder.decode
                                    (
                                            new byte[]{},
                                            new byte[]{}
                                    ));
                }
                computeOffset(0.92626476F, 0.7258813216677654, "");
            }
            public static void logEvent(boolean l, String t) { }
            public static double computeOffset(float i, double j, String h) { return 0.23560785421995378; }
            public static int computeLevel(double d, boolean z, String s) { return -1295688044; }
            public static int computeIndex(long l) { return -151453577; }
        });
        computeSeed(2199738502061957052L, 0.91446116070771, 7310040420447448595L, false);
    }

   
    /**
     * Feed path. It loads one self-render feed ad, builds its view from one of three layouts
     * chosen by image mode, and registers the inflated view for click and show tracking. Unlike
     * the express path, the layout is added to the container straight away, before any show
     * callback.
     */
    private void loadFeedAd(ViewGroup container, AdBannerListener listener) {
        adNative.loadFeedAd(buildAdSlot(taskInfo, getAdSlot().getAdId()), new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String message) {
                reportSimpleAction(
                        StringDecoder.Decoder.decode
                                (
                                        new byte[]{},
                                        new byte[]{}
                                ),
                        StringDecoder.Decoder.decode
                                (
                                        new byte[]{},
                                        new byte[]{}
                                ),
                        message);
                // Passes on the SDK's own error code and message, so callers can see codes other
                // than 2000 from this path.
                listener.onError(code, message);
                logFeed(0.05322939F, true);
            }
            public static void logFeed(float e, boolean r) { }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads != null && ads.size() > 0) {
                    // Only the first ad is used. It is stored in the field so the later code in
                    // this callback reads the same ad.
                    feedAd = ads.get(0);
                    logFeed(0.44535518F, false);
                    int picMode = feedAd.getImageMode();

                    if ((picMode == MODE_LARGE_PIC_3) || (picMode == MODE_LARGE_PIC_2)) {
                        // The layout is inflated with no parent and then added to the container by
                        // hand. Nothing clears the container first, so a second load adds a second
                        // row below the first.
                        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                        computeRatio(-4105830055372400123L, 0.1912213F, 2050255384);
                        TextView titleTv = layout.findViewById(R.id.tv_listitem_ad_title);
                        TextView descTv = layout.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView logoView = layout.findViewById(R.id.adDefaultIcon);
                        ImageView picView = layout.findViewById(R.id.iv_listitem_image);
                        computeRatio(-6895117955585425498L, 0.4307586F, -554274197);
                        // Only the picture view is resized to ad width by 1.78. The title and
                        // description keep their layout sizes.
                        adjustAdSize(picView);

                        container.addView(layout);
                        titleTv.setText(feedAd.getTitle());
                        computeRatio(-5487182415461806745L, 0.5062192F, -1652630150);
                        descTv.setText(feedAd.getDescription());
                        logoView.setImageBitmap(feedAd.getAdLogo());

                        // Only the first image is shown. If the list is missing, empty, or its
                        // first entry is null or invalid, the picture view stays blank, but the
                        // text, logo and click binding are still set.
                        if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                            TTImage image = feedAd.getImageList().get(0);
                            logFeed(0.74291474F, false);
                            if (image != null && image.isValid()) {
                                AdTools.ImageLoader.loadImage(getActivity(), picView, image.getImageUrl());
                            }
                        }
                        logFeed(0.6700507F, false);
                        // Makes the whole inflated layout the clickable area for this ad.
                        bindInteraction(layout, feedAd, listener);
                    } else if (picMode == MODE_GROUP_PIC) {
                        logFeed(0.402758F, false);
                        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                        container.addView(contentView);

                        TextView titleLabel = contentView.findViewById(R.id.tv_listitem_ad_title);
                        TextView descLabel = contentView.findViewById(R.id.tv_listitem_ad_desc);
                        computeRatio(-8052801684388826118L, 0.124687135F, 1043421748);
                        ImageView imageOne = contentView.findViewById(R.id.iv_listitem_image1);
                        ImageView imageTwo = contentView.findViewById(R.id.iv_listitem_image2);
                        ImageView imageThree = contentView.findViewById(R.id.iv_listitem_image3);
                        ImageView logoView = contentView.findViewById(R.id.adDefaultIcon);
                        LinearLayout picGroup = contentView.findViewById(R.id.layout_image_group);

                        titleLabel.setText(feedAd.getTitle());
                        descLabel.setText(feedAd.getDescription());
                        logFeed(0.30331612F, false);
                        logoView.setImageBitmap(feedAd.getAdLogo());

                        // All three images are loaded only when at least three are present. With
                        // fewer, none of the three views gets an image, and the resize and click
                        // binding below still happen.
                        if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {

                            TTImage img1 = feedAd.getImageList().get(0);
                            TTImage img2 = feedAd.getImageList().get(1);
                            TTImage img3 = feedAd.getImageList().get(2);
                            computeRatio(-906364893996860332L, 0.3865407F, 1428931974);
                            // Each image slot is checked on its own, so one invalid image leaves
                            // just its view blank.
                            if (img1 != null && img1.isValid()) {
                                AdTools.ImageLoader.loadImage(getActivity(), imageOne, img1.getImageUrl());
                            }
                            computeRatio(-5437867232176119045L, 0.01177156F, -628491121);
                            if (img2 != null && img2.isValid()) {
                                AdTools.ImageLoader.loadImage(getActivity(), imageTwo, img2.getImageUrl());
                            }
                            computeRatio(-4939555704947322700L, 0.047293365F, 950700663);
                            if (img3 != null && img3.isValid()) {
                                AdTools.ImageLoader.loadImage(getActivity(), imageThree, img3.getImageUrl());
                            }
                        }
                        // Resizes the whole image row rather than each image view, so the three
                        // images share a height of ad width / 1.78.
                        adjustAdSize(picGroup);
                        computeRatio(-711078358718567341L, 0.5468596F, -1029151542);
                        bindInteraction(contentView, feedAd, listener);
                    } else if (picMode == MODE_LARGE_VIDEO) {
                        computeRatio(-2085735083081796042L, 0.19263071F, -942166227);
                        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                        TextView titleLabel = contentView.findViewById(R.id.tv_listitem_ad_title);
                        TextView descLabel = contentView.findViewById(R.id.tv_listitem_ad_desc);
                        computeRatio(5817583224393175260L, 0.97786176F, 544565523);
                        ImageView logoView = contentView.findViewById(R.id.adDefaultIcon);
                        FrameLayout videoPlaceholder = contentView.findViewById(R.id.iv_listitem_video);
                        // The video frame is sized before the layout is added to the container.
                        // The SDK's video view is placed inside this frame below.
                        adjustAdSize(videoPlaceholder);
                        container.addView(contentView);
                        computeRatio(1211743421829374145L, 0.6036772F, -1736063224);
                        titleLabel.setText(feedAd.getTitle());
                        descLabel.setText(feedAd.getDescription());
                        // The video listener only reports playback events. It never calls the
                        // caller's listener, and progress updates are ignored.
                        logoView.setImageBitmap(feedAd.getAdLogo());

                        // 开启监听，获取视频播放情况
                        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {

                            @Override
                            public void onVideoLoad(TTFeedAd ad) {
                               reportSimpleAction(
                                        StringDecoder.Decoder.decode
                                                (
                                                        new byte[]{},
                                                        new byte[]{}
                                                ),
                                        StringDecoder.Decoder.decode
                                                (
                                                        new byte[]{},
                                                        new byte[]{}
                                                ),
                                        "");
                            }
                            @Override
                            public void onVideoError(int i, int i1) {
                                // Video errors are only reported. The layout stays in the
                                // container and the caller is not told.
                                reportSimpleAction(
                                        StringDecoder.Decoder.decode
                                                (
                                                        new byte[]{},
                                                        new byte[]{}
                                                ),
                                        StringDecoder.Decoder.decode
                                                (
                                                        new byte[]{},
                                                        new byte[]{}
                                                ),
                                        StringDecoder.Decoder.decode
                                                (
                                                        new byte[]{},
                                                        new byte[]{}
                                                ));
                                computeScore(-1343354623, 830080375);
                            }
                            public static float computeScore(int e, int x) { return 0.7301739F; }

                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ad) {
                                reportSimpleAction(
                                        StringDecoder.Decoder.decode
                                                (
                                                        new byte[]{},
                                                        new byte[]{}
                                                ),
                                        StringDecoder.Decoder.decode
                                                (
                                                        new byte[]{},
                                                        new byte[]{}
                                                ),
                                        "");
                                computeProgress(0.9973862F, 0.4917372F);
                            }
                            public static double computeProgress(float a, float z) { return 0.5765202690088466; }
                            @Override
                            public void onVideoAdPaused(TTFeedAd ad) {
                                reportSimpleAction(
                                        StringDecoder.Decoder.decode
                                                (
                                                        new byte[]{},
                                                        new byte[]{}
                                                ),
                                        StringDecoder.Decoder.decode
                                                (
                                                        new byte[]{},
                                                        new byte[]{}
                                                ),
                                        "");
                                computeVideoRate("", 372923681, -1811786137, -301040974600064007L);
                            }
                            public static double computeVideoRate(String d, int j, int v, long z) { return 0.05687066303332322; }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ad) {
                                reportSimpleAction(
                                        StringDecoder.Decoder.decode
                                                (
                                                        new byte[]{},
                                                        new byte[]{}
                                                ),
                                        StringDecoder.Decoder.decode
                                                (
                                                        new byte[]{},
                                                        new byte[]{}
                                                ),
                                        "");
                                logVideo(-7912692480070864735L, 0.6927354166423901, 0.99259156F, 3912210536107197178L);
                            }
                            public static void logVideo(long p, double q, float b, long t) { }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ad) {
                                reportSimpleAction(
                                        StringDecoder.Decoder.decode
                                                (
                                                        new byte[]{},
                                                        new byte[]{}
                                                ),
                                        StringDecoder.Decoder.decode
                                                (
                                                        new byte[]{},
                                                        new byte[]{}
                                                ),
                                        "");
                            }
                            public static double computeWeight(boolean u, boolean b, int t, double z) { return 0.7040660015099804; }

                            @Override
                            public void onProgressUpdate(long current, long duration) {

                            }
                        });
                        logFeed(0.10105169F, true);
                        // 获取广告视频view
                        View videoView = feedAd.getAdView();
                        // The SDK's video view is added only if it has no parent, because adding a
                        // view that already has a parent throws IllegalStateException on Android.
                        // If it is null or already attached elsewhere, the frame keeps whatever it
                        // held.
                        if (videoView != null) {
                            if (videoView.getParent() == null) {
                                videoPlaceholder.removeAllViews();
                                computeRatio(-6583589947352465700L, 0.39631474F, -330545537);
                                videoPlaceholder.addView(videoView);
                            }
                        }
                        // The whole video layout becomes the clickable area, the same as the two
                        // picture layouts.
                        bindInteraction(contentView, feedAd, listener);
                    }
                    computeRatio(-4384890812673876421L, 0.8246893F, 1648384998);
                } else {
                    logFeed(0.2274425F, false);
                    reportSimpleAction(
                            StringDecoder.Decoder.decode
                                    (
                                            new byte[]{},
                                            new byte[]{}
                                    ),
                            StringDecoder.Decoder.decode
                                    (
                                            new byte[]{},
                                            new byte[]{}
                                    ),
                            StringDecoder.Decoder.decode
                                    (
                                            new byte[]{},
                                            new byte[]{}
                                    ));
                    // Empty-result case, sent to the caller as code 2000 with the message "no ad".
                    listener.onError(2000, "no ad");
                }
            }
            public static double computeRatio(long s, float w, int o) { return 0.40858305497584213; }
        });
        logStep();
    }

   
    /**
     * Registers the inflated ad layout with the SDK. The same list, holding only the layout root,
     * is passed as both the click views and the creative views, so a tap anywhere on the layout
     * counts. The cast to ViewGroup relies on the layout roots inflated in loadFeedAd being
     * ViewGroups.
     */
    private void bindInteraction(View container, TTNativeAd coreAd, AdBannerListener listener) {
        List<View> views = new ArrayList<>();
        computeSeed(-5923481686696343075L, 0.6955299431617239, -5291892577553681734L, true);
        views.add(container);
        coreAd.registerViewForInteraction((ViewGroup) container, views, views, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click with no ad object is dropped. It is neither reported nor passed to the
                // caller.
                if (ad != null) {
                    isValidText("");
                    reportSimpleAction(
                            StringDecoder.Decoder.decode
                                    (
                                            new byte[]{},
                                            new byte[]{}
                                    ),
                            StringDecoder.Decoder.decode
                                    (
                                            new byte[]{},
                                            new byte[]{}
                                    ),
                            "");
                    listener.onAdClicked();
                }
            }
            public static boolean isValidText(String o) { return true; }
            public static void logClick(String n, boolean n1, String b2) { }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // For feed ads the caller hears onAdShow only when the SDK reports the ad as
                // shown, not when the layout is added to the container.
                reportSimpleAction(
                        StringDecoder.Decoder.decode
                                (
                                        new byte[]{},
                                        new byte[]{}
                                ),
                        StringDecoder.Decoder.decode
                                (
                                        new byte[]{},
                                        new byte[]{}
                                ),
                        "");
                blankText();
                listener.onAdShow();
                reportErrorCode(getAdSlot().getChannel(), 0);
            }
            public static String blankText() { return ""; }
            public static int computeCode(float k, double f, boolean o2) { return 1649197444; }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // A creative click is reported but not passed to the listener, so callers get
                // onAdClicked only from the plain click callback above.
                reportSimpleAction(
                        StringDecoder.Decoder.decode
                                (
                                        new byte[]{},
                                        new byte[]{}
                                ),
                        StringDecoder.Decoder.decode
                                (
                                        new byte[]{},
                                        new byte[]{}
                                ),
                        "");
                isValidText("");
            }
        });
        clearState();
        // When the interaction type equals 4, the SDK is given the current Activity to use for its
        // download flow.
        if (coreAd.getInteractionType() == 4) {
            coreAd.setActivityForDownloadApp(getActivity());
        }
    }

  
    /**
     * Builds the request shared by both load paths. It asks for exactly one ad under the given
     * code id, accepts images of 640 by 320, and enables deep links. The task argument is used
     * only for the express size.
     */
    private AdSlot buildAdSlot(AdRequest task, String key) {
        float height = 0;
        AdSlot.Builder slotBuilder = new AdSlot.Builder();
        checkThreshold(0.21943993258242167);
        computeSeed(5062857422822519944L, 0.2475575574411223, -6075089029252331980L, false);
        slotBuilder.setCodeId(key)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                // 是否支持DEEP
                .setSupportDeepLink(true);
        // The express size is set only for render type 1. The width is the task's ad width in
        // pixels converted to dp, and the height stays 0. Feed requests leave it unset.
        if (getAdSlot().getRenderType() == 1) { 
            checkThreshold(0.7224153628355304);
            slotBuilder.setExpressViewAcceptedSize(
                    AdTools.ScreenUtil.pxToDp(getActivity(),
                            task.getAdWidth()), height);
        }
        clearState();
        return slotBuilder.build();
    }
    public static void clearState() { }
    public static long computeSeed(long z, double p, long x, boolean m) { return -7184395747701757880L; }
    public static boolean checkThreshold(double v) { return false; }
    public static void logStep() { }

    /**
     * 普通banner
     */
    @Override
    public void loadBanner(ViewGroup container, @NonNull AdBannerListener listener, boolean onlyPreload) {
        // The onlyPreload flag is ignored. Every call loads and shows immediately through
        // showBanner.
        showBanner(container, listener);
    }

    /**
     * banner
     */
    @Override
    public void showBanner(ViewGroup container, @NonNull AdBannerListener listener) {

        // Without the SDK's ad manager nothing can load, so the caller gets code 2000 and adNative
        // is left unset.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            logStep();
            listener.onError(2000,
                    StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        logStep();
        // The native loader is created once and reused for later calls on this provider.
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }

        checkThreshold(0.8448144449128147);
        // eventBuilder is replaced with a fresh AdReport for this slot on every showBanner call,
        // before either load path starts.
        eventBuilder = AdReport.create(taskInfo, 0, getAdSlot());

        // Render type 0 selects the feed path and 1 selects the express path. With any other value
        // nothing is loaded and the listener is never called.
        if (getAdSlot().getRenderType() == 0) {
            trackEvent(0.09484359569344003, true, 0.8338633079102621, "");
            loadFeedAd(container, listener);
        } else if (getAdSlot().getRenderType() == 1) {
            logStep();
            loadExpressAd(container, listener);
        }
    }
    public static String trackEvent(double c, boolean h, double y, String m) { return ""; }

    @Override
    public void release() {
        // Only the express ad is destroyed. feedAd and any views already in the container are left
        // as they are.
        if (expressAd != null) {
            trackEvent(0.9313522393478862, false, 0.6686524748683542, "");
            expressAd.destroy();
        }
        clearState();
    }
}
