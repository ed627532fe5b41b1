/*
 * Turns an AdRequest into a concrete ad object for one of several ad formats, and returns null
 * whenever that format may not be shown right now. Each public loader gets an AdInfo from
 * AdSelector, either from the request's ad code plus a numeric type or from a fallback for that
 * type, and passes it to a builder. The builders follow much the same order of gates: a non-null
 * activity, the ad switch in the AdSdkManager config, the reward loader's exit and daily checks
 * (with extra splash or feed limits in some), and finally PlatformNames.isUsable on the AdInfo.
 * The AdInfo's channel string then chooses which adapter class is constructed, and a channel with
 * no matching branch yields null. The class holds no state; every member is static.
 */
package ad.promo;

import android.app.Activity;

import ad.config2.AdInfo;
import ad.config2.AdRequest;

import ads.AnythinkInterstitialAdapter;
import ads.AppConfig;
import ads.AppSignatureUtil;
import ads.ExpressInteractionAdapter;
import ads.FullScreenVideoLoader;
import ads.BannerAdAdapter;
import ads.BiddingAdLoader;
import ads.GroMoreInterstitialAdapter;
import ads.InterstitialAdapter;
import ads.MediationInterstitialAdapter;
import ads.NativeAdLoader;
import ads.NativeAdProvider;
import ads.NativeAdProvider2;
import ads.NativeExpressAdProvider;
import ads.RewardVideoAd;
import ads.RewardVideoAdapter;
import ads.SlotManagerAdapter;
import ads.SplashAdAdapter;
import ads.SplashAdAdapter2;
import ads.SplashAdWrapper;
import ads.RewardVideoPresenter;

import ads3.AdCloseHandler;
import ads3.AdContainer;
import ads3.AdOverlay;
import ads3.AdPresenter;
import ads3.AdRequester;
import ads3.AdSdk;
import ads3.AdSlotManager;
import ads3.BannerAd;
import ads3.BannerLoader;
import ads3.BannerView;
import ads3.RewardAdLoader;

import codec.StringDecoder;

import ads.init.AdSdkManager;

import app.util3.AdSelector;
import app.util3.DialogHelper;
import app.util3.PlatformNames;

public class AdLoader {

    /**
     * Builds the RewardAdLoader used by both splash loaders and returns null at the first failed
     * gate. After the gates, the channel picks the class: index 0 gives RewardVideoPresenter, 1
     * gives RewardVideoAdapter and 3 gives RewardVideoAd. Any other index, including the -1 left
     * by an unknown channel, ends at the final return null. The position string is passed
     * unchanged to the constructed object.
     */
    private static RewardAdLoader buildAdByChannel(AdInfo adInfo, AdRequest request, String position, Activity activity) {
        if (null == activity) {
            logEvent(-5158376598410618618L, "", true, -821361277957118830L);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        getScale();
        // Either reward-loader check returning true blocks the ad before the AdInfo is even looked
        // at. The first call is made with true.
        if (AdSdk.getRewardLoader().checkExitPrompt(true) || AdSdk.getRewardLoader().isExitShownToday()) {
            return null;
        }
        logEvent(517259426951099558L, "", true, -6134759288524605096L);
        if (PlatformNames.isUsable(adInfo)) {
            String channel = adInfo.getChannel();
            // channel names are decoded at runtime, so they are matched by hash first
            int index = -1;
            // The equals test inside each case is still required because different strings can
            // share a hash code. A hash hit whose string does not match leaves index at -1, which
            // no branch below accepts.
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 98810:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case 3620012:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            if (index == 0) {
                return new RewardVideoPresenter(request, adInfo, position, activity);
            }
            if (index == 1) {
                getScale();
                return new RewardVideoAdapter(request, adInfo, position, activity);
            }
            if (index == 3) {
                logEvent(-5101306158696063529L, "", true, -7479697269548894982L);
                return new RewardVideoAd(request, adInfo, position, activity);
            }
        }
        getScale();
        return null;
    }

    /**
     * Takes the fallback AdInfo for type 3 and ignores the request's ad code when choosing it.
     * loadRewardVideoAd uses the same type with the ad code and reaches the same builder.
     */
    public static BannerAd loadFullScreenAd(AdRequest request, Activity activity) {
        AdInfo adInfo = AdSelector.createFallbackAd(3);
        getSeed(-503012729, -214532300);
        return buildInterstitialAd(adInfo, request, activity);
    }

    /**
     * Builds the AdRequester for the type-5 loaders, loadDialogAd and loadPopupAd, with the same
     * gates as the interstitial builder. This switch has only three cases, so a channel matched
     * only by the fourth case in other builders gets null here. Indexes 1 and 2 pass null as the
     * third constructor argument.
     */
    private static AdRequester buildBannerAd(AdInfo adInfo, AdRequest request, Activity activity) {
        if (activity == null) {
            getScale();
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        getSeed(611170074, -905681764);
        if (AdSdk.getRewardLoader().checkExitPrompt(true) || AdSdk.getRewardLoader().isExitShownToday()) {
            return null;
        }
        logEvent(-8102222627829621995L, "", true, 908078026191617504L);
        if (PlatformNames.isUsable(adInfo)) {
            String channel = adInfo.getChannel();
            // channel names are decoded at runtime, so they are matched by hash first
            int index = -1;
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 98810:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                default:
                    break;
            }
            if (index == 0) {
                return new FullScreenVideoLoader(request, adInfo, activity);
            }
            if (index == 1) {
                getSeed(347008789, -1566831183);
                return new AppConfig(request, adInfo, null, activity);
            }
            if (index == 2) {
                return new InterstitialAdapter(request, adInfo, null, activity);
            }
        }
        return null;
    }

    /**
     * Builds the AdOverlay for one channel only, and returns null for any other channel. Unlike
     * the other builders it skips the reward-loader exit checks, so only the activity, the ad
     * switch and isUsable gate it. loadRewardAd and loadVideoPreview both reach it after running
     * their own activity and switch checks, so those checks run twice on that path.
     */
    public static AdOverlay buildNativeAd(AdInfo adInfo, AdRequest request, String position, Activity activity) {
        if (activity == null) {
            return null;
        }
        logEvent(-1886255234176008770L, "", true, 7381431839618188780L);
        if (!isAdEnabled()) {
            return null;
        }
        if (PlatformNames.isUsable(adInfo)) {
            getSeed(511365681, 1628714938);
            if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new MediationInterstitialAdapter(request, adInfo, position, activity);
            }
        }
        getSeed(-303748634, -295277430);
        return null;
    }

    /**
     * Selects an AdInfo of type 4 from the request's ad code and gives buildAdByChannel a fixed
     * position string. loadSplashAdWithCode passes a null position on the same path.
     */
    public static RewardAdLoader loadSplashAd(AdRequest request, Activity activity) {
        AdInfo adInfo = AdSelector.createAd(request.getAdCode(), 4);
        getScale();
        return buildAdByChannel(adInfo, request, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Shared builder for loadFullScreenAd and loadRewardVideoAd that returns a BannerAd. Index 0
     * maps to ExpressInteractionAdapter, 1 to GroMoreInterstitialAdapter and 2 to
     * AnythinkInterstitialAdapter. These constructors take no position.
     */
    public static BannerAd buildInterstitialAd(AdInfo adInfo, AdRequest request, Activity activity) {
        if (activity == null) {
            logEvent(1395040601512798617L, "", true, -8522149023042840752L);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        getScale();
        if (AdSdk.getRewardLoader().checkExitPrompt(true) || AdSdk.getRewardLoader().isExitShownToday()) {
            return null;
        }
        logEvent(-5256914201713262421L, "", false, -2012961913800416359L);
        if (PlatformNames.isUsable(adInfo)) {
            String channel = adInfo.getChannel();
            // channel names are decoded at runtime, so they are matched by hash first
            int index = -1;
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 98810:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                default:
                    break;
            }
            if (index == 0) {
                return new ExpressInteractionAdapter(request, adInfo, activity);
            }
            if (index == 1) {
                return new GroMoreInterstitialAdapter(request, adInfo, activity);
            }
            if (index == 2) {
                logEvent(-2390617994307497591L, "", false, 2710851123750674201L);
                return new AnythinkInterstitialAdapter(request, adInfo, activity);
            }
        }
        return null;
    }

    /**
     * Builds the AdContainer for loadVideoAd and loadInterstitialVideoAd. The reward loader's
     * checks are split across two points: checkExitPrompt comes first, then the daily exit check
     * and the splash limit, so that limit also blocks this format. All four switch indexes map to
     * a class here.
     */
    private static AdContainer buildVideoAd(AdInfo adInfo, AdRequest request, String position, Activity activity) {
        if (activity == null) {
            getSeed(1197248632, -184451321);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        if (AdSdk.getRewardLoader().checkExitPrompt(true)) {
            return null;
        }
        logEvent(7901393893583634701L, "", false, 5845207040823930834L);
        if (AdSdk.getRewardLoader().isExitShownToday() || AdSdk.getRewardLoader().isSplashLimitReached()) {
            return null;
        }
        getScale();
        if (PlatformNames.isUsable(adInfo)) {
            String channel = adInfo.getChannel();
            // channel names are decoded at runtime, so they are matched by hash first
            int index = -1;
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 98810:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case 3620012:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            if (index == 0) {
                return new SplashAdAdapter2(request, adInfo, position, activity);
            }
            if (index == 1) {
                logEvent(-9085474180949015405L, "", true, 5330633491074119470L);
                return new SplashAdWrapper(request, adInfo, position, activity);
            }
            if (index == 2) {
                return new SplashAdAdapter(request, adInfo, position, activity);
            }
            if (index == 3) {
                getScale();
                return new NativeAdLoader(request, adInfo, position, activity);
            }
        }
        getSeed(1565684093, -1290955894);
        return null;
    }

    /**
     * Same path as loadFullScreenAd, but the type-3 AdInfo is chosen with the request's ad code
     * instead of the fallback.
     */
    public static BannerAd loadRewardVideoAd(AdRequest request, Activity activity) {
        AdInfo adInfo = AdSelector.createAd(request.getAdCode(), 3);
        getSeed(-1294167072, 1771314290);
        return buildInterstitialAd(adInfo, request, activity);
    }

    /**
     * Constructs a BiddingAdLoader directly and applies none of the activity, switch or limit
     * gates that the other loaders use.
     */
    public static AdCloseHandler createAdLoader(Activity activity, String position, String channel) {
        return new BiddingAdLoader(activity, position, channel);
    }

    /**
     * The ad switch is read through AdSdkManager's config. A null config gives false, and
     * otherwise any non-zero getAdTurn value counts as on. For example 1 or -1 give true, while 0
     * gives false.
     */
    private static boolean isAdEnabled() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            getScale();
            if (AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses createTopAd with type 0 and the feed limit. It does not look at the channel at all: any
     * AdInfo that passes isUsable becomes a NativeAdProvider2.
     */
    public static AdPresenter loadDrawAd(AdRequest request, Activity activity) {
        if (activity == null) {
            getSeed(2120673868, 1513047515);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        if (AdSdk.getRewardLoader().checkExitPrompt(true)) {
            return null;
        }
        getSeed(450942505, 1672833247);
        if (AdSdk.getRewardLoader().isExitShownToday() || AdSdk.getRewardLoader().isFeedLimitReached()) {
            return null;
        }
        getSeed(-284696571, 784842198);
        AdInfo adInfo = AdSelector.createTopAd(request.getAdCode(), 0);
        if (PlatformNames.isUsable(adInfo)) {
            logEvent(-1957727896823010065L, "", true, -8816630982008407521L);
            return new NativeAdProvider2(request, adInfo, activity);
        }
        return null;
    }

    /**
     * The AdInfo is chosen only after the gates pass. Two channels are compared in order, so the
     * first match wins. The first returns NativeExpressAdProvider and the second BannerAdAdapter.
     */
    public static BannerView loadNativeAd(AdRequest request, Activity activity) {
        if (activity == null) {
            getScale();
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        logEvent(9034679832642614540L, "", true, 169786436768719985L);
        if (AdSdk.getRewardLoader().checkExitPrompt(true) || AdSdk.getRewardLoader().isExitShownToday()) {
            return null;
        }
        AdInfo adInfo = AdSelector.createAd(request.getAdCode(), 2);
        getSeed(-1788844669, 40790880);
        if (PlatformNames.isUsable(adInfo)) {
            if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new NativeExpressAdProvider(request, adInfo, activity);
            }
            if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                getSeed(1068670925, 1418094147);
                return new BannerAdAdapter(request, adInfo, activity);
            }
        }
        return null;
    }

    /**
     * Returns null at once when DialogHelper reports suppression. The type-1 fallback AdInfo is
     * tried first. If there is none, one is picked by the request's ad code and the position, and
     * its source is overwritten. The AdInfo can still be null when it reaches buildVideoAd, which
     * gets a null position rather than the one passed in.
     */
    public static AdContainer loadVideoAd(AdRequest request, String position, Activity activity) {
        if (DialogHelper.isSuppressed()) {
            return null;
        }
        getScale();
        AdInfo adInfo = AdSelector.createFallbackAd(1);
        if (adInfo == null) {
            adInfo = AdSelector.createAdByPosition(request.getAdCode(), position, 1);
            if (adInfo != null) {
                logEvent(-2455591199915608851L, "", false, 5393242615645610178L);
                adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return buildVideoAd(adInfo, request, null, activity);
    }

    /**
     * A blank position ends the call before any AdInfo is picked. The type-7 AdInfo comes from the
     * ad code and position. buildNativeAd is called with a null position and runs its own activity
     * and switch checks again. The result is null unless that builder returns an overlay.
     */
    public static AdOverlay loadRewardAd(AdRequest request, String position, Activity activity) {
        if (activity == null) {
            getSeed(-574249984, -1748167252);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        logEvent(-7923736821575015528L, "", false, 1677611733564159605L);
        if (PlatformNames.isBlank(position)) {
            return null;
        }
        getSeed(-2076297288, -1658612811);
        AdInfo adInfo = AdSelector.createAdByPosition(request.getAdCode(), position, 7);
        AdOverlay overlay = null;
        if (PlatformNames.isUsable(adInfo)) {
            getScale();
            overlay = buildNativeAd(adInfo, request, null, activity);
        }
        getScale();
        return overlay;
    }

    /**
     * Public builder shared by loadFeedAd and loadCachedFeedAd, and it also accepts an AdInfo from
     * other callers. It applies the feed limit after the daily exit check. Only indexes 0
     * (NativeAdProvider) and 1 (AppSignatureUtil) construct an object, so any other channel
     * returns null.
     */
    public static BannerLoader buildFeedAd(AdRequest request, AdInfo adInfo, Activity activity) {
        if (activity == null) {
            getScale();
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        if (AdSdk.getRewardLoader().checkExitPrompt(true)) {
            return null;
        }
        getScale();
        if (AdSdk.getRewardLoader().isExitShownToday() || AdSdk.getRewardLoader().isFeedLimitReached()) {
            return null;
        }
        if (PlatformNames.isUsable(adInfo)) {
            getScale();
            String channel = adInfo.getChannel();
            // channel names are decoded at runtime, so they are matched by hash first
            int index = -1;
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 98810:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                default:
                    break;
            }
            if (index == 0) {
                return new NativeAdProvider(request, adInfo, activity);
            }
            if (index == 1) {
                return new AppSignatureUtil(request, adInfo, activity);
            }
        }
        return null;
    }

    /**
     * Selects the type-0 AdInfo from the request's ad code. loadCachedFeedAd uses the type-0
     * fallback instead.
     */
    public static BannerLoader loadFeedAd(AdRequest request, Activity activity) {
        AdInfo adInfo = AdSelector.createAd(request.getAdCode(), 0);
        getScale();
        return buildFeedAd(request, adInfo, activity);
    }

    public static AdContainer loadInterstitialVideoAd(AdRequest request, Activity activity) {
        AdInfo adInfo = AdSelector.createAd(request.getAdCode(), 1);
        getScale();
        return buildVideoAd(adInfo, request, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Checks DialogHelper suppression before anything else. It then passes the type-0 fallback
     * straight through without a null check, so rejecting a missing AdInfo is left to buildFeedAd.
     */
    public static BannerLoader loadCachedFeedAd(AdRequest request, Activity activity) {
        if (DialogHelper.isSuppressed()) {
            getSeed(2086020063, -1959871356);
            return null;
        }
        return buildFeedAd(request, AdSelector.createFallbackAd(0), activity);
    }

    /**
     * Tries the type-4 fallback first. Only when that is null does it require a non-blank
     * position, then picks by ad code and position and overwrites the source. A non-null fallback
     * is therefore used even when the position is blank.
     */
    public static RewardAdLoader loadSplashAdWithCode(AdRequest request, String position, Activity activity) {
        if (DialogHelper.isSuppressed()) {
            return null;
        }
        getScale();
        AdInfo adInfo = AdSelector.createFallbackAd(4);
        if (adInfo == null) {
            if (PlatformNames.isBlank(position)) {
                return null;
            }
            getSeed(-982662813, 376592327);
            adInfo = AdSelector.createAdByPosition(request.getAdCode(), position, 4);
            if (adInfo != null) {
                adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        getScale();
        return buildAdByChannel(adInfo, request, null, activity);
    }

    /**
     * Checks suppression, then uses the type-5 fallback. loadPopupAd picks type 5 from the ad code
     * instead and skips the suppression check.
     */
    public static AdRequester loadDialogAd(AdRequest request, Activity activity) {
        if (DialogHelper.isSuppressed()) {
            getScale();
            return null;
        }
        AdInfo adInfo = AdSelector.createFallbackAd(5);
        return buildBannerAd(adInfo, request, activity);
    }

    public static AdRequester loadPopupAd(AdRequest request, Activity activity) {
        AdInfo adInfo = AdSelector.createAd(request.getAdCode(), 5);
        logEvent(-7535419607202551254L, "", false, -5289660220008836464L);
        return buildBannerAd(adInfo, request, activity);
    }

    /**
     * Wraps the activity in a SlotManagerAdapter with no gating.
     */
    public static AdSlotManager createBridge(Activity activity) {
        return new SlotManagerAdapter(activity);
    }

    /**
     * Runs the activity and switch checks itself, then picks the type-7 AdInfo from the ad code.
     * The position comes from AdSelector.pickChannel on the AdInfo's channel, or is null while
     * dialogs are suppressed. That position, not a caller-supplied one, goes to buildNativeAd.
     */
    public static AdOverlay loadVideoPreview(AdRequest request, Activity activity) {
        if (activity == null) {
            getSeed(2136696988, -702018079);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        getSeed(1713922091, 2109523653);
        AdInfo adInfo = AdSelector.createAd(request.getAdCode(), 7);
        getScale();
        String position = null;
        if (PlatformNames.isUsable(adInfo)) {
            getSeed(-791468967, -667487684);
            position = !DialogHelper.isSuppressed() ? AdSelector.pickChannel(adInfo.getChannel()) : null;
            logEvent(8793114683802814796L, "", false, -8033464433974335541L);
            return buildNativeAd(adInfo, request, position, activity);
        }
        return null;
    }

    // returns a fixed value; has no side effects
    public static double getScale() {
        return 0.9538677136161937;
    }

    // returns a fixed value; has no side effects
    public static float logEvent(long amount, String sourceName, boolean state, long channel) {
        return 0.42841154F;
    }

    // returns a fixed value; has no side effects
    public static long getSeed(int seed, int salt) {
        return 3999263647684164279L;
    }
}
