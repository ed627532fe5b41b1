/*
 * Contract for loading and showing a reward ad, where showReward also takes a flag for the video
 * bar; the listener receives verification, show, click, skip, install, download, status, error and
 * result events.
 */
package ads3;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardAdLoader {
    void loadReward(@NonNull RewardAdListener listener);
    void showReward(@NonNull RewardAdListener listener, boolean needShowVideoBar);

    interface RewardAdListener {
        void onRewardVerify();        // 奖励验证
        void onAdShow(String pkgName);            // 广告展示
        void onAdVideoBarClick();      // 广告点击
        void onSkippedVideo();   // 广告跳过
        void onInstalled();   // 广告安装
        void onDownloadFinished();    // 广告下载完成
        @MainThread
        void onAdStatus(String status);
        void onAdError(int code, String msg);
        @MainThread
        void onAdResult(int reasonCode, String errorType, String msg, String um7Err);
    }
}
