package app.hub;

import android.app.Activity;

/**
 * Every playback call is keyed by activity and videoUrl; cacheMixVideo also takes a title.
 */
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
}
