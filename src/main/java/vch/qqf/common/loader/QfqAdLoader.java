/*
 * Contract through which the library asks the app to load, cache and show ads. The methods fall
 * into two kinds. The Activity-based loads name their activity, container and ad code directly and
 * report through the nested callbacks. The AdConfig-based loads take one AdConfig and report
 * through IAdCallback.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * Ad loading contract that the app implements (DefaultAdLoader) and hands over in QfqSdkInfo.
 */
public interface QfqAdLoader {

    /**
     * Starts a load for later use. isAdCached is the matching check, keyed by the same activity,
     * type and code.
     */
    void cacheAd(Activity activity, int adType, String adCodeId);

    boolean isAdCached(Activity activity, int adType, String adCodeId);

    /**
     * Caches with two codes at once, one for a rewarded video and one for a full-screen video.
     */
    void cacheMixVideo(Activity activity, String rewardVideoId, String fullScreenId);

    void loadSplash(Activity activity, ViewGroup container, String adCodeId, QfqSplashGoCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String adCodeId, QfqCpuAdCallback callback);

    /**
     * The overloads add, step by step, a callback, an ad count, and a layout type with explicit
     * view size.
     */
    void loadFeed(Activity activity, ViewGroup feedContainer, String adCodeId);

    void loadFeed(Activity activity, ViewGroup feedContainer, String adCodeId, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup feedContainer, int count, String adCodeId, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int type, ViewGroup feedContainer, String adCodeId, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int type, ViewGroup feedContainer, int viewWidth, int viewHeight,
                        String adCodeId, QfqFeedCallback callback);

    void loadInteraction(Activity activity, int width, String adCodeId, QfqInteractionCallback callback);

    void loadVideo(Activity activity, int adType, String adCodeId, QfqVideoCallback callback);

    void loadVideo(Activity activity, int adType, String adCodeId, QfqVideoCallback2 callback);

    /**
     * This overload takes a description, a number and a unit. The next one takes two free strings
     * instead, and both finish through QfqVideoCallback.
     */
    void loadVideoWithDialog(Activity activity, int adType, String adCodeId, String preDesc, int number,
                             String unit, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int adType, String adCodeId, String str1, String str2,
                             QfqVideoCallback callback);

    /**
     * The AdConfig-based calls should check AdConfig.isInvalid before they load anything.
     */
    void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback videoCallback);

    void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback videoCallback);

    void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback interactionAdCallback);

    void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback videoCallback);

    void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback videoCallback);

    void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback videoCallback);

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    /**
     * Adds a generic onAdShow(T bean) beside the inherited onAdShow(). Implementers must provide
     * both, and the caller picks T.
     */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T bean);

        void onDislike();
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    interface QfqSplashGoCallback {
        void onClick();

        void onClose();

        void onError();
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqVideoCallback {
        void onFinish(boolean isSuccess);
    }

    /**
     * Like QfqVideoCallback, but also reports when the ad appears.
     */
    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean isSuccess);
    }
}
