/*
 * Listener contract through which playback reports errors, readiness, completion, advert state
 * changes and source-type changes.
 */
package app.callback;

import app.advert.AdvertInfo;

/**
 * 视频回调接口
 */
public interface PlaybackListener {

    void onError(String error);// 出错了

    void onPrepared();// 准备好了

    void onComplete();// 播放结束了

    void onStateChanged(AdvertInfo video);

    void onSourceChanged(String type);
}
