package callback;

/** The listeners through which the ad service reports each kind of ad back to the screen that asked for it. */
public final class AdEventHost {

    /** A reward, interstitial or full-screen video: its outcome, and the events while it plays (optional). */
    public interface AdVideoListener {
        void onResponse(boolean success, String message);

        default void onVideoShow(String info) {
            AdCallbackHelper.onVideoShow(this, info);
        }

        default void onVideoSkip() {
            AdCallbackHelper.onVideoSkip(this);
        }

        default void onAdVideoBarClick() {
            AdCallbackHelper.onAdVideoBarClick(this);
        }
    }

    /** A feed, popup or interstitial ad. */
    public interface Listener {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);
    }

    /** A banner ad loaded through loadRewardAd. */
    public interface BannerAdListener {
        void onAdShow();

        void onAdClicked();

        void onAdClose();

        void onExpose();

        void onError(int code, String message);
    }

    /** An interaction ad: whether one was shown, then its events. */
    public interface InteractionListener {
        void onResponse(boolean hasAd);

        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);
    }

    /** A native feed ad: the loaded ad is handed over when it shows. */
    public interface NativeAdListener {
        void onError(int code, String message);

        <T> void onAdShow(T data);

        /** The shown ad's interaction type and action text, for listeners that only need those. */
        default void onAdShow(int interactionType, String actionText) {
        }

        void onAdClicked();

        void onDislike();
    }

    /** The splash/SDK start-up: the reward status, and the detail to show. */
    public interface InitListener {
        void onStatus(int reward);

        void onDetail(String title, String content, String imgUrl);
    }
}
