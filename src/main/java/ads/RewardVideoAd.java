/*
 * Adapts a video ad to the RewardAdLoader interface. loadReward delegates to showReward, which
 * starts the base class's timeout, builds load parameters from the slot's ad id, and creates and
 * loads a VideoAd. The ad is shown once it reports ready, and its events are forwarded to the
 * caller's RewardAdListener.
 */
package ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads3.RewardAdLoader;
import model.AdResponse;
import adparams.VideoAdParams;
import ad.config2.AdInfo;
import ad.config2.AdReport;
import ad.config2.AdRequest;
import codec.StringDecoder;
import videoad.VideoAd;
import videoad.VideoAdListener;

public class RewardVideoAd extends MediationAdapterBase
    implements RewardAdLoader {
    /**
     * Ad from the latest showReward call; each call replaces it.
     */
    private VideoAd adView;

    public RewardVideoAd(AdRequest request, AdInfo adInfo,
                         String originalAdId, Activity activity) {
        super(request, adInfo, originalAdId, activity, true);
        // One report builder per adapter, built from the request and this adapter's slot.
        eventBuilder = AdReport.create(request, 4, getAdSlot());
    }

    @Override
    public void loadReward(@NonNull RewardAdLoader.RewardAdListener listener) {
        showReward(listener, false);
    }

    private void closeAd() {
        // The base class's helper is released before showing and on failure.
        if (sdkHelper != null) {
            sdkHelper.release();
        }

    }

    public void showWhenReady() {
        // Does nothing until showReward has created an ad; onAdReady calls it after loading.
        if (adView != null) {
            closeAd();
            adView.show(getActivity());
        }
    }

    @Override
    public void showReward(@NonNull RewardAdLoader.RewardAdListener listener,
                           boolean isSelected) {
        // The timeout starts before the parameters are built, so it covers the whole load.
        scheduleTimeout();
        String adId = getAdSlot().getAdId();
        VideoAdParams.Builder builder = new VideoAdParams.Builder(adId);
        builder.setBackUrlInfo(new BackUrlInfo(
            StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        VideoAdParams request = builder.build();
        adView = new VideoAd(this.getActivity(), request,
            new VideoAdListener() {
                @Override
                public void onAdReady() {
                    showWhenReady();
                }

                @Override
                public void onAdShow() {
                    // The ad's price is turned into text and passed in onAdShow's adCode argument.
                    listener.onAdShow(adView.getPrice() + "");
                }

                @Override
                public void onAdClose() {
                    // Closing reports the slot's ad id through onAdStatus, which AdLauncher's
                    // listeners turn into a dialog close.
                    listener.onAdStatus(RewardVideoAd.this.getAdSlot()
                        .getAdId());
                }

                @Override
                public void onAdClick() {
                    listener.onAdVideoBarClick();
                }

                @Override
                public void onRewardVerify() {
                    listener.onRewardVerify();
                }

                @Override
                public void onAdFailed(AdResponse response) {
                    closeAd();
                    // The response code becomes resultType and the message becomes jsonParam, with
                    // empty description and code, so AdLauncher's first-stage listener still moves
                    // on to showAd.
                    listener.onAdResult(
                        response.getCode(), response.getMessage(), "", "");
                }
            });
        adView.load();
    }
}
