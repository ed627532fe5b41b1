/*
 * Variant of the show callback that passes a string identifier for the shown video.
 */
package ad.reward;

/**
 * 视频展示回调，带一个字符串参数
 */
public interface VideoShowStringListener extends VideoResponseCallback {
    void onVideoShow(String uniqueId);
}
