/*
 * Loads one template-rendered banner ad through the ad SDK and places it in a ViewGroup the caller
 * supplies. showView checks that the SDK manager is present and creates the native loader on first
 * use. It opens a fresh report event and proceeds only for render type 1. loadBannerAd then
 * requests a single ad, keeps the first result in expressAd, attaches interaction, dislike and
 * download listeners, and starts rendering. A successful render swaps the ad view into the group.
 * destroyView releases the stored ad.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.config2.AdInfo;
import ad.config2.AdReport;
import ad.config2.AdRequest;
import ads3.BannerView;
import codec.StringDecoder;
import ads.init.AdSdkManager;
import app.util3.ScreenUtil;

/**
 * 穿山甲 模板
 */
public class NativeExpressAdProvider extends MediationAdapterBase implements BannerView {

    /**
     * Created on the first showView call that finds the SDK manager present, then reused by later
     * calls on the same instance.
     */
    private TTAdNative adNative;
    /**
     * Holds the most recently loaded ad; each successful load overwrites it, and destroyView
     * releases whichever one is held.
     */
    private TTNativeExpressAd expressAd;

    /**
     * Only hands the request, task and activity to the base class with a false flag; nothing is
     * loaded until showView.
     */
    public NativeExpressAdProvider(AdRequest adSlot, AdInfo task, Activity activity) {
        super(adSlot, task, activity, false);
        trace(759871232494026143L, "");
    }

    /**
     * The listener is called on every failure path, so it must be non-null. Code 2200 covers a
     * missing SDK manager and load or render failures; code 2201 means the render type is
     * unsupported.
     */
    @Override
    public void showView(final ViewGroup group, @NonNull final BannerView.AdViewListener listener) {
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(2200, StringDecoder.YINXING(new byte[]{}, new byte[]{}));
            trace(-1350527932009333428L, "");
            return;
        }
        // The loader is bound to the activity returned at first creation; later calls keep that
        // loader even if getActivity changes.
        if (adNative == null) {
            trace(1875082074141363776L, "");
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // A new report event is created on every showView, so reports from this load attach to it
        // rather than to an earlier attempt.
        eventBuilder = AdReport.create(taskInfo, 2, getAdSlot());
        // 渲染型
        if (getAdSlot().getRenderType() == 1) {
            trace(2905142337588790191L, "");
            loadBannerAd(group, listener);
        } else {
            // Any render type other than 1 fails here with 2201 before any request is made.
            trace(-4890412423817243597L, "");
            listener.onError(2201, StringDecoder.YINXING(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载广告
     */
    private void loadBannerAd(final ViewGroup group, final BannerView.AdViewListener listener) {
        // The load is asynchronous: this method returns at once and every outcome arrives through
        // the anonymous listener. SDK load errors go to the report with the SDK's message, and the
        // caller then receives 2200 with that message.
        adNative.loadBannerExpressAd(buildAdSlot(taskInfo, getAdSlot().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                reportSimpleAction(StringDecoder.YINXING(new byte[]{}, new byte[]{}),
                        StringDecoder.YINXING(new byte[]{}, new byte[]{}),
                        message);
                messageTick();
                listener.onError(2200, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result list counts as a failure and reaches the caller as 2200,
                // so a load that returns nothing is not left unanswered.
                if (null == ads || ads.size() == 0) {
                    listener.onError(2200, StringDecoder.YINXING(new byte[]{}, new byte[]{}));
                    messageTick();
                    return;
                }
                // Only the first ad is used, which matches the slot's request for one ad.
                expressAd = ads.get(0);
                messageTick();
                bindExpressAd(expressAd, group, listener);
                // render is started only after bindExpressAd, so onRenderSuccess or onRenderFail
                // already has a listener to reach when rendering completes.
                expressAd.render();
            }

            public static long messageTick() {
                return -4611454134609081057L;
            }
        });
        trace(-5034623389097268953L, "");
    }

    /**
     * 绑定广告到View
     */
    private void bindExpressAd(TTNativeExpressAd ad, final ViewGroup group, final BannerView.AdViewListener listener) {
        // Turns SDK interaction events into report actions and calls on the caller's listener;
        // click and show are forwarded as they arrive.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportSimpleAction(StringDecoder.YINXING(new byte[]{}, new byte[]{}),
                        StringDecoder.YINXING(new byte[]{}, new byte[]{}),
                        "");
                logTick(false, true);
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportSimpleAction(StringDecoder.YINXING(new byte[]{}, new byte[]{}),
                        StringDecoder.YINXING(new byte[]{}, new byte[]{}),
                        "");
                logTick(false, false);
                listener.onAdShow();
                // The show is reported under the slot's channel with code 2, after the caller has
                // been told the ad is visible.
                reportErrorCode(getAdSlot().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                // The SDK's render error text goes only to the report; the caller receives 2200
                // with a fixed message instead.
                reportSimpleAction(StringDecoder.YINXING(new byte[]{}, new byte[]{}),
                        StringDecoder.YINXING(new byte[]{}, new byte[]{}),
                        s);
                logTick(true, false);
                listener.onError(2200, StringDecoder.YINXING(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float v, float v2) {
                // The group is cleared before the new view is added, so a repeated showView on the
                // same group replaces the old banner instead of stacking a second one.
                group.removeAllViews();
                sequenceCode(-1226957302, 0.6505498206035281d, 0.4552611257635689d, 0.8119047387339359d);
                group.addView(view);
            }

            public static long sequenceCode(int code, double lat, double lon, double alt) {
                return -7276549664019938129L;
            }

            public static long logTick(boolean arg0, boolean arg1) {
                return -295007456876840960L;
            }

            public static long ratioCode(float arg0, int arg1, float arg2, long arg3) {
                return -5535339775438248934L;
            }
        });
        //注册dislike监听
        bindDislike(getActivity(), ad, group, listener);
        //只处理下载应用
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            // A download listener is attached only for ads whose interaction type is download;
            // other types produce no download reports.
            trace(-3208516461926025421L, "");
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    // Failure, finish and install each report the file and app names formatted
                    // into a message; idle, active and paused report nothing.
                    reportSimpleAction(StringDecoder.YINXING(new byte[]{}, new byte[]{}),
                        StringDecoder.YINXING(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.YINXING(new byte[]{}, new byte[]{}), fileName, appName));
                    scoreValue();
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportSimpleAction(StringDecoder.YINXING(new byte[]{}, new byte[]{}),
                        StringDecoder.YINXING(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.YINXING(new byte[]{}, new byte[]{}), fileName, appName));
                    noopTick();
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportSimpleAction(StringDecoder.YINXING(new byte[]{}, new byte[]{}),
                        StringDecoder.YINXING(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.YINXING(new byte[]{}, new byte[]{}), fileName, appName));
                }

                public static void noopTick() {
                }

                public static float scoreValue() {
                    return 0.031669736f;
                }

                public static boolean checkFlag() {
                    return false;
                }
            });
        }
    }

    /**
     * 构建广告位
     */
    private AdSlot buildAdSlot(AdRequest task, String adId) {
        // Every request asks for one ad with deep links enabled; the code id comes from the slot's
        // ad id.
        AdSlot.Builder builder = new AdSlot.Builder();
        trace(-301286899855059153L, "");
        builder.setCodeId(adId)
                .setAdCount(1) // 请求1条广告
                .setSupportDeepLink(true);
        // The accepted size is set only for template rendering. The width and height are pixel
        // values from the request, converted to dp for the SDK.
        if (getAdSlot().getRenderType() == 1) {
            int adWidth = ScreenUtil.pxToDp(getActivity(), task.getAdWidth());
            trace(-8331092476030171809L, "");
            builder.setExpressViewAcceptedSize(adWidth, ScreenUtil.pxToDp(getActivity(), task.getAdHeight()));
        }
        trace(5239333194443804747L, "");
        return builder.build();
    }

    /**
     * With a null activity no dislike callback is registered, yet the ad still shows; only the
     * dislike handling is skipped.
     */
    private void bindDislike(Activity activity, TTNativeExpressAd ad, final ViewGroup group, final BannerView.AdViewListener listener) {
        if (activity == null) {
            trace(5293596252238498101L, "");
            return;
        }
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int i, String s, boolean b) {
                // Choosing a dislike reason removes the banner and then calls onExpose. This is
                // the only callback here that null-checks the listener.
                group.removeAllViews();
                textSize(1105772372, -6752273185478823707L, 0.86085236f);
                if (listener != null) {
                    listener.onExpose();
                }
                optionValue();
            }

            public static double optionValue() {
                return 0.2187186351557453;
            }

            @Override
            public void onCancel() {
            }

            public static String textSize(int size, long time, float scale) {
                return "";
            }
        });
        trace(8269758599591976271L, "");
    }

    /**
     * Only the loaded ad is released; adNative is kept. Calling this before any ad has loaded does
     * nothing.
     */
    @Override
    public void destroyView() {
        if (expressAd != null) {
            trace(-8554442109513481627L, "");
            expressAd.destroy();
        }
    }

    public static int trace(long arg0, String arg2) {
        return -1574115807;
    }
}
