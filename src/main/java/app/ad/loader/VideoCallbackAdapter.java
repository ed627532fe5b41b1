/*
 * Passes the outcome of a video response on to a QfqAdLoader video callback, keeping only whether
 * it succeeded.
 */
package app.ad.loader;

import ad.reward.VideoResponseCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Tells a QfqAdLoader video caller how the video ended.
 */
public class VideoCallbackAdapter implements VideoResponseCallback {
    private final QfqAdLoader.QfqVideoCallback callback;

    public VideoCallbackAdapter(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String code) {
        // A null callback is accepted and the result is then dropped; the code string is never
        // forwarded.
        if (callback != null) {
            callback.onFinish(success);
        }
    }
}
