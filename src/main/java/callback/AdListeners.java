package callback;

import ads3.BannerLoader;

/**
 * The ad listener types of the newcomer reward dialog, by the ad they listen to.
 */
public final class AdListeners {
    private AdListeners() {
    }

    /** A reward or full-screen video. */
    public interface RewardVideoListener extends AdEventHost.AdVideoListener {
    }

    /** A native feed ad (ad.view.NativeFeedAdView). */
    public interface NativeFeedListener extends AdEventHost.NativeAdListener {
    }

    /** A feed ad view (ads.nativefeed.FeedAdView); errors and clicks are ignored unless overridden. */
    public interface FeedListener extends BannerLoader.AdBannerListener {
        @Override
        default void onError(int errorCode, String message) {
        }

        @Override
        default void onAdClicked() {
        }
    }
}
