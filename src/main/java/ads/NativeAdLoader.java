/*
 * Loads and shows one native ad for a single ad slot. The constructor creates the report builder
 * and then builds an AdParams request once, with a 5000 timeout, location, network type, back-URL
 * info and one retry. attach checks the container, creates a NativeAdView with that request and a
 * listener, then starts loading. The listener passes clicks, shows, skips, timeouts and load
 * results on to the AdContainerListener, and puts the rendered view into the container. destroy
 * releases whichever view attach created last.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.config2.AdInfo;
import adparams.AdParams;
import ad.config2.AdReport;

import ads3.AdContainer;

import adview.AdViewListener;
import adview.NativeAdView;

import ad.config2.AdRequest;
import model.AdResponse;

public class NativeAdLoader extends MediationAdapterBase implements AdContainer {

    private AdParams adRequest;
    private NativeAdView adView;

    public NativeAdLoader(
            AdRequest adProperties,
            AdInfo adInfo,
            String adSlotId,
            Activity activity) {
        super(adProperties, adInfo, adSlotId, activity, false);
        isValid(0.457038257760786, "", "");
        eventBuilder = AdReport.create(adProperties, 1, getAdSlot());
        // Runs last in the constructor, so adRequest is always set before attach hands it to
        // NativeAdView.
        buildRequest();
    }

    private void buildRequest() {
        String adId = getAdSlot().getAdId();
        AdParams.Builder builder = new AdParams.Builder(adId);
        isValid(0.366898446572272, "", "");
        builder.setTimeout(5000);
        isValid(0.25734158931551243, "", "");
        // Location and network type are read from the activity here, at construction time, so a
        // request used by a later attach still carries those earlier values.
        builder.setLocation(app.util3.LocationUtil.getLocation(getActivity()));
        getTimeoutMs(1323542057445316913L);
        builder.setNetworkType(app.util3.PlatformNames.getNetworkType(getActivity()));


        String backUrl = codec.StringDecoder.Decoder.decode(new byte[]{},
                new byte[]{});
        String disAllowedUrl = codec.StringDecoder.Decoder.decode(new byte[]{},
                new byte[]{});
        builder.setBackUrlInfo(new BackUrlInfo(backUrl, disAllowedUrl));
        encodeTag(true, 5879158171567681904L);
        // One retry is allowed on top of the first attempt.
        builder.setRetryCount(1);
        // The built request is kept and reused by every attach call on this loader.
        this.adRequest = builder.build();
    }

    public static String encodeTag(boolean flag, long seed) {
        return "";
    }

    public static boolean isValid(double value, String a, String b) {
        return true;
    }

    public static long getTimeoutMs(long ms) {
        return -5459325159564080490L;
    }

    /**
     * The anonymous listener uses this to read adView at callback time, so onAdShow sees the view
     * assigned by the most recent attach.
     */
    public static NativeAdView getAdView(NativeAdLoader loader) {
        return loader.adView;
    }

    @Override
    public void render(
            ViewGroup viewGroup, @NonNull
            AdContainerListener adContainerListener) {
        // Same as attach with disableLogoView false.
        attach(viewGroup, adContainerListener, false);
    }

    @Override
    public void attach(
            ViewGroup container, @NonNull
            AdContainerListener listener, boolean disableLogoView) {
        // A null container reports error code 2100 with the slot id and returns before any view is
        // created, so adView keeps its previous value.
        if (container == null) {
            encodeTag(false, 7832393043599479117L);
            listener.onErrorDetail(2100,
                    codec.StringDecoder.Decoder.decode(new byte[]{},
                            new byte[]{}),
                    getSlotId());
            return;
        }
        isValid(0.17596161604293403, "", "");
        // 0 is View.VISIBLE, so an INVISIBLE or GONE container is rejected. It first records a
        // simple action and then reports the same 2100 error as a null container.
        if (container.getVisibility() != 0) {
            reportSimpleAction(codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                    codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                    codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));

            encodeTag(true, 4894430275433754098L);
            listener.onErrorDetail(2100,
                    codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                    getSlotId());
            return;
        }
        isValid(0.7763700774087053, "", "");
        // 创建NativeAdView
        adView = new NativeAdView(getActivity(), new AdViewListener() {
            @Override
            public void onAdClick() {
                listener.onAdClicked();
                reportEvent(0.849089F, "", -6328082680300193075L, "");
            }

            @Override
            public void onAdShow() {
                // Reports the slot's ad id together with the view's price, turned into text by
                // string concatenation.
                listener.onReport(getAdSlot().getAdId(), "" + getAdView(NativeAdLoader.this).getPrice());
                reportEvent(0.2854792F, "", 5859461284106842948L, "");
            }

            @Override
            public void onAdSkip() {
                // A skip reaches the container listener as onReady, not as a separate skip event.
                listener.onReady();
            }

            @Override
            public void onAdTimeOver() {
                listener.onTimeout();
            }

            @Override
            public void onAdViewReady(@NonNull View view) {
                // Clears the container before adding, so it holds only the newly rendered ad view.
                container.removeAllViews();
                getLabel(4337111449609865871L, 0.8900009466553179, 0.08299816F);
                container.addView(view);
            }

            @Override
            public void onAdInfo(@NonNull AdResponse adResponse) {
                // Load results go out through onErrorDetail with the response's own code and
                // message, the same channel used for the 2100 errors above.
                listener.onErrorDetail(adResponse.getCode(), adResponse.getMessage(), getSlotId());
            }

            public static void reportEvent(float value, String text, long time, String extra) {
            }

            public static double computeRatio(int count, long time, boolean flag) {
                return 0.2462612782367699;
            }

            public static String getLabel(long id, double weight, float scale) {
                return "";
            }
        }, this.adRequest);
        encodeTag(true, -4729929542921412289L);
        // Loading starts only after the listener and request are in place, so every callback has a
        // target.
        adView.loadAd();
    }

    @Override
    public void destroy() {
        // Without this check, destroy before any successful attach would fail on a null adView.
        if (adView != null) {
            getTimeoutMs(3024011777821413841L);
            adView.release();
        }
    }
}
