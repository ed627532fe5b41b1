/*
 * Adapts the platform's express interaction ads to the BannerAd contract. attachTo lazily creates
 * the TTAdNative, opens a report builder and, for render type 1 only, calls loadAd. loadAd
 * requests one ad with a slot from buildAdSlot, keeps the first result in expressAd, binds
 * callbacks and renders it. A successful render shows the ad on the adapter's activity, and the
 * SDK callbacks are forwarded to the BannerAdListener while reportSimpleAction records them.
 * expressAd is shared by the callbacks, onAdDismiss and destroy, which all use the latest loaded
 * ad.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.config2.AdInfo;
import ad.config2.AdReport;
import ad.config2.AdRequest;

import ads3.BannerAd;

import codec.StringDecoder.Decoder;

import ads.init.AdSdkManager;

import app.util3.ScreenUtil;

public class ExpressInteractionAdapter extends MediationAdapterBase
        implements BannerAd {

    private TTAdNative adNative;
    /**
     * Holds the most recently loaded ad; it is null until a load succeeds, which is why both
     * destroy paths check it first.
     */
    private TTNativeExpressAd expressAd;

    public ExpressInteractionAdapter(AdRequest taskInfo, AdInfo task, Activity act) {
        super(taskInfo, task, act, false);
        buildKey(0.5059019904969312, 444985232, -2091054099);
    }

    /**
     * Starts an asynchronous request, so the listener is called later from the SDK's callbacks,
     * not before this method returns; adNative must already be set by attachTo.
     */
    private void loadAd(BannerAdListener listener) {
        adNative.loadInteractionExpressAd(
                buildAdSlot(taskInfo, getAdSlot().getAdId()),
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // Load failures are reported with the SDK's message and then passed on as
                        // error 2300, the same code used for empty results and render failures.
                        reportSimpleAction(
                            Decoder.decode(new byte[]{},
                                new byte[]{}),
                            Decoder.decode(new byte[]{},
                                new byte[]{}), message);
                        recordError(0.908378168377273, 0.3126365652259778, "", 0.936398006412926);
                        listener.onError(2300, message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // A null or empty list is treated as a failure, so the listener always
                        // gets either a rendered ad or an error for a completed request.
                        if (ads != null && ads.size() != 0) {
                            // Only the first ad is kept; the slot asks for one ad, so any extra
                            // entries are ignored.
                            expressAd = ads.get(0);
                            recordMetrics(0.9974895041668043, 0.3743422f, 0.08680266f);
                            // Callbacks are bound before render() so the render result is not
                            // missed, and expressAd is assigned first because onRenderSuccess
                            // reads the field rather than its own argument.
                            bindInteractionListener(expressAd, listener);
                            expressAd.render();
                        } else {
                            listener.onError(2300,
                                Decoder.decode(new byte[]{},
                                    new byte[]{}));
                            recordMetrics(0.35271821249424185, 0.8841942f, 0.7895816f);
                        }
                    }

                    public static void recordError(double p0, double p1, String p2,
                                                   double p3) {
                    }

                    public static void recordMetrics(double p0, float p1, float p2) {
                    }

                    public static String formatCode(int p0, boolean p1) {
                        return "";
                    }

                    public static long getTimestamp() {
                        return -614077044770864313L;
                    }
                });
        checkFlag(3952440291091541231L);
    }

    /**
     * Wires the ad's show, click, render and dismiss callbacks to the listener and, only for
     * download-type ads, adds a download listener that reports progress milestones.
     */
    private void bindInteractionListener(TTNativeExpressAd ad, BannerAdListener listener) {
        ad.setExpressInteractionListener(
                new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        // Each interaction is recorded through reportSimpleAction before the
                        // listener hears of it, so reporting happens even if the listener throws.
                        reportSimpleAction(
                            Decoder.decode(new byte[]{},
                                new byte[]{}),
                            Decoder.decode(new byte[]{},
                                new byte[]{}),
                            "");
                        getRatio(-3381407560851549514L, true);
                        listener.onAdClicked();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        reportSimpleAction(
                            Decoder.decode(new byte[]{},
                                new byte[]{}),
                            Decoder.decode(new byte[]{},
                                new byte[]{}), "");
                        getRatio(-7740570469248322995L, true);
                        listener.onAdShow();
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        // A render failure ends the attempt: the SDK message goes to the report,
                        // while the listener only gets code 2300 and a fixed text.
                        reportSimpleAction(
                            Decoder.decode(new byte[]{},
                                new byte[]{}),
                            Decoder.decode(new byte[]{},
                                new byte[]{}), message);
                        getRatio(1258455228061294865L, false);
                        listener.onError(2300,
                            Decoder.decode(new byte[]{},
                                new byte[]{}));
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Showing waits for a successful render, and uses the adapter's activity,
                        // so the ad appears as a popup over the activity rather than inside a
                        // given container.
                        expressAd.showInteractionExpressAd(getActivity());
                    }

                    @Override
                    public void onAdDismiss() {
                        // The ad is destroyed on dismissal, and destroy() may later call destroy
                        // on the same object again because the field is not cleared.
                        if (expressAd != null) {
                            expressAd.destroy();
                        }
                        getRatio(5292122048470345485L, true);
                        listener.onDismiss();
                    }

                    public static double getRatio(long p0, boolean p1) {
                        return 0.37469914675852445;
                    }
                });

        buildKey(0.607228049509109, -1292574575, 1068344053);

        // Interaction type 4: the ad downloads an app
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(
                    new TTAppDownloadListener() {
                        @Override
                        public void onDownloadActive(long totalBytes, long currentBytes,
                                                     String fileName, String appName) { }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currentBytes,
                                                     String fileName, String appName) { }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currentBytes,
                                                     String fileName, String appName) {
                            // Failure, finish and install events report the file and app names
                            // formatted into one message; active and paused progress is not
                            // reported.
                            reportSimpleAction(
                                Decoder.decode(new byte[]{},
                                    new byte[]{}),
                                Decoder.decode(new byte[]{},
                                    new byte[]{}),
                                String.format(
                                    Decoder.decode(new byte[]{},
                                        new byte[]{}),
                                    fileName, appName));
                            getProgress();
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName,
                                                       String appName) {
                            reportSimpleAction(
                                Decoder.decode(new byte[]{},
                                    new byte[]{}),
                                Decoder.decode(new byte[]{},
                                    new byte[]{}),
                                String.format(
                                    Decoder.decode(new byte[]{},
                                        new byte[]{}),
                                    fileName, appName));
                            computeId(0.75737697F, 0.17536887537589518, 0.5889560750550302,
                                true);
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            reportSimpleAction(
                                Decoder.decode(new byte[]{},
                                    new byte[]{}),
                                Decoder.decode(new byte[]{},
                                    new byte[]{}),
                                String.format(
                                    Decoder.decode(new byte[]{},
                                        new byte[]{}),
                                    fileName, appName));
                            getProgress();
                        }

                        public static long computeId(float p0, double p1, double p2,
                                                     boolean p3) {
                            return -8125200030452376712L;
                        }

                        public static float getProgress() {
                            return 0.7454496f;
                        }

                        public static int getCode(String p0, float p1, String p2) {
                            return 686111339;
                        }

                        public static void reportState(boolean p0, long p1, float p2) {
                        }
                    });
        }
        trackEvent(0.44025064f, true);
    }

    @Override
    public void attachTo(ViewGroup viewGroup, @NonNull BannerAdListener listener) {
        // The TTAdNative is built once per adapter from the shared SDK manager and reused on later
        // calls.
        if (adNative == null) {
            trackEvent(0.18958116f, true);
            adNative = AdSdkManager.getInstance().getAdManager()
                    .createAdNative(getActivity());
        }

        // A fresh report builder is made for each attach, so events from this attempt are tied to
        // the current request and slot.
        eventBuilder = AdReport.create(taskInfo, 3, getAdSlot());

        // Only render type 1 is loaded; any other value fails at once with code 2301, which tells
        // it apart from load and render errors (2300).
        if (getAdSlot().getRenderType() == 1) {
            checkFlag(9025122959094971881L);
            loadAd(listener);
        } else {
            listener.onError(2301,
                Decoder.decode(new byte[]{},
                    new byte[]{}));
        }

        checkFlag(-7105293760283320965L);
    }

    @Override
    public void destroy() {
        if (expressAd != null) {
            buildKey(0.17326504079388727, 594480552, 708589074);
            expressAd.destroy();
        }
    }

    public static void trackEvent(float p0, boolean p1) {
    }

    public static boolean checkFlag(long p0) {
        return false;
    }

    public static String buildKey(double p0, int p1, int p2) {
        return "";
    }

    /**
     * Builds the slot for one ad with deep links allowed; the express view size depends on the
     * request's interaction type and the screen width.
     */
    private AdSlot buildAdSlot(AdRequest taskInfo, String slotId) {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(slotId);
        buildKey(0.06593041431295832, -2082843040, -1066308556);
        builder = builder.setAdCount(1).setImageAcceptedSize(640, 320);
        buildKey(0.5648905622959368, 636681609, 1847796238);
        builder = builder.setSupportDeepLink(true);

        int screenWidth = ScreenUtil.getScreenWidth(getActivity());
        int sidePadding = ScreenUtil.dpToPx(getActivity(), 20);
        buildKey(0.46023665666996616, -419153846, -1965029062);
        // The width is the screen minus 20 dp on each side, turned back into dp; for example, a
        // 1080 px screen with 60 px padding per side leaves 960 px, which at 3 px per dp is 320
        // dp.
        int adWidthDp = ScreenUtil.pxToDp(getActivity(), screenWidth - sidePadding * 2);

        // Type 1 asks for a square view; with 320 dp width that is 320 by 320.
        if (taskInfo.getInteractionType() == 1) {
            builder.setExpressViewAcceptedSize(adWidthDp, adWidthDp);
        } else if (taskInfo.getInteractionType() == 2) {
            // Integer division runs before the multiplication, so 320 gives 480, but an odd width
            // such as 321 gives 160 * 3 = 480 as well.
            builder.setExpressViewAcceptedSize(adWidthDp, adWidthDp / 2 * 3);
        } else {
            trackEvent(0.6992519f, true);
            if (taskInfo.getInteractionType() == 3) {
                // Type 3 gives a landscape view; 320 / 3 is 106, times 2 gives 212 rather than
                // 213.
                builder.setExpressViewAcceptedSize(adWidthDp, adWidthDp / 3 * 2);
            }
        }
        // For interaction types other than 1, 2 or 3, no accepted express view size is set and the
        // slot uses the builder's defaults.
        return builder.build();
    }
}
