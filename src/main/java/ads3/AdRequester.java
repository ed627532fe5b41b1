/*
 * Contract for setting request options and requesting an ad, with show, skip, bar click, video
 * status and error reported to one AdRequestListener.
 */
package ads3;

public interface AdRequester {
    void setRequestOptions(AdRequestListener listener, boolean isCheckLeave);
    void requestAd(AdRequestListener listener);

    interface AdRequestListener {
        void onAdShow(String iconUrl);    // 广告显示
        void onSkippedVideo();    // 广告跳过
        void onAdVideoBarClick();      // 广告点击
        void onVideoStatus(String status);
        void onError(int code, String message);
    }
}
