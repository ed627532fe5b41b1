package callback;

import ads3.BannerLoader;

/**
 * The ad listener types of the check-in and newcomer dialogs, by the ad they listen to.
 */
public final class AdListeners {
    private AdListeners() {
    }

    /** A reward or full-screen video. */
    public interface RewardVideoListener extends AdEventHost.AdVideoListener {
    }

    /** A native feed ad (ad.view.NativeFeedAdView); clicks and dislikes are ignored unless overridden. */
    public interface NativeFeedListener extends AdEventHost.NativeAdListener {
        @Override
        default void onAdClicked() {
        }

        @Override
        default void onDislike() {
        }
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
