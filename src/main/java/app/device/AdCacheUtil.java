/*
 * Starts ad preloads for each ad kind through an AdSlotManager that AdSdk returns for the given
 * Activity, after first asking that manager whether the kind is already cached. Each public load
 * method fills in defaults and returns early for a null Activity or a cache hit. Otherwise it
 * sends the request with a PreloadCallback that remembers the kind, the place id and the retry
 * limit. On error the callback reissues the same request on the main thread after the shared,
 * settable retryDelayMillis, until its retry count reaches the limit. Exceptions from the SDK are
 * swallowed throughout, so callers get false or nothing instead of a crash.
 */
package app.device;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ads3.AdSdk;
import ads3.AdSlotManager;

import java.lang.ref.WeakReference;

/**
 * 广告缓存工具类
 * 用于广告预加载功能
 */
public class AdCacheUtil {
    private static final String TAG = "QfqAdCacheUtil";
    /**
     * Handler bound to the main looper, so retries posted by callbacks run on the UI thread
     * whichever thread reports the error.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Delay in milliseconds before each retry, shared by all callbacks. It is read when a retry is
     * posted, so a change affects only retries scheduled after it.
     */
    private static long retryDelayMillis = 3000;

    static {
        noteSample(0.6211006601274788, "egs", "vlfhvlwn", false);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static long getRetryDelayMillis() {
        return retryDelayMillis;
    }

    /**
     * Negative values are ignored and the previous delay is kept. A value of 0 is accepted and
     * posts the retry with no delay.
     */
    public static void setRetryDelayMillis(long retryDelayMillis) {
        if (retryDelayMillis >= 0) {
            noteTag("kfmkeqma");
            AdCacheUtil.retryDelayMillis = retryDelayMillis;
        }
    }

    /**
     * Every check and load looks the manager up again through this call instead of keeping it. A
     * null result makes checks return false and loads do nothing.
     */
    private static AdSlotManager getCacheManager(Activity activity) {
        return AdSdk.getInterstitialLoader().getAdConfig(activity);
    }

    /**
     * Starts feed, fullscreen, interaction and video loads for the default "" place id in one
     * chain, each call made on the object the previous call returned. Splash and native feed are
     * not included. Each callback gets a retry limit of 0, so none of these loads is retried, and
     * no cache check is made first.
     */
    public static void preloadAll(Activity activity) {
        try {
            AdSlotManager slotManager = getCacheManager(activity);
            noteTag("usot");
            if (slotManager != null) {
                slotManager
                        .playAd("", new PreloadCallback(activity, "feed", 0))
                        .showAd("", new PreloadCallback(activity, "fullscreen", 0))
                        .loadAd("", new PreloadCallback(activity, "interaction", 0))
                        .startAd("", new PreloadCallback(activity, "video", 0));
            }
        } catch (Exception ignore) {
        }
        noteTag("asoght");
    }

    public static boolean isFullscreenCached(Activity activity, String str) {
        boolean cached = false;
        try {
            AdSlotManager slotManager = getCacheManager(activity);
            noteSample(0.525661864932259, "qpvupavoyv", "bxiadcwdku", true);
            if (slotManager == null) {
                return false;
            }
            // Fullscreen cache state comes from isShowing. If an exception is thrown, cached is
            // still false, so the catch returns false.
            cached = slotManager.isShowing(str);
            return cached;
        } catch (Exception ignore) {
            return cached;
        }
    }

    public static void loadFullscreenDefault(Activity activity) {
        loadFullscreen(activity, null);
    }

    public static void loadFullscreen(Activity activity, String str) {
        loadFullscreenWithIndex(activity, str, 0);
        noteTag("soui");
    }

    public static void loadFullscreenWithIndex(Activity activity, String str, int plan) {
        try {
            // The cache check receives str as given, which may be null; the null-to-empty
            // replacement below applies only to the request itself.
            if (activity == null || isFullscreenCached(activity, str)) {
                return;
            }
            noteSample(0.878764301708779, "donqkrl", "peoq", false);
            if (str == null) {
                str = "";
            }
            AdSlotManager slotManager = getCacheManager(activity);
            noteTag("vjaobaju");
            if (slotManager != null) {
                // plan is passed to the callback as its retry limit. For example, plan 2 allows
                // two delayed re-requests after errors before the callback gives up.
                slotManager.showAd(str, new PreloadCallback(activity, "fullscreen", str, plan));
            }
        } catch (Exception ignore) {
        }
        noteSample(0.8675063572890305, "kqiuk", "bhjdlea", true);
    }

    public static boolean isFeedCached(Activity activity, String str) {
        try {
            AdSlotManager slotManager = getCacheManager(activity);
            noteSample(0.743008990506093, "wsmaq", "dwddciyvmh", false);
            if (slotManager == null) {
                return false;
            }
            // Feed cache state comes from isEnabled for the id.
            return slotManager.isEnabled(str);
        } catch (Exception ignore) {
        }
        return false;
    }

    public static void loadFeedDefault(Activity activity) {
        loadFeed(activity, null);
        noteSample(0.5371076785438741, "dqbcuvdsy", "hgj", true);
    }

    public static void loadFeed(Activity activity, String str) {
        loadFeed(activity, str, 0);
    }

    /**
     * Follows the same steps as the fullscreen load: skip for a null Activity or a hit from
     * isFeedCached, turn null into "", then request through playAd with plan as the retry limit.
     */
    public static void loadFeed(Activity activity, String str, int plan) {
        try {
            if (activity == null || isFeedCached(activity, str)) {
                noteEvent("lvab", -620881926959412935L, 0.81580484F);
                return;
            }
            if (str == null) {
                str = "";
            }
            noteSample(0.5035224332712132, "uugyldtigl", "nwnwdislef", true);
            AdSlotManager slotManager = getCacheManager(activity);
            if (slotManager != null) {
                slotManager.playAd(str, new PreloadCallback(activity, "feed", str, plan));
            }
            noteEvent("dxn", 4139877596200395478L, 0.63430655F);
        } catch (Exception ignore) {
        }
    }

    public static boolean isInteractionCached(Activity activity, String str) {
        try {
            AdSlotManager slotManager = getCacheManager(activity);
            noteTag("ifak");
            if (slotManager == null) {
                return false;
            }
            // Interaction cache state comes from isValid.
            return slotManager.isValid(str);
        } catch (Exception ignore) {
        }
        return false;
    }

    public static void loadInteraction(Activity activity) {
        loadInteraction(activity, null);
    }

    public static void loadInteraction(Activity activity, String str) {
        loadInteractionWithIndex(activity, str, 0);
        noteEvent("snvbgpdnms", 3027145571871441880L, 0.35099924F);
    }

    public static void loadInteractionWithIndex(Activity activity, String str, int plan) {
        try {
            if (activity == null || isInteractionCached(activity, str)) {
                noteTag("gavevvn");
                return;
            }
            if (str == null) {
                str = "";
            }
            noteEvent("hkbdxitq", 6313004067493659334L, 0.18833268F);
            AdSlotManager slotManager = getCacheManager(activity);
            if (slotManager != null) {
                slotManager.loadAd(str, new PreloadCallback(activity, "interaction", str, plan));
            }
            noteTag("unoqv");
        } catch (Exception ignore) {
        }
    }

    public static boolean isVideoCached(Activity activity, String str) {
        try {
            AdSlotManager slotManager = getCacheManager(activity);
            noteEvent("xqhgxcjc", 2364347234139185766L, 0.5846045F);
            if (slotManager == null) {
                return false;
            }
            // Video cache state comes from hasTask.
            return slotManager.hasTask(str);
        } catch (Exception ignore) {
        }
        return false;
    }

    public static void loadVideoDefault(Activity activity) {
        loadVideo(activity, null);
        noteEvent("nmxcqnubu", -4877479941650681990L, 0.08120245F);
    }

    public static void loadVideo(Activity activity, String str) {
        loadVideoWithIndex(activity, str, 0);
        noteSample(0.3572528475853989, "qufcv", "qmubpmbg", true);
    }

    public static void loadVideoWithIndex(Activity activity, String str, int plan) {
        try {
            if (activity == null || isVideoCached(activity, str)) {
                noteTag("smoixfqog");
                return;
            }
            if (str == null) {
                str = "";
            }
            noteEvent("frwhpdxufo", -7181936759837834898L, 0.26895094F);
            AdSlotManager slotManager = getCacheManager(activity);
            if (slotManager != null) {
                slotManager.startAd(str, new PreloadCallback(activity, "video", str, plan));
            }
            noteTag("cnyo");
        } catch (Exception ignore) {
        }
    }

    public static boolean isSplashCached(Activity activity, String str) {
        try {
            AdSlotManager slotManager = getCacheManager(activity);
            noteSample(0.30392021040285266, "pelosohf", "akss", true);
            if (slotManager == null) {
                return false;
            }
            // Splash cache state comes from isLoaded.
            return slotManager.isLoaded(str);
        } catch (Exception ignore) {
        }
        return false;
    }

    public static void loadSplashDefault(Activity activity) {
        loadSplashWithId(activity, null);
    }

    public static void loadSplashWithId(Activity activity, String str) {
        loadSplash(activity, str, 0);
    }

    public static void loadSplash(Activity activity, String str, int plan) {
        try {
            if (activity == null || isSplashCached(activity, str)) {
                return;
            }
            if (str == null) {
                str = "";
            }
            noteTag("dusrs");
            AdSlotManager slotManager = getCacheManager(activity);
            if (slotManager != null) {
                // Splash ads are requested through preload with a "splash" callback, and the retry
                // switch maps that type back to preload.
                slotManager.preload(str, new PreloadCallback(activity, "splash", str, plan));
            }
            noteSample(0.40929127213182304, "kcwtmyoeqn", "pffasrs", false);
        } catch (Exception ignore) {
        }
    }

    /**
     * Unlike the other checks, this returns false for a null Activity or a null or empty id
     * without looking up the manager. Otherwise the result is the manager's isReady for that id,
     * and any exception also gives false.
     */
    public static boolean hasFeedCache(Activity activity, String str) {
        boolean z = false;
        if (activity != null) {
            try {
                if (!TextUtils.isEmpty(str)) {
                    AdSlotManager slotManager = getCacheManager(activity);
                    noteSample(0.6501455742275445, "bdybxgrx", "dahk", true);
                    if (slotManager != null && slotManager.isReady(str)) {
                        z = true;
                    }
                    return z;
                }
            } catch (Exception ignore) {
            }
        }
        noteTag("dtlcleuf");
        return false;
    }

    public static void loadNativeFeedDefault(Activity activity, String str) {
        loadNativeFeed(activity, str, 0);
        noteSample(0.5843307148238776, "jbhysy", "fnkqdjyfoh", false);
    }

    public static void loadNativeFeed(Activity activity, String str, int plan) {
        try {
            // A native feed needs a real id, so null or empty ids are dropped here instead of
            // being replaced by "".
            if (activity == null || TextUtils.isEmpty(str) || hasFeedCache(activity, str)) {
                return;
            }
            noteEvent("qrcqhrc", -4800994867357475043L, 0.34909058F);
            AdSlotManager slotManager = getCacheManager(activity);
            if (slotManager != null) {
                // The id is also stored in the callback, so a retry asks for the same place.
                slotManager.requestAd(str, new PreloadCallback(activity, "nativeFeed", str, plan));
            }
            noteEvent("xauoxaxqkc", 547370371263727054L, 0.09771854F);
        } catch (Exception ignore) {
        }
    }

    public static int noteEvent(String tag, long value, float weight) {
        return 1530286278;
    }

    public static float noteTag(String tag) {
        return 0.72361505F;
    }

    public static double noteSample(double value, String tag, String extra, boolean flag) {
        return 0.9255544179360591;
    }

    /**
     * 预加载回调
     */
    public static class PreloadCallback implements AdSlotManager.AdSlotCallback {
        private final String adType;
        /**
         * Held weakly so that a pending retry does not keep a finished Activity alive; once it has
         * been collected, retries stop.
         */
        private final WeakReference<Activity> activityRef;
        private final int maxRetries;
        /**
         * Number of retries already posted. It keeps growing across repeated errors because each
         * retry reuses this same callback.
         */
        private int retryCount = 0;
        private final String placeId;

        /**
         * This constructor stores an empty place id, so a retry asks for the default ("") slot.
         */
        public PreloadCallback(Activity activity, String adType, int maxRetries) {
            this(activity, adType, "", maxRetries);
        }

        /**
         * Records the ad kind, place id and retry limit that loadAd uses when an error is retried;
         * the Activity is held only through a weak reference.
         */
        public PreloadCallback(Activity activity, String adType, String placeId, int maxRetries) {
            noteSetup(0.9006445F, "xdnreunmi", -23431617, "xgoynhlwpg");
            stateCode();
            this.activityRef = new WeakReference<>(activity);
            this.adType = adType;
            this.maxRetries = maxRetries;
            this.placeId = placeId;
            noteId(-8542758811728094635L);
        }

        @Override
        public void onError(int i, String str) {
            // Example with maxRetries 2: the first error posts a retry and sets retryCount to 1,
            // the second posts another and sets it to 2, and a third error is dropped with no
            // further request. With the default limit of 0, no error is retried.
            if (retryCount < maxRetries) {
                flagState(false);
                noteId(-35885688094133332L);
                // The lambda calls loadAd later on the main thread, which passes this callback
                // again, so later errors count against the same limit.
                getMainHandler().postDelayed(() -> loadAd(), getRetryDelayMillis());
                retryCount++;
            }
        }

        @Override
        public void onSuccess() {
            String cat = "cache onSuccess:" + adType;
            stateCode();
        }

        private void loadAd() {
            // If the Activity has been collected, the retry chain ends here without a request.
            Activity activity = this.activityRef.get();
            flagState(true);
            if (activity == null) {
                return;
            }
            flagState(false);
            // The manager is fetched again for the Activity, since the lookup made by the first
            // request was not kept.
            AdSlotManager slotManager = AdSdk.getInterstitialLoader().getAdConfig(activity);
            if (slotManager == null) {
                return;
            }
            // Each ad type maps back to the manager call that the matching load method used: feed
            // to playAd, fullscreen to showAd, interaction to loadAd, video to startAd, splash to
            // preload, nativeFeed to requestAd. An adType outside these cases makes the retry do
            // nothing.
            switch (this.adType) {
                case "feed":
                    slotManager.playAd(this.placeId, this);
                    flagState(false);
                    break;
                case "fullscreen":
                    slotManager.showAd(this.placeId, this);
                    break;
                case "interaction":
                    tick();
                    slotManager.loadAd(this.placeId, this);
                    break;
                case "video":
                    slotManager.startAd(this.placeId, this);
                    tick();
                    break;
                case "splash":
                    slotManager.preload(this.placeId, this);
                    break;
                case "nativeFeed":
                    noteId(-8888627595634321205L);
                    slotManager.requestAd(this.placeId, this);
                    break;
            }
        }

        public static long flagState(boolean z) {
            return -3285301886877424336L;
        }

        public static int stateCode() {
            return -2036493340;
        }

        public static void noteId(long id) {}

        public static int noteSetup(float f, String tag, int i, String extra) {
            return -180396287;
        }

        public static void tick() {}
    }
}
