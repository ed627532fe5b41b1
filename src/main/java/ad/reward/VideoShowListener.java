/*
 * Callback for a video becoming visible, carrying no details, built on VideoResponseCallback.
 */
package ad.reward;

/**
 * 视频展示回调，无参数
 */
public interface VideoShowListener extends VideoResponseCallback {
    void onVideoShow();
}
