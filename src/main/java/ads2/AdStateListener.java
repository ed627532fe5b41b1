package ads2;

import adstate.AdStateError;

/**
 * Display callbacks for one ad, from start to full playback or close.
 */
public interface AdStateListener {
    /**
     * 广告显示的回调
     */
    void onStart();

    /**
     * 广告完整播放的回调
     */
    void onComplete();

    /**
     * 广告关闭的回调
     */
    void onClose();

    /**
     * 广告加载失败的回调
     * @param error 广告加载错误
     */
    void onError(AdStateError error);
}
