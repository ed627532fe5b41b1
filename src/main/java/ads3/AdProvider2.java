/*
 * Factory contract that hands out ad components for an Activity, one method per ad format such as
 * splash, feed, banner, draw, reward, interstitial, native express and video. Most methods take a
 * request and return a loader, presenter or view for that format. The AdRequest used here is the
 * single-type import ad.config2.AdRequest, which shadows ads3.AdRequest from this same package.
 */
package ads3;

import android.app.Activity;

import ad.config2.AdRequest;

public interface AdProvider2 {

    AdSlotManager getAdConfig(Activity mActivity);

    AdRequester getAdStatus(AdRequest adRequest, Activity mActivity);

    AdRequester getAdInfoList(AdRequest adRequest, Activity mActivity);

    /**
     * Keyed by a slot id and an extra string instead of a request object.
     */
    AdCloseHandler requestAdConfig(Activity activity, String slotId, String str);

    /**
     * Returns nothing; the outcome reaches the caller only through the supplied VideoAdListener.
     */
    void loadAd(Activity mActivity, String platformName, VideoAdListener videoAdListener);

    AdPresenter getAdReport(AdRequest adRequest, Activity mActivity);

    AdOverlay getSplashAd(AdRequest adRequest, Activity mActivity);

    AdContainer getFeedAd(AdRequest adRequest, Activity mActivity);

    BannerLoader getDrawAd(AdRequest adRequest, Activity mActivity);

    BannerAd getBannerAd(AdRequest adRequest, Activity mActivity);

    AdContainer getRewardAd(AdRequest adRequest, String adName, Activity mActivity);

    BannerLoader getNativeExpressAd(AdRequest adRequest, Activity mActivity);

    BannerAd getInterstitialAd(AdRequest adRequest, Activity mActivity);

    RewardAdLoader getAdSlot(AdRequest adRequest, Activity mActivity);

    RewardAdLoader getVideoAd(AdRequest adRequest, String platfromAdUnitId, String platformName, Activity mActivity);

    BannerView getAdMeta(AdRequest adRequest, Activity mActivity);

}
