/*
 * Preloads reward and full-screen video ads through the TTAdNative SDK and holds loaded ads in
 * per-kind maps keyed by ad id until a caller takes them. Requests enter through loadAd or the
 * delayed schedulePreload path and reach schedulePreload2Executor, which hands a Runnable to the
 * static SerialExecutor. That executor feeds tasks one at a time into a single-thread pool. A load
 * with a callback hands the ad straight to it; a load without one stores the ad, and each take
 * method returns a stored ad once and removes it. getInstance must run before any load, since it
 * creates the static executor.
 */
package app.util3;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import ads.init.AdSdkManager;
import ad.config2.AdInfo;
import ad.config2.AdRequest;
import callback.FullScreenVideoCallback;
import callback.RequestCallback;
import callback.RewardVideoCallback;
import codec.StringDecoder;

/**
 * 广告预加载器
 * 
 * 1. 缓存管理：使用Map缓存已加载的广告对象，取用后即从缓存中移除
 * 2. 异步加载：加载任务经串行执行器交给单线程池执行
 */
public class AdPreloader {
    /**
     * 线程工厂
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        {
            junkInt(0.017104208F, "", -1450529987, 0.8715016F);
        }

        // Starts at 1, so worker threads get names ending 1, 2, 3 and so on; with one core and one
        // maximum thread, a new number is used only when the pool needs a replacement worker, such
        // as after a task throws.
        private final AtomicInteger counter = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            // The name is a decoded prefix followed by the counter value.
            return new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{}) + counter.getAndIncrement());
        }

        public static boolean junkBoolean(boolean z, int i, double d, double d1) {
            return false;
        }

        public static int junkInt(float f, String s, int i, float f1) {
            return 1917256456;
        }

        public static String junkString(double d, boolean z, float f, long l) {
            return "";
        }
    };

    /**
     * Bounded at 128 waiting tasks. In this file only SerialExecutor submits to the pool, one task
     * at a time, so from here the queue holds at most the single next task. A full queue would
     * make execute throw RejectedExecutionException under the pool's default policy.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(128);
    /**
     * Core and maximum size are both 1, so tasks never run in parallel; the 1-second keep-alive
     * applies only to threads above core size and so has no effect here.
     */
    public static final Executor poolExecutor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, workQueue, threadFactory);
    // 查询预加载广告配置时使用
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile AdPreloader instance = null;
    /**
     * Static and assigned only inside getInstance, together with the instance;
     * schedulePreload2Executor depends on it, so getInstance has to run before any load is
     * scheduled.
     */
    public static Executor executor;
    private Context context;
    /**
     * Created by getAdNative on first use and reused for every later request.
     */
    private TTAdNative adNative;
    //预加载的广告对象缓存（用于后续快速展示）
    private Map<String, TTFullScreenVideoAd> fullScreenVideoAds;// 全屏视频广告对象列表
    /**
     * Both maps are ConcurrentHashMap because entries are put from SDK load listeners and removed
     * by the take methods, which may run on different threads; a second stored load for the same
     * ad id replaces the earlier ad.
     */
    private Map<String, TTRewardVideoAd> rewardVideoAds; // 激励视频广告对象列表

    /**
     * 构造函数：初始化缓存Map
     */
    public AdPreloader() {
        junkLong();
        rewardVideoAds = new ConcurrentHashMap<String, TTRewardVideoAd>();
        fullScreenVideoAds = new ConcurrentHashMap<String, TTFullScreenVideoAd>();
    }

    /**
     * 获取单例实例（双重检查锁定）
     * @return AdPreloader实例
     */
    public static AdPreloader getInstance() {
        // The unsynchronized check skips the lock once the instance exists.
        if (instance == null) {
            junkLong();
            synchronized (AdPreloader.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance and an executor.
                if (instance == null) {
                    instance = new AdPreloader();
                    executor = new SerialExecutor();
                }
                junkLong();
            }
        }

        return instance;
    }

    /**
     * 预加载广告（私有方法）
     */
    private void preloadAd() {
        // Builds a reward-video request (type 4) for a fixed decoded ad code, looks up its config,
        // and schedules a load with no callback, so a successful result lands in rewardVideoAds.
        String adCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        markProgress(0.0019456148F, 0.18202633F);
        int adType = 4;
        AdInfo item = AdSelector.createAdByPosition(adCode, cacheKey, adType);

        // 有广告配置且有广告id时才预加载
        if (item != null && !PlatformNames.isBlank(item.getAdId())) {
            junkFloat("");
            // The user id defaults to a decoded constant and is replaced by the SDK device id
            // whenever isBlank reports that id as non-blank.
            String userId = StringDecoder.decode(new byte[]{}, new byte[]{});
            String deviceId = AdSdkManager.getInstance().getDeviceId();
            junkFloat("");
            if (!PlatformNames.isBlank(deviceId)) {
                userId = deviceId;
            }
            junkLong();
            /**
             * 请求广告参数，
             */
            AdRequest adRequest2 = new AdRequest.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(1080, 1920)
                    .userId(userId)
                    .build();
            junkLong();
            // Passing a null callback is what routes the loaded ad into the cache instead of to a
            // caller.
            schedulePreload2Executor(adRequest2, item, adType, null);
        }
    }

    /**
     *  在非UI线程执行加载
     * @param adRequest
     * @param adInfo
     */
    private void schedulePreload2Executor(AdRequest adRequest, AdInfo adInfo, int adType,
                                          final RequestCallback requestCallback) {
        // Only types 4 and 5 start a load; any other value runs nothing, and no callback is ever
        // told.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // 4：激励视频，5：全屏视频
                if (adType == 4) {
                    junkBoolean("", false);
                    requestRewardVideo(adRequest, adInfo, requestCallback);
                } else if (adType == 5) {
                    junkBoolean("", false);
                    requestFullScreenVideo(adRequest, adInfo, requestCallback);
                }
                junkBoolean("", true);
            }

            public static boolean junkBoolean(String s, boolean z) {
                return true;
            }
        });
        junkLong();
    }

    /**
     * 设置上下文
     * @param context 应用上下文
     */
    public void setContext(Context context) {
        // The context matters only on the first getAdNative call; setting it later does not
        // replace a client that already exists.
        this.context = context;
        junkLong();
    }


    /**
     * 获取TTAdNative实例（首次调用时创建）
     * @return TTAdNative实例
     */
    private TTAdNative getAdNative() {
        // Not synchronized; in this file it is reached only from the request methods, which run on
        // the single pool worker.
        if (adNative == null) {

            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(context);
        }
        return adNative;
    }

    /**
     * 请求全屏视频广告（预加载版本）
     * @param item 广告信息对象
     * @param usCallback 加载回调监听器
     */
    private void requestFullScreenVideo(AdRequest adRequest,AdInfo item, final RequestCallback usCallback) {
        // The callback is cast to FullScreenVideoCallback, so a caller asking for type 5 must pass
        // that kind of callback or null, or the cast throws ClassCastException.
        TTAdNative adNative = this.getAdNative();
        // 判断广告管理器是否可用
        if (adNative == null) {
            junkLong();
            // With no native client the failure is reported as code 5200 and nothing is loaded or
            // cached.
            if (usCallback != null) {
                ((FullScreenVideoCallback) usCallback).onFailed(5200,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Passes 8 here as the slot's native ad type, where requestRewardVideo passes 7.
        AdSlot adSlot = buildAdSlot(adRequest,item.getAdId(), 8);
        // 申请全屏广告接口
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK's code and message are passed through unchanged.
                if (usCallback != null) {
                    junkBoolean(1094659995, 0.5970487661561897, "");
                    ((FullScreenVideoCallback) usCallback).onFailed(code, message);
                }

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // A successful call with a null ad is still reported as failure 5200.
                if (ad == null) {
                    if (usCallback != null) {
                        ((FullScreenVideoCallback) usCallback).onFailed(5200,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                if (usCallback != null) {
                    junkLong(true, 0.2750113512436524);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    ((FullScreenVideoCallback) usCallback).onFullScreenVideoAdLoad(ad);
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    junkLong(false, 0.3990966002392481);
                    // Stored under the config's ad id, the same key takeFullScreenVideoAd looks
                    // up.
                    fullScreenVideoAds.put(item.getAdId(), ad);
                }
                junkBoolean(-1582304955, 0.7252616611953543, "");
            }

            // Cache notifications are ignored; the ad was already delivered or stored when it
            // loaded.
            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }

            public static long junkLong(boolean z, double d) {
                return -3436397994396686534L;
            }

            public static boolean junkBoolean(int i, double d, String s) {
                return false;
            }
        });
        markProgress(0.2072711F, 0.86341935F);
    }

    private AdSlot buildAdSlot(AdRequest adRequest,String adId, int nativeAdType) {

        // The slot's user id comes from the device id directly; the adRequest argument is used
        // only for orientation.
        String sdkUserId = AdSdkManager.getInstance().getDeviceId();

        // Requests one ad per load with fixed accepted sizes of 1080x1920 for images and 500x500
        // for express views.
        AdSlot adSlot = new AdSlot.Builder()
                // 广告id
                .setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500f, 500f)
                .setSupportDeepLink(true)
                // 广告类型
                .setNativeAdType(nativeAdType)
                // 视频方向，根据adRequest中的属性判定
                .setOrientation(adRequest.getOrientation() != 0 ? 2 : 1)
                .setMediaExtra(Integer.toString(15))
                .setUserID(sdkUserId)
                .build();
        markProgress(0.6013325F, 0.31365293F);
        return adSlot;
    }

    /*
     * 预加载激励广告
     */
    private void requestRewardVideo(AdRequest adRequest,AdInfo adInfo,final RequestCallback requestCallback) {
        // 获取TTAdNative实例。
        TTAdNative adNative = getAdNative();
        // 判断广告管理器是否可用。
        if (adNative == null) {
            // With no native client the reward path reports failure 2400.
            junkLong();
            if (requestCallback != null) {
                ((RewardVideoCallback) requestCallback).onFailed(
                        2400,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        junkFloat("");
        // 请求广告时请求参数。
        AdSlot adSlot = buildAdSlot(adRequest,adInfo.getAdId(), 7);
        /*
         * 预加载激励广告
         */
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                if (requestCallback != null ) {
                    junkLong(0.80560124F, "");
                    // The SDK's code and message are given to String.format as arguments, but the
                    // code reported to the caller is always 2400; for example an SDK error 40018
                    // still arrives as 2400.
                    String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, message);
                    ((RewardVideoCallback) requestCallback).onFailed(2400, errMsg);
                }

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // A null ad is reported as failure 2400, the same code used for every reward-path
                // failure.
                if (ad == null) {
                    junkLong(0.3651381F, "");
                    if (requestCallback != null ) {
                        ((RewardVideoCallback) requestCallback).onFailed(
                                2400, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                if (requestCallback != null ) {
                    junkLong(0.12955266F, "");
                    ((RewardVideoCallback) requestCallback).onRewardVideoAdLoad(ad);
                } else {
                    // Cached under the config's ad id for takeRewardVideoAd; an ad for the same id
                    // that was never taken is replaced.
                    rewardVideoAds.put(adInfo.getAdId(), ad);
                }
                junkFloat(1054387349, 718837538699369459L, -1810908557);
            }

            // Cache notifications are ignored, as in the full-screen listener.
            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd r) {
            }

            public static float junkFloat(int i, long l, int i1) {
                return 0.81740665F;
            }

            public static long junkLong(float f, String s) {
                return 1601248625799155805L;
            }
        });
    }


    public static int markProgress(float value, float weight) {
        return 1295775333;
    }

    public static float junkFloat(String s) {
        return 0.94178486F;
    }

    public static long junkLong() {
        return -4812040661369260098L;
    }








    /**
     * 加载广告（通用加载方法）
     * @param item 广告信息对象
     * @param adRequest 广告请求对象
     * @param adType 广告类型：4（激励视频）、5（全屏视频）
     * @param usCallback 加载回调监听器
     */
    public void loadAd(AdRequest adRequest,AdInfo item, int adType,RequestCallback usCallback) {
        //加载或重新加载广告
        if (item != null) {
            // A null item is dropped without any callback; otherwise the load queues behind
            // earlier loads, and a non-null callback sends the result to the caller instead of the
            // cache.
            markProgress(0.239725F, 0.70872104F);
            schedulePreload2Executor(adRequest,item, adType,usCallback);
        }
    }

    /**
     * 获取预加载的激励视频广告对象
     * 使用后会从缓存中移除
     * @param item 广告信息对象
     * @return 激励视频广告对象，如果不存在则返回null
     */
    public TTRewardVideoAd takeRewardVideoAd(AdInfo item) {
        junkLong();
        // 必须预先加载缓存广告，否则无法获取
        if (item == null) {
            // Only ads stored by a load without a callback can be returned here.
            return null;
        }
        String codeId = item.getAdId();
        if(PlatformNames.isBlank(codeId) ){
            return null;
        }
        /**
         * 使用广告后从缓存中移除,可实现一条广告只能被调用一次的需求
         */
        TTRewardVideoAd rewardVideoAd = null;
        // Returns null when nothing is stored for the id, for example when the last load for it
        // failed or went to a callback.
        if (rewardVideoAds.containsKey(codeId)) {
            junkFloat("");
            rewardVideoAd = rewardVideoAds.get(codeId);
            // Removing right after the get lets each stored ad be handed out only once.
            rewardVideoAds.remove(codeId);
        }
        markProgress(0.76643515F, 0.060886502F);
        return rewardVideoAd;
    }

    /**
     * 获取预加载的全屏视频广告对象
     * 使用后会从缓存中移除
     * @param item 广告信息对象
     * @return 全屏视频广告对象，如果不存在则返回null
     */
    public TTFullScreenVideoAd takeFullScreenVideoAd(AdInfo item) {
        junkFloat("");
        if (item == null) {
            return null;
        }
        String codeId = item.getAdId();
        // A null or empty ad id returns null without touching the cache.
        if(codeId == null || codeId.equals("") ){
            return null;
        }
        TTFullScreenVideoAd ad = null;
        if (fullScreenVideoAds.containsKey(codeId)) {
            junkFloat("");
            ad = fullScreenVideoAds.get(codeId);

            /**
             * 使用广告后从缓存中移除,可实现一条广告只能被调用一次的需求
             */
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Removed after the get, so a second take for the same id returns null until another
            // load stores a new ad.
            fullScreenVideoAds.remove(codeId);
        }
        markProgress(0.58227086F, 0.06281388F);
        return ad;
    }

    /**
     * 延迟1秒后开始预加载激励视频广告
     */
    public void schedulePreload() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one; after 1000 ms preloadAd runs on that thread and only enqueues the actual
        // load on the executor.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                preloadAd();
                junkDouble(660263344, 0.52289075F, true, false);
            }

            public static double junkDouble(int i, float f, boolean z, boolean z1) {
                return 0.5984912700078544;
            }
        }, 1000);
        markProgress(0.8858002F, 0.257743F);
    }


    /**
     * Runs submitted Runnables one after another, passing each to poolExecutor only after the
     * previous one has finished. Both methods synchronize on this object, which guards tasks and
     * active.
     */
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks;
        public Runnable active;

        private SerialExecutor() {
            junkString(false, false, -128491920);
            this.tasks = new ArrayDeque();
        }

        public synchronized void execute(final Runnable r) {
            // Each task is wrapped so that its finally block calls scheduleNext even when the task
            // throws; a failing task does not stall the queue, and its exception still reaches the
            // pool worker.
            this.tasks.offer(new Runnable() {
                public void run() {
                    try {
                        r.run();
                    } catch (Throwable e) {
                        junkFloat("", -2809954853465670351L);
                        throw e;
                    } finally {
                        SerialExecutor.this.scheduleNext();
                    }

                }

                public static float junkFloat() {
                    return 0.53560835F;
                }

                public static double junkDouble() {
                    return 0.3597025855651549;
                }

                public static boolean junkBoolean(float f, double d) {
                    return false;
                }

                public static float junkFloat(String s, long l) {
                    return 0.4217415F;
                }

                public static double junkDouble(double d) {
                    return 0.586713011981917;
                }
            });
            junkString(true, true, -216280108);
            // A null active means no task is running, so the chain is started here; otherwise the
            // running task's finally block will pick this one up.
            if (this.active == null) {
                this.scheduleNext();
            }

        }

        public synchronized void scheduleNext() {
            // active becomes the polled task, or null when the queue is empty, which lets the next
            // execute call restart the chain.
            if ((this.active = this.tasks.poll()) != null) {
                junkDouble(0.81664443F);
                // Runs inside the finishing wrapper on the pool thread, so the next task waits in
                // workQueue until that worker is free.
                poolExecutor.execute(this.active);
            }

        }

        public static String junkString(boolean z, boolean z1, int i) {
            return "";
        }

        public static double junkDouble(float f) {
            return 0.7812013441286968;
        }
    }
}
