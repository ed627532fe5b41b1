/*
 * Groups the two callback interfaces of the AdConfig-based loads: video results that carry the ad
 * code, and interaction-ad show and result.
 */
package vch.qqf.common.ad.listen;

/**
 * Callbacks of the AdConfig-based loads of QfqAdLoader.
 */
public interface IAdCallback {

    interface IVideoCallback {
        void onVideoShow(String adCodeId);

        void onVideoSkip();

        void onResponse(boolean isSuccess, String adCodeId);

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {
        void onAdShow();

        void onResponse(boolean isSuccess);
    }
}
