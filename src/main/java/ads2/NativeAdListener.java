package ads2;

import java.util.List;

import aderror.AdError;

/**
 * Native ad callbacks. SafeNativeAdListener can wrap an implementation so its exceptions never
 * reach the caller.
 */
public interface NativeAdListener {
    /**
     * 广告加载成功的回调
     * @param adList 广告数据集合
     */
    void onADLoaded(List<AdRequestBuilder> adList);

    /**
     * 广告加载失败的回调
     * @param error 错误信息
     */
    void onAdFailed(AdError error);

    /**
     * 广告点击的回调
     * @param item 广告数据
     */
    void onAdClicked(AdRequestBuilder item);

    /**
     * 广告曝光的回调
     * @param item 广告数据
     */
    void onAdShown(AdRequestBuilder item);
}
