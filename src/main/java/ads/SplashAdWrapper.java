/*
 * Loads one splash ad through the GM mediation SDK and forwards its events to an
 * AdContainerListener. attach checks the container, sizes and builds the slot, and can add Pangle
 * fallback ids before it starts loading with a SplashLoadCallback. When the load succeeds, the
 * callback calls showSplashAd, which sets the SDK listener and shows the ad in the container that
 * attach saved, so attach must run first. Show and click events go to AdStatsTracker, the report
 * builder and the listener. Every failure, from here or from the callbacks, goes through
 * notifyFailure.
 */
package ads;

import app.util3.PlatformNames;

import app.util3.AdSelector;

import app.db.AdStatsTracker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import ad.config2.AdInfo;
import ad.config2.AdReport;
import ad.config2.AdRequest;
import ad.promo.BaiduAdOptions;
import ads3.AdContainer;
import ads3.AdContainer.AdContainerListener;
import ads.init.AdSdkManager;
import codec.StringDecoder;
import app.util3.ScreenUtil;

public class SplashAdWrapper extends MediationAdapterBase implements AdContainer {

    /**
     * Load timeout handed to the slot builder.
     */
    private static final int TIMEOUT = 10000;
    /**
     * Null until the first attach, and replaced on every attach; destroy releases whichever ad is
     * current.
     */
    private GMSplashAd splashAd;
    /**
     * Set to true after the first listener.onReport and never cleared, so a wrapper reports its
     * show at most once, even across renders.
     */
    private boolean shown = false;
    /**
     * Saved by attach and read later by showSplashAd, which runs after an async load.
     */
    private ViewGroup container;

    public SplashAdWrapper(final AdRequest adRequest, AdInfo adData, String slotId, Activity activity) {
        super(adRequest, adData, slotId, activity, false);
        // This builder is shared with onAdShow, which adds platform, code id and ecpm before the
        // show report is sent.
        eventBuilder = AdReport.create(adRequest, 1, getAdSlot());
    }

    @Override
    public void destroy() {
        // Guards against destroy being called before attach has created an ad.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public void attach(ViewGroup adContainer, @NonNull AdContainerListener listener, boolean isRefresh) {
        reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        container = adContainer;
        // Fails before any SDK object is made, so a hidden container never starts a load.
        if (adContainer.getVisibility() != View.VISIBLE) {
            notifyFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            return;
        }
        splashAd = new GMSplashAd(getActivity(), getAdSlot().getAdId());
        // A width or height of 0 in the task info means use the screen size. For example, width 0
        // on a 1080-pixel-wide screen gives 1080, and width 720 stays 720.
        int w = taskInfo.getAdWidth() == 0 ? ScreenUtil.getScreenWidth(getActivity()) : taskInfo.getAdWidth();
        int h = taskInfo.getAdHeight() == 0 ? ScreenUtil.getScreenHeight(getActivity()) : taskInfo.getAdHeight();
        GMAdSlotSplash slot = new GMAdSlotSplash.Builder()
                .setGMAdSlotBaiduOption(BaiduAdOptions.buildAdOption(eventBuilder.getType()))
                .setImageAdSize(w, h)
                .setMuted(false)
                .setVolume(1)
                .setTimeOut(TIMEOUT)
                .setSplashButtonType(1)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(splashAd.hashCode()))
                .build();

        // Pangle fallback ids are only passed when waterfall is not forced
        PangleNetworkRequestInfo requestInfo = null;
        // If the config value is not exactly 1, waterfall is not forced. Both the channel id and
        // the configured bottom code must then be non-blank, or attach fails without loading.
        if (!fetchAdConfig()) {
            String sid = AdSelector.getChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String pid = null;
            if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null
                    && !PlatformNames.isBlank(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                pid = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
            }
            if (PlatformNames.isBlank(sid) || PlatformNames.isBlank(pid)) {
                notifyFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
                return;
            }
            requestInfo = new PangleNetworkRequestInfo(sid, pid);
        }
        // requestInfo stays null when waterfall is forced. The result arrives later on
        // SplashLoadCallback.
        splashAd.loadAd(slot, requestInfo, new SplashLoadCallback(this, listener));
    }

    private boolean fetchAdConfig() {
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    /**
     * Called by SplashLoadCallback once loading succeeds. It depends on container having been set
     * by the same wrapper's attach.
     */
    public void showSplashAd(GMSplashAd ad, AdContainerListener listener) {

        ad.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                String s = null;
                String req = null;
                // If ecpm info is missing, the platform and request id stay null and go to
                // resolveRequestId as null.
                GMAdEcpmInfo adEcpmInfo = ad.getShowEcpm();
                if (adEcpmInfo != null) {
                    req = adEcpmInfo.getRequestId();
                    s = AdTools.NetworkUtils2.resolvePlatform(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                }
                req = resolveRequestId(s, req);
                AdStatsTracker.getInstance().recordClick(req, 3, s);
                reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // On a click, the manager is told about the platform that was resolved from the
                // ecpm info.
                AdSdkManager.getInstance().onAdShown(s, 1);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdDismiss() {
                reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    // The SDK's dismiss event maps to onTimeout, and the skip event below maps to
                    // onReady. Listeners rely on this mapping, not on the SDK's event names.
                    listener.onTimeout();
                }
            }

            @Override
            public void onAdShow() {
                String req = null;
                String platform = null;
                String id = null;
                String price = null;
                GMAdEcpmInfo adEcpmInfo = ad.getShowEcpm();
                if (adEcpmInfo != null) {
                    platform = AdTools.NetworkUtils2.resolvePlatform(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                    id = adEcpmInfo.getAdNetworkRitId();
                    // Platform, code id and ext value are set only for a non-blank platform. The
                    // ecpm below is set whenever the info exists, even if the price is null.
                    if (!PlatformNames.isBlank(platform)) {
                        eventBuilder.platform(platform).codeId(id).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    req = adEcpmInfo.getRequestId();
                    price = adEcpmInfo.getPreEcpm();
                    eventBuilder.ecpm(price);
                }
                req = resolveRequestId(platform, req);
                AdStatsTracker.getInstance().recordShow(req, 3, price, platform);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", req);
                // Caches the ad type with this show's platform and price, which can be null when
                // there was no ecpm info.
                BaiduAdOptions.cacheSlotInfo(eventBuilder.getType(), platform, price);
                if (listener != null) {
                    // Report the show only once per wrapper
                    if (!isShown(SplashAdWrapper.this)) {
                        listener.onReport(id, price);
                        setShown(SplashAdWrapper.this, true);
                    }
                }
            }

            @Override
            public void onAdShowFail(AdError error) {
                // Builds the same code-and-message text as LoadFailTask, but reports it at once
                // instead of posting it.
                String s = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                notifyFailure(11100, s, listener);
            }

            @Override
            public void onAdSkip() {
                reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onReady();
                }
            }
        });

        // Visibility is checked again because the container can be hidden or detached while the
        // async load runs.
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            ad.showAd(container);
        } else {
            notifyFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    @Override
    public void render(ViewGroup adContainer, @NonNull AdContainerListener adContainerListener) {
        // attach receives isRefresh as true but does not read it, so a render behaves like a fresh
        // attach.
        attach(adContainer, adContainerListener, true);
    }

    public static boolean isShown(SplashAdWrapper w) {
        return w.shown;
    }

    public static boolean setShown(SplashAdWrapper w, boolean s) {
        // Returns the value it just assigned.
        return w.shown = s;
    }

    public static GMSplashAd getSplashAd(SplashAdWrapper w) {
        return w.splashAd;
    }

    /**
     * The code argument is not passed on; the listener always gets 11100, the message and the slot
     * id. A null listener only skips the callback, and the report is still made.
     */
    public void notifyFailure(int code, String msg, AdContainerListener listener) {
        reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            listener.onErrorDetail(11100, msg, getSlotId());
        }
    }
}
