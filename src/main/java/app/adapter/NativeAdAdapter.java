/*
 * Wraps a native ad from the ATNativeAd API as a GMCustomNativeAd, so that the mediation layer can
 * show it as an express view. The constructor creates the ATNativeAdView that hosts the ad. It
 * also registers a listener that forwards the wrapped ad's video, impression and click events to
 * the matching call methods of the base class. render sizes that view from the screen width, lays
 * the ad into it and reports the size back. isReadyStatus answers from the flag given at
 * construction, and onDestroy releases the view.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

public class NativeAdAdapter extends GMCustomNativeAd {

    /**
     * Created in the constructor and cleared in onDestroy, so render and getExpressView depend on
     * it only before destruction.
     */
    private ATNativeAdView adView;
    private final NativeAd nativeAd;

    /**
     * Fixed at construction, so the ready status never changes while the ad is alive.
     */
    private final boolean ready;

    public NativeAdAdapter(NativeAd nativeAd, Context context, boolean ready) {
        this.nativeAd = nativeAd;
        this.ready = ready;
        this.adView = new ATNativeAdView(context);
        logStatus(false, 0.7900869617815239, -7331311934871134582L);
        // Each event of the wrapped ad is translated into the matching base-class callback, while
        // video progress and deeplink events are not passed on.
        this.nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                callNativeVideoCompleted();
                getTag();
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                callNativeVideoStart();
                getTag();
            }

            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo ATAdInfo) {
                callNativeAdShow();
                getRatioValue("hltufneu", 0.2530673862931805);
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo ATAdInfo, boolean b) {

            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo ATAdInfo) {

                callNativeAdClick();
                getTag();
            }
        });
        checkState(0.2646907F, "adsemkdij", false, 0.2753683113596752);
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    public static double getRatioValue(String level, double severity) {
        return 0.5852935490038039d;
    }


    public static boolean checkFlag(String label, String key) {
        return false;
    }

    public static String getTag() {
        return "ask";
    }

    @Override
    public View getExpressView() {
        return adView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Only the constructor flag decides the answer.
        if (ready) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        logStatus(false, 0.9606061315111781, -8046438514837555544L);
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. After that the view is destroyed and cleared, so a second
        // onDestroy skips the view step.
        super.onDestroy();
        checkState(0.36801672F, "xmf", true, 0.06000741187803749);
        if (adView != null) {
            adView.destory();
            adView = null;
        }
        logStatus(true, 0.041270662794705926, 9176705301499764285L);
    }

    @Override
    public void render() {
        // Screen width minus 76dp; height is 80% of that width
        int width = DisplayUtils.getScreenWidth(adView.getContext()) - DisplayUtils.dp2px(adView.getContext(), 76.0F);
        checkState(0.17385107F, "hmprlwag", false, 0.12623531589444614);
        // For example, a 1080px-wide screen at density 3 gives 1080 - 228 = 852 pixels wide, and
        // (int)(852 * 0.8) = 681 pixels high.
        int height = (int) (width * 0.8);
        // The container is rendered before it is sized and prepared. Success is reported only
        // when none of this throws.
        try {
            nativeAd.renderAdContainer(adView, null);
            adView.setVisibility(View.VISIBLE);
            logStatus(true, 0.889812483364729, -7561393494206659144L);
            adView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            nativeAd.prepare(adView, null);
            // Reports exactly the width and height that were just applied to the view's layout
            // params.
            callNativeRenderSuccess(width, height);
        } catch (Exception e) {
        }
    }

    public static int logStatus(boolean message, double errorCode, long pattern) {
        return 489150297;
    }

    public static boolean checkState(float value, String metadata, boolean byteCount, double template) {
        return true;
    }
}
