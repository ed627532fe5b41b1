/*
 * Abstract base for feed ad callbacks that gives onAdShow and onAdError default bodies, so
 * subclasses of QfqFeedCallback override only what they need. onAdError builds a code and message
 * string but does not log it. The three static helpers return fixed values whatever arguments they
 * receive.
 */
package ad.reward;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 信息流广告回调基础类
 */
public abstract class FeedAdListener implements QfqAdLoader.QfqFeedCallback {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
        computeDelay(0.38020593F, 0.43535948F, -9173291856609595348L, 584313946);
    }

    @Override
    public void onAdError(int code, String msg) {
        String str = "onError:[code=" + code + ", msg=" + msg + "]";
        weight(-3714319734115479148L);
    }

    public void maybeShow() {
        chance(false, 0.8200053402874325D, 0.8342034278271078D);
    }

    public static long computeDelay(float base, float factor, long clicks, int ecpm) {
        return -3594102634280948486L;
    }

    public static double weight(long delay) {
        return 0.7269501181783034D;
    }

    public static double chance(boolean showBanner, double a, double b) {
        return 0.958709535144583D;
    }
}
