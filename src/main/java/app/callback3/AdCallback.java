/*
 * Callback contract for the two outcomes of an ad load, success or failure.
 */
package app.callback3;

public interface AdCallback {
    /**
     * 广告加载成功
     */
    void onAdLoaded();

    /**
     * 广告加载失败
     */
    void onAdFailed();

}
