/*
 * Contract for ad slots keyed by adId: seven load or show style actions each take an
 * AdSlotCallback and return an AdSlotManager so calls can be chained, seven boolean queries report
 * a slot's state, and getAdInfo returns an EcpmResult for a slot.
 */
package ads3;

import ad.config2.EcpmResult;

public interface AdSlotManager {
    AdSlotManager requestAd(String adId, AdSlotCallback adCallback);
    AdSlotManager loadAd(String adId, AdSlotCallback adCallback);
    AdSlotManager showAd(String adId, AdSlotCallback adCallback);
    AdSlotManager startAd(String adId, AdSlotCallback adCallback);
    AdSlotManager playAd(String adId, AdSlotCallback adCallback);
    AdSlotManager fetchAd(String adId, AdSlotCallback adCallback);
    AdSlotManager preload(String adId, AdSlotCallback adCallback);
    boolean isLoaded(String adId);
    boolean isShowing(String adId);
    boolean isClosed(String adId);
    boolean isReady(String adId);
    boolean isValid(String adId);
    boolean isEnabled(String adId);
    boolean hasTask(String adId);
    EcpmResult getAdInfo(int i, String adId);

    public interface AdSlotCallback {
        void onSuccess();
        void onError(int code, String error);
    }
}
