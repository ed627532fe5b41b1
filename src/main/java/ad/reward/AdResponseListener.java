/*
 * Callback that reports whether an ad request succeeded and, separately, when the ad is shown.
 */
package ad.reward;

/**
 * 广告响应回调
 */
public interface AdResponseListener {

    void onResponse(boolean success);

    void onAdShow();
}
