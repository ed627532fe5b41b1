/*
 * Abstract default implementation of AdRequester.AdRequestListener, so subclasses override only
 * the callbacks they use. The show, bar-click, status and error callbacks each call shouldReport,
 * and the skip callback calls sampleRate. Both helpers return fixed values, so no callback here
 * changes state or logs, and the show and error strings stay local.
 */
package ad.reward;

import ads3.AdRequester;

/**
 * 广告回调的默认实现
 */
public abstract class VideoAdListener implements AdRequester.AdRequestListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String uniqueId) {
        String str = "onAdShow ecpm:" + uniqueId;
        shouldReport(true);
    }

    @Override
    public void onAdVideoBarClick() {
        shouldReport(false);
    }

    @Override
    public void onVideoStatus(String msg) {
        shouldReport(false);
    }

    @Override
    public void onSkippedVideo() {
        sampleRate(-8616852682471855846L, -2450374004550357801L, false, 7106648211674343521L);
    }

    @Override
    public void onError(int code, String msg) {
        String str = "onError:[code=" + code + ",msg=" + msg + "]";
        shouldReport(false);
    }

    public static boolean shouldReport(boolean layout) {
        return false;
    }

    public static double sampleRate(long layout, long muted, boolean clickable, long visible) {
        return 0.10176619923246277D;
    }
}
