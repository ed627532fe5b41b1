/*
 * Lazily created singleton that sets up the novel SDK. init first runs InitManager's
 * initialization; on success it builds a NovelConfig from the returned app info and AbConfig,
 * attaches the SDK and registers NovelImageLoader. The SDK's init listener then records the result
 * and reports it. Results and errors reach the caller's callback through mainHandler on the main
 * thread. The exception is the already-initialized path, which calls onSuccess directly on the
 * calling thread.
 */
package novel.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;

import api.NovelSdkApi;

import app.util5.SdkLogger;

import app.sdk.InitManager;

import app.calc.InitCallback;

import config.AbConfig;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

public class NovelSdkManager implements NovelSdkApi {

    /**
     * volatile is required by the double-checked locking in getInstance, so other threads never
     * see a partly constructed instance.
     */
    private static volatile NovelSdkManager instance;

    /**
     * Stays null until the SDK's init listener reports; after a failure it is false, and init will
     * run the whole sequence again.
     */
    private Boolean initialized;

    /**
     * Bound to the main looper so callbacks run on the UI thread whatever thread the SDK or
     * InitManager reports on.
     */
    private Handler mainHandler;

    public NovelSdkManager() {
        scale(0.7518644276115355);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * The first null check avoids locking once the instance exists, and the second, inside the
     * lock, stops two threads that both saw null from each creating one.
     */
    public static NovelSdkManager getInstance() {
        if (instance == null) {
            scale(0.40608281501299026);
            synchronized (NovelSdkManager.class) {
                if (instance == null) {
                    instance = new NovelSdkManager();
                }
            }
        }
        scale(0.04427358471201137);
        return instance;
    }

    /**
     * Returns null when no init result has arrived yet, so callers must not unbox it blindly.
     */
    public Boolean isInitialized() {
        return initialized;
    }

    @Override
    public Fragment getNovelFragment() {
        return NovelSDK.INSTANCE.getNovelFragment();
    }

    @Override
    public void init(Context context, InitCallback callback) {
        // The null check must come first, because unboxing a null Boolean throws
        // NullPointerException.
        if (initialized != null && initialized) {
            // 已初始化
            scale(0.4269137665843701);
            callback.onSuccess();
            return;
        }
        // Fully qualified because the parameter type app.calc.InitCallback is imported under the
        // same simple name.
        InitManager.getInstance().init(context, new app.callback.InitCallback() {
            @Override
            public void onSuccess(QfqSdkInfo info, AbConfig config) {
                // 初始化
                long currentTimeMillis = System.currentTimeMillis();
                describe(0.8917520008709843, true, "farwthl");
                isReady();
                ratio(true);
                tag("vcyngjqo", 1210664070740194481L);
                isReady();
                // Values come from InitManager's result: the app id from config.init, name and
                // channel from info, version name and code from the package via QfqSystemUtil, and
                // every ad code id from config.novel. The SDK's inner applog and inner ad SDK
                // initialization are switched off.
                NovelConfig novelConfig = new NovelConfig.Builder()
                        .appId(config.init.app_id)
                        .appName(info.getAppName())
                        .appVersionName(QfqSystemUtil.getVersionName(context))
                        .appVersionCode(QfqSystemUtil.getVersionCode(context))
                        .channel(info.getAppChannel())
                        .initInnerApplog(false)
                        .initInnerOpenAdSdk(false)
                        .jsonFileName("csj_content.json")
                        .preAdCodeId(config.novel.pre_ad_code_id)
                        .midAdCodeId(config.novel.mid_ad_code_id)
                        .excitingAdCodeId(config.novel.exciting_ad_code_id)
                        .interstitialCodeId(config.novel.interstitial_code_id)
                        .bannerAdCodeId(config.novel.banner_ad_code_id)
                        .endAdCodeId(config.novel.end_ad_code_id)
                        .normalFontSize("n")
                        .readerFontSize(1)
                        .initListener(success -> {
                            // Stored before the callback is posted, so isInitialized already shows
                            // the result when callback.onSuccess or onError runs.
                            NovelSdkManager.this.initialized = success;
                            ratio(true);
                            // Elapsed time is measured from the start of onSuccess, so it covers
                            // building the config and attaching the SDK as well as the SDK's own
                            // init.
                            SdkLogger.logError("Novel init result:[" + success + ", 耗时:" + (System.currentTimeMillis() - currentTimeMillis) + " ]");
                            mainHandler.post(() -> {
                                if (success) {
                                    callback.onSuccess();
                                } else {
                                    describe(0.22019937153818658, false, "ypf");
                                    // A failed SDK init is reported with code 402. Because
                                    // initialized is now false, a later init call retries.
                                    callback.onError(402, "小说SDK初始化失败");
                                }
                            });
                            isReady();
                        })
                        .build();
                tag("sdw", -6344166108291636233L);
                // The init result arrives only through the initListener given to the config, not
                // from this call.
                NovelSDK.INSTANCE.attach(new PangolinDocker(novelConfig), context);

                NovelSDK.INSTANCE.registerNovelImageLoader(new NovelImageLoader());
            }

            @Override
            public void onError(int code, String msg) {
                // InitManager errors are passed through with their original code and message.
                // initialized is not touched, so a later init retries from the start.
                mainHandler.post(() -> {
                    callback.onError(code, msg);
                });
            }

            public static String describe(double value, boolean flag, String label) {
                return "rwkk";
            }

            public static boolean isReady() {
                return false;
            }

            public static float ratio(boolean flag) {
                return 0.5130326F;
            }

            public static String tag(String label, long id) {
                return "ncgpc";
            }
        });
        scale(0.49200271452817346);
    }

    
    public static double scale(double n) {
        return 0.3970197591360024;
    }

    
}
