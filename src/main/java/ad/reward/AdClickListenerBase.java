/*
 * Abstract base that gives each AdBannerListener callback a default body, so subclasses override
 * only the banner events they need. onError builds a code and message string that it keeps local.
 * The static helpers return fixed values whatever their arguments are.
 */
package ad.reward;

import ads3.BannerLoader;

public abstract class AdClickListenerBase implements BannerLoader.AdBannerListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
        buildKey(-5537829929657299559L, 0.69959193F);
    }

    @Override
    public void onError(int code, String msg) {
        String str = "onError:[code=" + code + ", msg=" + msg + "]";
        logCode(0.8198506593898508);
    }

    public static double defaultRatio() {
        return 0.17576269489165253;
    }

    public static String buildKey(long seed, float value) {
        return "pyrdxqu";
    }

    public static long hashSeed(String seed, float time) {
        return -850232984090826898L;
    }

    public static int logCode(double code) {
        return -1869271656;
    }
}
