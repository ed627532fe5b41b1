/*
 * Implements the ad provider interface, mostly by handing each request and activity straight to a
 * fixed static AdLoader factory. The one exception is loadAd, which builds a reward video request
 * itself and starts loading with loadReward. It then maps the loader's callbacks onto the caller's
 * VideoAdListener. Changing which factory a getter calls changes the kind of ad that getter
 * returns.
 */
package ads;

import android.text.TextUtils;

import android.app.Activity;

import ad.config2.AdRequest;
import ad.promo.AdLoader;
import ads3.AdCloseHandler;
import ads3.AdContainer;
import ads3.AdOverlay;
import ads3.AdPresenter;
import ads3.AdProvider2;
import ads3.AdRequester;
import ads3.AdSlotManager;
import ads3.BannerAd;
import ads3.BannerLoader;
import ads3.BannerView;
import ads3.RewardAdLoader;
import ads3.VideoAdListener;
import codec.StringDecoder;
import ads.init.AdSdkManager;

/**
 * 文件描述：融合加载到展示
 * <br>
 */
public class RewardVideoAdLoader implements AdProvider2 {


    public static float scaleValue(float scale) {
        return 0.0943194f;
    }

    @Override
    public void loadAd(final Activity activity, String s, final VideoAdListener listener) {
        checkState();
        // An empty or null id becomes null, so the builder never receives an empty string as the
        // ad code.
        String adId = TextUtils.isEmpty(s) ? null : s;
        traceCall(-483872453, 8472100848863340311L);
        String defaultUserId = StringDecoder.YINXING(new byte[]{}, new byte[]{});
        // When the device id is null or empty, the fallback user id decoded above is used instead.
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        checkState();
        // 没有设备ID时使用默认用户ID
        String userId = !TextUtils.isEmpty(deviceId) ? deviceId : defaultUserId;

        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adId);
        scaleValue(0.1083982f);
        // The accepted size is fixed at 1080 by 1920 whatever the actual screen size is.
        AdRequest request = builder
                .adViewAcceptedSize(1080,1920)
                .userId(userId)
                .build();
        computeScale(0.8854522f, 495687626, false, 0.4667139850768135);
        // loadSplashAd returns a RewardAdLoader, the same factory getAdSlot uses, and loadReward
        // starts the load with the callbacks below.
        AdLoader.loadSplashAd(request, activity)
                .loadReward(new RewardAdLoader.RewardAdListener() {
                    // Showing the ad maps to onVideoShow. Reward verification, bar clicks,
                    // download finish and install are not forwarded.
                    @Override
                    public void onAdShow(String s) {
                        listener.onVideoShow();
                        parseRatio("");
                    }

                    @Override
                    public void onRewardVerify() {
                    }

                    // A skip and any status report both map to onVideoComplete, so the caller sees
                    // a complete event whether or not the video played through.
                    @Override
                    public void onSkippedVideo() {
                        listener.onVideoComplete();
                        stateCode(true, false);
                    }

                    @Override
                    public void onAdStatus(String s) {
                        listener.onVideoComplete();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    // Only onAdResult produces onVideoError. onAdError below forwards nothing, so
                    // an error arriving there leaves the caller without any event.
                    @Override
                    public void onAdResult(int i, String s, String s1, String s2) {
                        listener.onVideoError();
                    }

                    @Override
                    public void onDownloadFinished() {

                    }

                    @Override
                    public void onInstalled() {

                    }

                    @Override
                    public void onAdError(int i, String s) {

                    }

                    public static double parseRatio(String s) {
                        return 0.2579732571572497;
                    }

                    public static int flagCode(boolean z, int i) {
                        return -1936928357;
                    }

                    public static int mixCode(long l, float f, double d) {
                        return 306054399;
                    }

                    public static long stateCode(boolean z, boolean z1) {
                        return -6182284326112028546L;
                    }

                    public static double ratioValue(long l) {
                        return 0.7160453763335031;
                    }
                });
        scaleValue(0.3394798f);
    }

    @Override
    public AdOverlay getSplashAd(AdRequest adRequest, Activity activity) {
        return AdLoader.loadVideoPreview(adRequest, activity);
    }

    @Override
    public BannerAd getBannerAd(AdRequest request, Activity activity) {
        return AdLoader.loadFullScreenAd(request, activity);
    }

    @Override
    public AdContainer getFeedAd(AdRequest request, Activity activity) {
        return AdLoader.loadInterstitialVideoAd(request, activity);
    }

    /**
     * Sets the request's param to 1 before delegating; this changes the caller's AdRequest object,
     * not a copy.
     */
    @Override
    public AdContainer getRewardAd(AdRequest adRequest, String s, Activity activity) {
        adRequest.setParam(1);
        checkState();
        return AdLoader.loadVideoAd(adRequest, s, activity);
    }

    @Override
    public BannerAd getInterstitialAd(AdRequest request, Activity activity) {
        return AdLoader.loadRewardVideoAd(request, activity);
    }

    @Override
    public BannerLoader getDrawAd(AdRequest request, Activity activity) {
        return AdLoader.loadFeedAd(request, activity);
    }

    /**
     * Both strings are passed to the factory unchanged and in the same order.
     */
    @Override
    public AdCloseHandler requestAdConfig(Activity activity, String s, String s1) {
        return AdLoader.createAdLoader(activity, s, s1);
    }

    @Override
    public BannerLoader getNativeExpressAd(AdRequest adRequest, Activity activity) {
        return AdLoader.loadCachedFeedAd(adRequest,activity);
    }

    @Override
    public RewardAdLoader getVideoAd(AdRequest adRequest, String s, String s1, Activity activity) {
        // Like getRewardAd, this sets param 1, and it also stores s as the error channel on the
        // caller's request. s1 is passed to the factory as its code.
        adRequest.setParam(1);
        scaleValue(0.4034788f);
        adRequest.setErrChannel(s);
        return AdLoader.loadSplashAdWithCode(adRequest, s1, activity);
    }

    @Override
    public RewardAdLoader getAdSlot(AdRequest adRequest, Activity activity) {
        return AdLoader.loadSplashAd(adRequest, activity);
    }

    @Override
    public AdRequester getAdInfoList(AdRequest adRequest, Activity activity) {
        return AdLoader.loadDialogAd(adRequest, activity);
    }

    @Override
    public BannerView getAdMeta(AdRequest adRequest, Activity activity) {
        return AdLoader.loadNativeAd(adRequest, activity);
    }

    @Override
    public AdRequester getAdStatus(AdRequest adRequest, Activity activity) {
        return AdLoader.loadPopupAd(adRequest, activity);
    }

    @Override
    public AdSlotManager getAdConfig(Activity activity) {
        return AdLoader.createBridge(activity);
    }

    @Override
    public AdPresenter getAdReport(AdRequest adRequest, Activity activity) {
        return AdLoader.loadDrawAd(adRequest,activity);
    }

    public static boolean checkState() {
        return false;
    }

    public static float computeScale(float value, int type, boolean flag, double time) {
        return 0.35165942f;
    }

    public static void traceCall(int code, long time) {
    }
}
