/*
 * Implements the video service by forwarding each call, with the activity and URL unchanged, to
 * one AdCacheUtil loader. The mapping from method to loader is fixed per method, and cacheMixVideo
 * chains two of these calls. The name and version are the only other members.
 */
package app.net2;

import android.app.Activity;

import app.device.AdCacheUtil;
import app.hub.VideoService;
import app.hub.VideoServiceUtil;

public class VideoCacheManager implements VideoService {

    @Override
    public void playVideo(Activity activity, String url) {
        // Each video method here calls the AdCacheUtil loader named in its body, with no extra
        // state or checks.
        AdCacheUtil.loadInteraction(activity, url);
    }

    @Override
    public void stopVideo(Activity activity, String url) {
        AdCacheUtil.loadNativeFeedDefault(activity, url);
    }

    @Override
    public void pauseVideo(Activity activity, String url) {
        AdCacheUtil.loadSplashWithId(activity, url);
    }

    @Override
    public void resumeVideo(Activity activity, String url) {
        AdCacheUtil.loadFullscreen(activity, url);
    }


    @Override
    public void releaseVideo(Activity activity, String url) {
        AdCacheUtil.loadVideo(activity, url);
    }

    @Override
    public void openVideo(Activity activity, String url) {
        AdCacheUtil.loadFeed(activity, url);
    }

    @Override
    public void cacheMixVideo(Activity activity, String url1, String url2) {
        // Order matters: url1 goes through releaseVideo (loadVideo) first, then url2 through
        // resumeVideo (loadFullscreen).
        releaseVideo(activity, url1);
        resumeVideo(activity, url2);
    }

    @Override
    public String getName() {
        return VideoServiceUtil.getVideoServiceClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
