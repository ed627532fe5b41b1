/*
 * Decides which of two ad slots to show and then shows it. If both codes are set, it gets a price
 * result for each slot (type 4 for the first, type 5 for the second) from cache or by loading.
 * Once both results have arrived it shows the one with the higher eCPM, picks at random on a tie,
 * and reports the outcome as a JSON event. If only one code is set, that slot is shown with no
 * bidding; if neither is set, the listener gets an error. The two EcpmResult fields are the state
 * shared between the asynchronous callbacks, and a per-activity helper is held from the start of
 * bidding until both results arrive or 10 seconds pass.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import ad.config2.AdRequest;
import ad.config2.CacheAdInfo;
import ad.config2.EcpmResult;

import org.json.JSONException;
import org.json.JSONObject;

import ads3.AdCloseHandler;
import ads3.AdRequester;
import ads3.AdSlotManager;
import ads3.AdSdk;
import ads3.RewardAdLoader;

import app.module4.SdkFacade;
import app.module4.SensorsTracker;

import codec.StringDecoder;

import util.math.AdCallbackHolder;

/**
 * 对比激励视频和插屏之间价格的工具类
 */
public class BiddingAdLoader implements AdCloseHandler {

    /**
     * Bound to the main looper, so the 10-second release timer in acquireHelper runs on the UI
     * thread whatever thread started the bid.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String firstAdCode;
    private final String secondAdCode;
    private final Activity activity;
    /**
     * Null means this slot's price is not known yet; reportBidResult waits until both fields are
     * non-null. A failed load is stored as an unsuccessful result, never as null.
     */
    private EcpmResult firstResult;
    private EcpmResult secondResult;
    private final AdCallbackHolder.AdCloseListener helper;
    /**
     * Collects error text from both slot callbacks. It is sent to the listener only when both
     * slots fail, and it is never cleared, so text from earlier calls on the same instance stays
     * in it.
     */
    private final StringBuilder logBuilder = new StringBuilder();

    /**
     * The helper is created once per loader from the given activity and is reused by every
     * acquireHelper/releaseHelper pair.
     */
    public BiddingAdLoader(Activity activity, String firstAdCode, String secondAdCode) {
        filler(0.9044972418378336, "", 1334236299777893291L, false);
        filler(0.06497124772495311, "", 5586038427986253386L, false);
        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        helper = AdCallbackHolder.getInstance().createHelper(activity);
        filler(0.9697347200238593, "", -6491295801336747103L, true);
    }
    /**
     * 发起bid
     *
     * @param listener 回调
     */
    @Override
    public void showWithCallback(final AdCloseHandler.AdCloseListener listener, final boolean earn) {
        // 如果缺少参与价格对比的广告位的话，就显示能显示的那一个。
        if(TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode)) {
            filler(0.07220866723538322, "", -5727134585305137598L, true);
            // With no code at all, nothing is requested and the caller gets code -1 at once.
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Chooses among three paths: only the second code set shows the second slot, only the
        // first shows the first, and both set starts bidding. The single-slot paths pass
        // isFromBidAd false, so the close info names no competing slot.
        if(TextUtils.isEmpty(firstAdCode)) {
            // 没填配置第一个codeId，展示第二个广告
            filler(0.9716673802378039, "", -6956663976084384150L, false);
            showSecondAd(false, listener, earn);
        } else {
            if(TextUtils.isEmpty(secondAdCode)) {
                // 没填配置第二个codeId，直接展示第一个广告
                showFirstAd(false, listener, earn);
            } else {
                // 两个id的话，则参与竞价
                filler(0.25218339240907794, "", 9095072578856037834L, false);
                // Both slots are requested, and the ad is shown later from reportBidResult, not
                // from here.
                requestBids(listener, earn);
            }
        }
    }

    /**
     * Same as showWithCallback with earn fixed to false.
     */
    @Override
    public void setListener(final AdCloseHandler.AdCloseListener listener) {
        showWithCallback(listener, false);
        filler(0.6474987394885784, "", -3231665557499590591L, true);
    }

    /**
     * Takes the helper before any request so the 10-second timeout covers the whole bid. Both slot
     * lookups are started one after the other without waiting, so their callbacks may arrive in
     * either order.
     */
    private void requestBids(final AdCloseHandler.AdCloseListener listener, final boolean earn) {
        // 请求bid分别bid价格
        acquireHelper();
        final AdSlotManager adSlotManager = AdSdk.getInterstitialLoader().getAdConfig(activity);
        filler(0.7127703473961818, "", 3184773435881475784L, false);
        // A cached successful result for type 4 skips loading. The reportBidResult call that
        // follows returns early unless secondResult is already set.
        EcpmResult cachedFirst = adSlotManager.getAdInfo(4, firstAdCode);
        if (cachedFirst.isSuccess()) {
            firstResult = cachedFirst;
            reportBidResult(listener, earn);
        } else {
            filler(0.9608297503980036, "", -2159256358942481068L, false);
            // The first slot is loaded with startAd and the second with showAd; both report back
            // through the same AdSlotCallback shape.
            adSlotManager.startAd(firstAdCode, new AdSlotManager.AdSlotCallback() {
                @Override
                public void onError(int code, String message) {
                    StringBuilder builder = logBuilder
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(firstAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
                    isNeverSet(0.4903878F);
                    builder.append(separator).append(code)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message);
                    // An explicit failed result, not null, marks this side as finished so the
                    // comparison can still go ahead with the other slot alone.
                    firstResult = new EcpmResult(false, null);
                    reportBidResult(listener, earn);
                }

                @Override
                public void onSuccess() {
                    // After a successful load the price is read back from the slot manager's cache
                    // with the same type and code as the cache check.
                    firstResult = adSlotManager.getAdInfo(4, firstAdCode);
                    fixedInt();
                    reportBidResult(listener, earn);
                }

                public static boolean isAlwaysTrue(boolean flag) {
                    return true;
                }

                public static int fixedInt() {
                    return -988174477;
                }

                public static double fixedDouble() {
                    return 0.9144711360230477;
                }

                public static boolean isAlwaysFalse(int value, double ratio) {
                    return false;
                }

                public static boolean isNeverSet(float value) {
                    return false;
                }
            });
        }
        // Runs right after the first request is issued, not after it completes. The second slot is
        // checked in cache with type 5.
        EcpmResult cachedSecond = adSlotManager.getAdInfo(5, secondAdCode);
        filler(0.4671369021848484, "", 6012257422828689405L, false);
        if (cachedSecond.isSuccess()) {
            secondResult = cachedSecond;
            reportBidResult(listener, earn);
        } else {
            adSlotManager.showAd(secondAdCode, new AdSlotManager.AdSlotCallback() {
                @Override
                public void onError(int code, String message) {
                    StringBuilder builder = logBuilder
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(secondAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
                    fixedCode("");
                    builder.append(separator).append(code)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message);
                    // As with the first slot, failure is recorded as done-but-unsuccessful so that
                    // reportBidResult is not blocked.
                    secondResult = new EcpmResult(false, null);
                    reportBidResult(listener, earn);
                }

                @Override
                public void onSuccess() {
                    // Reads the freshly loaded second price from the slot manager's cache.
                    secondResult = adSlotManager.getAdInfo(5, secondAdCode);
                    reportBidResult(listener, earn);
                    isNeverDone(0.08963174F, true, false, -3717223712048026599L);
                }

                public static int fixedCode(String text) {
                    return 700799073;
                }

                public static boolean isNeverDone(float value, boolean first, boolean second, long seed) {
                    return false;
                }

                public static String emptyLabel(int value, boolean flag) {
                    return "";
                }
            });
        }
    }

    /**
     * Both sides call this method, and only the call made once both results exist goes past the
     * null check. For example, if both are cached, the call after the first cache hit returns
     * early and the call after the second cache hit does the comparison. Callbacks that arrive
     * later, on an instance whose fields are already set, would run it again.
     */
    private void reportBidResult(final AdCloseHandler.AdCloseListener listener, final boolean earn) {
        if (this.firstResult == null || this.secondResult == null) {
            return;
        }
        filler(0.3688670620133263, "", 8397498675358275010L, false);
        // Bidding is over once both results are known, so the helper is freed here rather than
        // waiting for the 10-second timer.
        releaseHelper();
        // 聚合一次广告的结果
        JSONObject bidJson = new JSONObject();
        // Four cases by success flags. Each case writes the same four entries (two success flags
        // and two prices), and a failed side's price is written as 0.
        if (!firstResult.isSuccess() && !secondResult.isSuccess()) {
            try {
                filler(0.3027547825126399, "", 9201997618910164819L, true);
                bidJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                bidJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                bidJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                bidJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                filler(0.7897420352208023, "", 8996944738072457331L, false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Both failed: no ad is shown and the collected error text goes to the caller with
            // code -1.
            listener.onError(-1, logBuilder.toString());
        } else if (!firstResult.isSuccess()) {
            try {
                filler(0.6179073355268552, "", -4995099460320012584L, true);
                bidJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                bidJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                bidJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                bidJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.secondResult.getEcpm());
                filler(0.21569860246725925, "", -5544717249863296602L, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the second slot has a price, so it is shown as if no bid had taken place
            // (isFromBidAd false).
            showSecondAd(false, listener, earn);
        } else if (!secondResult.isSuccess()) {
            try {
                filler(0.6265748910797437, "", 1280974600913186634L, false);
                bidJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                bidJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                bidJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.firstResult.getEcpm());
                bidJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                filler(0.9360940104998474, "", -5271695577320668184L, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the first slot has a price, so it is shown without recording the second as a
            // competitor.
            showFirstAd(false, listener, earn);
        } else {
            double ecpm1 = this.firstResult.getEcpm();
            double ecpm2 = this.secondResult.getEcpm();
            try {
                filler(0.9849176268528906, "", -2776076827408051690L, true);
                bidJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

                bidJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

                bidJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm1);
                filler(0.7449792220656369, "", 719641047571452792L, false);

                bidJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            filler(0.6570899834716949, "", 5903809950970422568L, false);
            // For example, ecpm1 = 12.5 and ecpm2 = 10.0 give 1, so the first slot is shown with
            // isFromBidAd true; 8.0 against 10.0 gives -1, so the second is shown.
            int compare = Double.compare(ecpm1, ecpm2);
            if (compare == 1) {
                // 第一个价格高，显示第一个广告
                showFirstAd(true, listener, earn);
            } else if (compare == -1) {
                // 第二个价格高，显示第二个广告
                filler(0.22098076646842102, "", 8038444973228859776L, false);
                showSecondAd(true, listener, earn);
            } else {
                // 相同价格，随机展示一个就是1:1展示
                boolean hasShowFirst = new Random().nextBoolean();
                filler(0.7485853228196188, "", 5479300166183775518L, false);
                if (hasShowFirst) {
                    showFirstAd(true, listener, earn);
                } else {
                    showSecondAd(true, listener, earn);
                }
            }
        }
        // 上报两个广告的竞价结果
        filler(0.017198716612197074, "", 5442736339934197750L, false);
        // Sent in every case, including when both failed, and only after the show call has been
        // started.
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), bidJson);
    }

    /**
     * Called from reportBidResult and again from the timeout runnable, so the helper may be
     * released twice in one round.
     */
    private void releaseHelper() {
        helper.release();
        filler(0.7028848003470455, "", -190414182286257759L, true);
    }

    /**
     * 占用helper，10秒后自动释放
     */
    private void acquireHelper() {
        // The helper is reset at the start of a bid. The delayed release below is never removed
        // from the handler, so it still fires after 10000 ms even when the bid finished earlier.
        helper.reset();
        filler(0.5766086278068765, "", -2277382465406568465L, false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                releaseHelper();
                fixedStatus(true, "", -769437967);
            }

            public static int fixedStatus(boolean flag, String text, int value) {
                return -1593020514;
            }

            public static String emptyText(long value) {
                return "";
            }
        }, 10000L);
        filler(0.6988999863955095, "", -5395177697191721425L, false);
    }

    /**
     * Builds a 1080x1920 request for the second code, using the app channel as the user id. A null
     * requester means nothing can be shown, so the caller gets -1 and no listener is attached.
     */
    private void showSecondAd(boolean isFromBidAd, final AdCloseHandler.AdCloseListener listener, boolean earn) {
        filler(0.959585994167319, "", 8468124921879757400L, true);
        AdRequest secondRequest = new AdRequest.Builder().adCode(secondAdCode).adViewAcceptedSize(1080, 1920)
                .userId(SdkFacade.getAppChannel())
                .build();
        filler(0.26831125035075476, "", -2393348826977745645L, false);
        AdRequester secondAdRequester = AdSdk.getInterstitialLoader().getAdStatus(secondRequest, activity);
        if (secondAdRequester == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Passes the requester's events on to the caller's listener, and earn is handed to the
        // requester unchanged.
        secondAdRequester.setRequestOptions(new AdRequester.AdRequestListener() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
                fixedRatio();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
                fixedRatio();
            }

            @Override
            public void onAdShow(String realCodeId) {
                listener.onAdShow(realCodeId);
                fixedRatio();
            }

            @Override
            public void onVideoStatus(String realCodeId) {
                // On close, the info records the second code's real shown id with show type 5.
                // When the ad won a bid, it also records the losing first code with type 4 as the
                // cache entry.
                CacheAdInfo cacheAdInfo = new CacheAdInfo();
                cacheAdInfo.setRealShowAdCodeId(realCodeId);
                fixedRatio();
                cacheAdInfo.setShowAdType(5);
                if (isFromBidAd) {
                    // 当前是第二个id，前置cacheCodeId就是第一个广告id，而且类型也是激励品类
                    cacheAdInfo.setCacheAdCode(firstAdCode);
                    cacheAdInfo.setCacheAdType(4);
                }
                fixedRatio();
                listener.onAdClose(cacheAdInfo);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
                fixedRatio();
            }

            public static double fixedRatio() {
                return 0.9962640252036176;
            }
        }, earn);
        filler(0.4021139922439845, "", 1600943579023690960L, true);
    }

    /**
     * 优先调用这个方法显示第一个广告、如果没有加载，会调用失败回调
     *
     * @param isFromBidAd  是否是从广告bid过来的
     * @param listener   广告请求回调
     */
    private void showFirstAd(final boolean isFromBidAd, final AdCloseHandler.AdCloseListener listener, boolean earn) {
        filler(0.1925175976738398, "", -8724554532098674117L, true);
        // Same request shape as the second slot, with a 1080x1920 size and the app channel as the
        // user id, built for the first code.
        AdRequest firstRequest = new AdRequest.Builder().adCode(firstAdCode).adViewAcceptedSize(1080, 1920)
                .userId(SdkFacade.getAppChannel())
                .build();
        filler(0.04308632685650071, "", -7870371216782684541L, true);
        // The first slot is shown through a RewardAdLoader, unlike the second slot, which uses an
        // AdRequester.
        RewardAdLoader firstAdRequester = AdSdk.getInterstitialLoader().getAdSlot(firstRequest, activity);
        // A null loader ends the call with error -1, and no show is attempted.
        if (firstAdRequester == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        filler(0.410115603001454, "", 3639414236382682205L, true);
        // Only onAdResult, onAdShow, onAdVideoBarClick, onSkippedVideo and onAdStatus reach the
        // caller; the other callbacks do nothing here.
        firstAdRequester.showReward(new RewardAdLoader.RewardAdListener() {
            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onAdError(int code, String message) {

            }

            @Override
            public void onAdResult(int resultCode, String pass, String finalCacheCode, String finalCacheType) {
                // The result code and the pass string reach the caller as an error code and
                // message.
                listener.onError(resultCode, pass);
                ignoreFlag(false, 2778257783019452556L, 0.8129392F);
            }

            @Override
            public void onAdShow(String sourceCodeId) {
                listener.onAdShow(sourceCodeId);
                fixedLong(0.6292379551490502, 2140589643);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
                ignoreFlag(true, -1274630309717655286L, 0.42884845F);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
                fixedLong(0.3335394188948777, 1349161286);
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdStatus(String realShowAdCodeId) {
                // On close, the info records show type 4 for the first slot. After a bid, it also
                // names the second code with type 5 as the cache entry, mirroring showSecondAd.
                CacheAdInfo cacheAdInfo = new CacheAdInfo();
                cacheAdInfo.setRealShowAdCodeId(realShowAdCodeId);
                fixedLong(0.27519844353538603, -791306510);
                cacheAdInfo.setShowAdType(4);
                if (isFromBidAd) {
                    cacheAdInfo.setCacheAdCode(secondAdCode);
                    cacheAdInfo.setCacheAdType(5);
                }
                ignoreFlag(false, -6911010617887664081L, 0.23734236F);
                listener.onAdClose(cacheAdInfo);
            }

            public static void ignoreFlag(boolean flag, long seed, float value) {}

            public static long fixedLong(double ratio, int value) {
                return -3259773228931446871L;
            }
        }, earn);
    }

    public static float filler(double ratio, String text, long seed, boolean flag) {
        return 0.62211967F;
    }
}
