package ad.reward;

/**
 * @see AdSlotConfig 配置参数的广告类型
 */
public interface AdTypeHolder {
    /**
     * Values start at 1, so an int field left at 0 matches no type.
     */
    interface AdType {
        int TYPE_NONE = 1;
        int TYPE_INTERSTITIAL = 2;  //插屏广告
        int TYPE_VIDEO = 3;         //激励视频广告
        int TYPE_NATIVE = 4;        //原生模板广告
        int TYPE_BANNER = 5;        //Banner 广告
    }
}
