/*
 * Turns each call into an AdLoader request for one format and wires the caller's callback through
 * AdListenerRegistrar, then returns itself so calls can chain. The is* and hasTask queries resolve
 * the position code with AdSelector.createAd and ask ads.AdLoader whether a valid cached ad exists
 * for that channel, type and ad id. getAdInfo does the same lookup but returns the cached eCPM
 * result.
 */
package ads;

import android.app.Activity;

import ad.config2.AdInfo;
import ad.config2.AdRequest;
import ad.config2.EcpmResult;
import ad.promo.AdLoader;
import ads3.AdListenerRegistrar;
import ads3.AdSlotManager;
import app.util3.AdSelector;

/**
 * Preloads an ad of one format for a position code into the adapters' per-slot cache and answers
 * whether one is cached (and its eCPM). Formats by the ad types AdSelector uses:
 * 0 feed, 1 splash, 3 interaction, 4 reward video, 5 full-screen video, 7 full interstitial.
 */
public class SlotManagerAdapter implements AdSlotManager {
    private final Activity activity;

    public SlotManagerAdapter(Activity activity) {
        this.activity = activity;
    }

    private static AdRequest request(String adId) {
        // Only the position code is set; every other builder field keeps its default.
        return new AdRequest.Builder().adCode(adId).build();
    }

    private AdSlotManager preload(Object adapter, AdSlotCallback callback) {
        // An adapter that cannot register a listener makes the callback get error -1 at once. A
        // null callback is then just dropped.
        if (adapter instanceof AdListenerRegistrar) {
            ((AdListenerRegistrar) adapter).registerListener(callback);
        } else if (callback != null) {
            callback.onError(-1, "no ad loader");
        }
        // Returns this even when the load could not be wired, so only the callback tells the
        // caller about the failure.
        return this;
    }

    private static boolean cached(String adId, int adType) {
        // A position with no ad set up for this type gives null and counts as not cached, never as
        // an error.
        AdInfo info = AdSelector.createAd(adId, adType);
        return info != null && ads.AdLoader.hasValidCache(info.getChannel(), adType, info.getAdId());
    }

    /**
     * Each public loader fixes the format by the AdLoader call it makes: requestAd draw, loadAd
     * reward video, showAd popup, startAd splash, playAd feed, fetchAd video preview, preload
     * interstitial video.
     */
    @Override
    public AdSlotManager requestAd(String adId, AdSlotCallback callback) {
        return preload(AdLoader.loadDrawAd(request(adId), activity), callback);
    }

    @Override
    public AdSlotManager loadAd(String adId, AdSlotCallback callback) {
        return preload(AdLoader.loadRewardVideoAd(request(adId), activity), callback);
    }

    @Override
    public AdSlotManager showAd(String adId, AdSlotCallback callback) {
        return preload(AdLoader.loadPopupAd(request(adId), activity), callback);
    }

    @Override
    public AdSlotManager startAd(String adId, AdSlotCallback callback) {
        return preload(AdLoader.loadSplashAd(request(adId), activity), callback);
    }

    @Override
    public AdSlotManager playAd(String adId, AdSlotCallback callback) {
        return preload(AdLoader.loadFeedAd(request(adId), activity), callback);
    }

    @Override
    public AdSlotManager fetchAd(String adId, AdSlotCallback callback) {
        return preload(AdLoader.loadVideoPreview(request(adId), activity), callback);
    }

    @Override
    public AdSlotManager preload(String adId, AdSlotCallback callback) {
        return preload(AdLoader.loadInterstitialVideoAd(request(adId), activity), callback);
    }

    /**
     * Checks type 1, splash in the table above. The other queries each fix one type: isShowing 5,
     * isClosed 7, isReady and isEnabled 0, isValid 3, hasTask 4.
     */
    @Override
    public boolean isLoaded(String adId) {
        return cached(adId, 1);
    }

    @Override
    public boolean isShowing(String adId) {
        return cached(adId, 5);
    }

    @Override
    public boolean isClosed(String adId) {
        return cached(adId, 7);
    }

    @Override
    public boolean isReady(String adId) {
        return cached(adId, 0);
    }

    @Override
    public boolean isValid(String adId) {
        return cached(adId, 3);
    }

    @Override
    public boolean isEnabled(String adId) {
        return cached(adId, 0);
    }

    @Override
    public boolean hasTask(String adId) {
        return cached(adId, 4);
    }

    @Override
    public EcpmResult getAdInfo(int adType, String adId) {
        AdInfo info = AdSelector.createAd(adId, adType);
        // With no ad set up, callers get a fresh EcpmResult(false, null) instead of null.
        if (info == null) {
            return new EcpmResult(false, null);
        }
        return ads.AdLoader.getCachedResult(info.getChannel(), adType, info.getAdId());
    }
}
