/*
 * Declares seven calls, each taking an Activity and a URL, that a video module implements. Every
 * default alias forwards unchanged to one of five of them, passing its code argument as videoUrl.
 * cacheMixVideo, which also takes a title, and pauseVideo have no alias.
 */
package app.hub;

import android.app.Activity;

public interface VideoService extends SdkModule {
    @Override
    String getName();
    void cacheMixVideo(Activity activity, String videoUrl, String title);
    void pauseVideo(Activity activity, String videoUrl);
    void stopVideo(Activity activity, String videoUrl);
    void resumeVideo(Activity activity, String videoUrl);
    void releaseVideo(Activity activity, String videoUrl);
    void playVideo(Activity activity, String videoUrl);
    void openVideo(Activity activity, String videoUrl);

    // Names the callers use for the same calls: feed (openVideo), native feed (stopVideo),
    // full-screen video (resumeVideo), reward video (releaseVideo), interaction (playVideo).
    default void showFeed(Activity activity, String code) { openVideo(activity, code); }
    default void showFeedAd(Activity activity, String code) { openVideo(activity, code); }
    default void openFeed(Activity activity, String code) { openVideo(activity, code); }
    default void showBannerFeed(Activity activity, String code) { openVideo(activity, code); }
    default void showNativeFeed(Activity activity, String code) { stopVideo(activity, code); }
    /**
     * showFullscreenAd and showFullScreenAd differ only in letter case, and both reach
     * resumeVideo. The load, preload and dismiss aliases below also reach resumeVideo, so loading,
     * showing and dismissing all run the same call.
     */
    default void showFullscreenAd(Activity activity, String code) { resumeVideo(activity, code); }
    default void showFullScreenAd(Activity activity, String code) { resumeVideo(activity, code); }
    default void showFullScreenFeed(Activity activity, String code) { resumeVideo(activity, code); }
    default void playFullscreen(Activity activity, String code) { resumeVideo(activity, code); }
    default void loadFullScreenVideo(Activity activity, String code) { resumeVideo(activity, code); }
    default void preloadFullScreenVideo(Activity activity, String code) { resumeVideo(activity, code); }
    default void openFullscreenUnlock(Activity activity, String code) { resumeVideo(activity, code); }
    default void dismiss(Activity activity, String code) { resumeVideo(activity, code); }
    /**
     * Every reward alias, load and preload included, goes to releaseVideo.
     */
    default void showRewardAd(Activity activity, String code) { releaseVideo(activity, code); }
    default void loadRewardVideo(Activity activity, String code) { releaseVideo(activity, code); }
    default void preloadRewardVideo(Activity activity, String code) { releaseVideo(activity, code); }
    default void openRewardUnlock(Activity activity, String code) { releaseVideo(activity, code); }
    default void playInteraction(Activity activity, String code) { playVideo(activity, code); }
    /**
     * reportEvent runs playVideo, the same call as playInteraction.
     */
    default void reportEvent(Activity activity, String code) { playVideo(activity, code); }
}
