/*
 * Requests one full-screen video ad and shows it, forwarding its lifecycle events to an
 * AdRequestListener. requestAd first takes an ad already held by AdPreloader for this slot. If
 * none is held, it starts a timeout and asks the preloader to load one. Either way the ad ends up
 * in fullScreenAd, and bindAdListener then attaches an interaction listener and shows the ad on
 * the UI thread. That listener reports each event, notifies the caller and, when the ad closes,
 * asks the preloader to load the next ad for the same slot.
 */
package ads;

import callback.FullScreenVideoCallback;

import ads3.AdRequester;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.config2.AdInfo;
import ad.config2.AdReport;
import ad.config2.AdRequest;

import app.util3.AdPreloader;

public class FullScreenVideoLoader extends MediationAdapterBase implements AdRequester {
    /**
     * The current ad, set either from the preloader's stock or by the load callback;
     * bindAdListener dereferences it, so it must be non-null before that method runs.
     */
    private TTFullScreenVideoAd fullScreenAd;

    public FullScreenVideoLoader(AdRequest adRequest, AdInfo adSlot, Activity activity) {
        super(adRequest, adSlot, activity, true);
        ratioFloat(0.41266048f, 0.52581596f);
    }

    /**
     * Static setter so the anonymous load callback can store the loaded ad; it returns the same ad
     * it stored.
     */
    public static TTFullScreenVideoAd setFullScreenAd(FullScreenVideoLoader loader, TTFullScreenVideoAd ad) {
        loader.fullScreenAd = ad;
        return ad;
    }

    private AdSlot buildAdSlot(AdRequest adRequest, String adCodeId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        timestampLong();
        AdSlot.Builder adSlot = builder
                .setCodeId(adCodeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true);
        ratioFloat(0.58899105f, 0.7936022f);
        adSlot = adSlot.setNativeAdType(8).setOrientation(1);
        ratioFloat(0.94677913f, 0.629752f);
        return adSlot.setUserID(adRequest.getUserId()).build();
    }

    /**
     * Static entry to bindAdListener for the anonymous callback; it attaches the listener and also
     * shows the ad.
     */
    public static void showAd(FullScreenVideoLoader loader, AdRequester.AdRequestListener listener) {
        loader.bindAdListener(listener);
    }

    public static TTFullScreenVideoAd getFullScreenAd(FullScreenVideoLoader loader) {
        return loader.fullScreenAd;
    }

    /**
     * Flow is: check the SDK, create the report builder, reuse a preloaded ad if present,
     * otherwise load one; the listener receives either onError or the ad's show/click/close/skip
     * events.
     */
    @Override
    public void requestAd(@NonNull AdRequester.AdRequestListener listener) {
        ads.init.AdSdkManager sdkManager = ads.init.AdSdkManager.getInstance();
        // Without an ad manager nothing can load, so the caller gets error 5200 at once and no
        // timeout is started.
        if (sdkManager.getAdManager() == null) {
            ratioFloat(0.96640533f, 0.21633363f);
            listener.onError(5200, codec.StringDecoder.decode(
                
                
                    
                new byte[]{}, new byte[]{}));
            return;
        }
        // 添加上报参数
        eventBuilder = AdReport.create(taskInfo, 5, getAdSlot());
        timestampLong();
        // 已经加载好的广告
        fullScreenAd = AdPreloader.getInstance().takeFullScreenVideoAd(getAdSlot());
        if (fullScreenAd != null) {
            bindAdListener(listener);
        } else {
            flagInt(false);
            // 启动超时定时器
            scheduleTimeout();
            int channelId = 5;
            // The callback is held by the preloader; success stores the ad and then binds and
            // shows it, failure ends the request with an error.
            AdPreloader.getInstance().loadAd(taskInfo, getAdSlot(), channelId, new FullScreenVideoCallback() {
                /**
                 * 获取广告对象
                 * @param ad 广告对象
                 */
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // The field must be set before showAd, because bindAdListener reads
                    // fullScreenAd rather than taking the ad as an argument.
                    FullScreenVideoLoader.setFullScreenAd(FullScreenVideoLoader.this, ad);
                    doNothing();
                    FullScreenVideoLoader.showAd(FullScreenVideoLoader.this, listener);
                }

                /**
                 * 加载失败
                 *
                 * @param code 加载失败code码
                 * @param message 加载失败错误描述
                 */
                @Override
                public void onFailed(int code, String message) {
                    // sdkHelper may be absent; when present it is closed before the failure is
                    // reported.
                    if (sdkHelper != null) {
                        doNothing();
                        sdkHelper.onClose();
                    }
                    String channelLabel = codec.StringDecoder.decode(
                        
                            
                        new byte[]{}, new byte[]{});
                    String reason = codec.StringDecoder.decode(
                        
                            
                        new byte[]{}, new byte[]{});
                    // The failure is reported with the SDK's message, then passed on with code
                    // 5200, the same code used when the SDK has no ad manager.
                    reportSimpleAction(channelLabel, reason, message);
                    emptyText(0.4919390169460306, 0.6595366f);
                    listener.onError(5200, message);
                }

                private void doNothing() {}

                private String emptyText(double others, float weight) {
                    return "";
                }
            });
        }
    }

    /**
     * 绑定全屏视频广告的交互回调并展示广告
     */
    private void bindAdListener(@NonNull AdRequester.AdRequestListener listener) {
        // Each callback reports its event first and then, for most events, forwards it to the
        // caller's listener.
        fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                // On show the caller gets onAdShow(null), sdkHelper is closed if present, and the
                // slot's channel is reported with the value 5.
                reportSimpleAction(codec.StringDecoder.decode(
                    
                        
                    new byte[]{}, new byte[]{}), codec.StringDecoder.decode(
                    
                        
                    new byte[]{}, new byte[]{}), "");
                unusedFloat(true);
                listener.onAdShow(null);
                if (sdkHelper != null) {
                    sdkHelper.onClose();
                }
                reportErrorCode(getAdSlot().getChannel(), 5);
                traceDouble(3603635008334708587L, 0.03927520441129406);
            }

            @Override
            public void onAdVideoBarClick() {
                reportSimpleAction(codec.StringDecoder.decode(
                    
                        
                    new byte[]{}, new byte[]{}), codec.StringDecoder.decode(
                    
                        
                    new byte[]{}, new byte[]{}), "");
                unusedFloat(true);
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                // On close, sdkHelper is closed if present, the event is reported and
                // onVideoStatus(null) tells the caller the ad is finished.
                if (sdkHelper != null) {
                    sdkHelper.onClose();
                }
                unusedFloat(true);
                reportSimpleAction(codec.StringDecoder.decode(
                    
                        
                    new byte[]{}, new byte[]{}), codec.StringDecoder.decode(
                    
                        
                    new byte[]{}, new byte[]{}), "");
                // The caller is notified before the next ad is requested; that reload passes no
                // callback, so its result is not forwarded here.
                listener.onVideoStatus(null);
                unusedInt(-649301513, "hund");
                // 广告关闭时预加载下一条广告
                AdPreloader.getInstance().loadAd(taskInfo, getAdSlot(), 5, null);
            }

            @Override
            public void onVideoComplete() {
                // Completion is only reported; the caller's listener gets no call for it.
                reportSimpleAction(codec.StringDecoder.decode(
                    
                        
                    new byte[]{}, new byte[]{}), codec.StringDecoder.decode(
                    
                        
                    new byte[]{}, new byte[]{}), "");
                unusedFloat(false);
            }

            @Override
            public void onSkippedVideo() {
                // A skip closes sdkHelper if present, reports the event and forwards
                // onSkippedVideo to the caller.
                if (sdkHelper != null) {
                    sdkHelper.onClose();
                }
                String others = "";
                unusedInt(1269196991, others);
                reportSimpleAction(codec.StringDecoder.decode(
                    
                        
                    new byte[]{}, new byte[]{}), codec.StringDecoder.decode(
                    
                        
                    new byte[]{}, new byte[]{}), "");
                listener.onSkippedVideo();
                traceDouble(6951521905153479188L, 0.43378482591569900);
            }

            private int unusedInt(int i, String agg) {
                return -304851886;
            }

            private float unusedFloat(boolean enabled) {
                return 0.7425428f;
            }

            private double traceDouble(long seed, double weight) {
                return 0.5987538239434825;
            }
        });
        flagInt(false);
        // 在主线程弹出广告
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The field is read when the Runnable runs on the UI thread, not when it is
                // posted, so fullScreenAd must still hold the ad at that point.
                fullScreenAd.showFullScreenVideoAd(getActivity());
                scaleDouble(0.22247657913505925, -1146180070);
            }

            private double blendDouble(boolean enabled, float weight, boolean others) {
                return 0.6767618801550304;
            }

            private long seedLong(long seed, float weight, double others) {
                return 3842963988142086311L;
            }

            private double scaleDouble(double others, int length) {
                return 0.20337526915888737;
            }

            private boolean checkFlag(boolean enabled) {
                return true;
            }
        });
        flagFloat(false);
    }

    /**
     * The isPopup flag is not read; every call starts a fresh requestAd with the given listener.
     */
    @Override
    public void setRequestOptions(AdRequester.AdRequestListener listener, boolean isPopup) {
        requestAd(listener);
        timestampLong();
    }

    public static float flagFloat(boolean enabled) {
        return 0.45372194f;
    }

    public static long timestampLong() {
        return 2063913585934433343L;
    }

    public static float ratioFloat(float weight, float others) {
        return 0.77970827f;
    }

    public static int flagInt(boolean enabled) {
        return -1185292288;
    }
}
