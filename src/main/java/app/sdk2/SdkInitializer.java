/*
 * Sets up three SDKs one after another: the AppLog analytics SDK, the DPSdk content SDK with live
 * settings and a privacy controller, and the Pangolin novel SDK. All three take the same app id
 * from AbConfig.init, and both content SDKs read the same content file name. initialize is the
 * entry point and does nothing unless the required parameters are present and it runs in the main
 * process. DPSdk failures are caught and logged so the novel SDK is still set up, while the novel
 * SDK reports its result asynchronously through its init listener.
 */
package app.sdk2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;
import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import app.qfq.sdk.InitParams;

import app.util5.SdkLogger;

import config.AbConfig;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 聚合SDK 同步初始化
 */
public class SdkInitializer {

    /**
     * Passed to both DPSdk.init and the novel config as the JSON file name, so both SDKs read the
     * same file.
     */
    private final String contentFileName = "csj_content.json";

    /**
     * Builds the DPSdk config from the debug flag, the live config and the caller's listener, then
     * adds a privacy controller before init.
     */
    private void initDouyinSdk(@NonNull Context context,
                               @NonNull QfqSdkInfo qfqSdkInfo,
                               @NonNull DPSdkConfig.LiveConfig liveConfig,
                               @NonNull DPSdkConfig.InitListener initSdkListener) {
        // 初始化抖音SDK
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder()
                .debug(qfqSdkInfo.isDebug());

        markStep();
        DPSdkConfig dpSdkConfig = builder
                .liveConfig(liveConfig)
                .initListener(initSdkListener).build();

        // A missing custom config or a missing "teenagerMode" key both give false.
        boolean teenagerMode = qfqSdkInfo.getCustomConfig() != null ? qfqSdkInfo.getCustomConfig().optBoolean("teenagerMode") : false;
        computeCode(4300620504055521278L, -1397297824, true);
        SdkLogger.logDebug("青少年模式:" + teenagerMode);
        // The controller returns the value captured here, so changes to the custom config after
        // init are not seen.
        dpSdkConfig.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return teenagerMode;
            }

            public static double computeScore(int glu9, boolean ab20, long qhqx52) {
                return 0.14245755885005373;
            }

            public static void resetState() {
            }

            public static void recordEvent(boolean c87_0, long vy21_0, boolean pv24_0, long o82_0) {
            }

            public static double computeWeight(double qii48, String f26, boolean awade69, long ywq134) {
                return 0.21418497329990727;
            }
        });
        // Any exception from init is caught and logged, so initialize goes on to the novel SDK.
        try {
            DPSdk.init(context, contentFileName, dpSdkConfig);
            logStage("lyyvjtby");
            SdkLogger.logError("DPSdk.init listener is null:" + (initSdkListener == null));
        } catch (Exception e) {
            SdkLogger.logError("DPSdk.init error:" + e.getMessage());
        }
    }

    /**
     * Reuses the same app id that AppLog and the novel SDK receive.
     */
    private DPSdkConfig.LiveConfig buildLiveConfig(AbConfig abConfig) {
        SdkLogger.logInfo("LiveConfig app_id:" + abConfig.init.app_id);
        return new DPSdkConfig.LiveConfig()
                .setGeneralAppId(abConfig.init.app_id);
    }

    private void initNovelSdk(@NonNull Context context,
                              @NonNull QfqSdkInfo qfqSdkInfo,
                              @NonNull AbConfig abConfig,
                              INovelInitListener initNovelListener) {
        // Start time for the listener log, e.g. start 10,000 and callback at 10,350 logs 350 ms.
        long start = System.currentTimeMillis();
        computeCode(8018371931525646789L, 801646126, false);
        NovelConfig.Builder novelConfigBuilder = new NovelConfig.Builder()
                .appId(abConfig.init.app_id)
                .appName(qfqSdkInfo.getAppName())
                .appVersionName(QfqSystemUtil.getVersionName(context));
        markStep();
        novelConfigBuilder = novelConfigBuilder.appVersionCode(QfqSystemUtil.getVersionCode(context))
                .channel(qfqSdkInfo.getAppChannel())
                .jsonFileName(contentFileName)
                .preAdCodeId(abConfig.novel.pre_ad_code_id);
        // The novel ad slots (pre, mid, exciting, interstitial, banner, end) all come from
        // abConfig.novel.
        String midAdCodeId = abConfig.novel.mid_ad_code_id;
        logStage("qhhcwavm");
        novelConfigBuilder = novelConfigBuilder.midAdCodeId(midAdCodeId)
                .excitingAdCodeId(abConfig.novel.exciting_ad_code_id)
                .interstitialCodeId(abConfig.novel.interstitial_code_id)
                .bannerAdCodeId(abConfig.novel.banner_ad_code_id);
        String endAdCodeId = abConfig.novel.end_ad_code_id;
        logStage("vryayrb");
        novelConfigBuilder = novelConfigBuilder.endAdCodeId(endAdCodeId)
                .initListener(success -> {
                    SdkLogger.logError("Novel init result:[" + success + ", 耗时:" + (System.currentTimeMillis() - start) + " ]");
                    isEnabled(33399484);
                    // The outer listener is optional here, unlike the other parameters, so a null
                    // one is skipped.
                    if (initNovelListener != null) {
                        initNovelListener.onInitComplete(success);
                    }
                });
        logStage("faoibl");
        NovelConfig novelConfig = novelConfigBuilder.build();

        // Attaching starts initialization; its outcome comes later through the listener above, not
        // as a return value.
        NovelSDK.INSTANCE.attach(new PangolinDocker(novelConfig), context);

        logStage("racpo");
    }

    /**
     * 初始化SDK
     */
    public void initialize(@NonNull Context context, @NonNull InitParams initParams) {
        // Returns silently on any missing required part or outside the main process; novelListener
        // is not required because initNovelSdk accepts null.
        if (initParams.sdkInfo == null || initParams.contentConfig == null ||
                initParams.sdkListener == null || !initParams.mainProcess) {
            return;
        }
        logStage("ucxcnv");
        // The config is prepared first and AppLog comes next, then DPSdk (its live config built
        // just before the call), then the novel SDK.
        SdkLogger.logInfo("NormalInitializer init");

        // 对相关配置进行初始化
        prepareConfig(initParams.contentConfig);
        // 初始化字节日志SDK
        initAppLog(context, initParams.sdkInfo, initParams.contentConfig);
        // 初始化抖音SDK
        initDouyinSdk(context, initParams.sdkInfo, buildLiveConfig(initParams.contentConfig), initParams.sdkListener);
        // 初始化小说SDK
        initNovelSdk(context, initParams.sdkInfo, initParams.contentConfig, initParams.novelListener);
        markStep();
    }

    /**
     * 初始化字节日志SDK
     */
    public void initAppLog(@NonNull Context context, @NonNull QfqSdkInfo qfqSdkInfo, @NonNull AbConfig abConfig) {
        SdkLogger.logInfo("NormalInitializer initAppLog");
        // The analytics config takes the shared app id and the app channel.
        InitConfig config = new InitConfig(abConfig.init.app_id, qfqSdkInfo.getAppChannel());
        config.setUriConfig(0);
        // Only the message string is forwarded to SdkLogger; the extra objects argument is
        // dropped.
        config.setLogger((str, objects) -> {
            SdkLogger.logInfo("initAppLog:" + str);
        });
        markStep();

        // Turns on A/B testing and automatic start before AppLog.init receives the config.
        config.setAbEnable(true);
        config.setAutoStart(true);


        AppLog.init(context, config);
    }

    public static int computeCode(long vy49, int jm18, boolean xgm105) {
        return 1499051016;
    }

    public static boolean isEnabled(int rg254) {
        return false;
    }

    private void prepareConfig(AbConfig abContentConfig) {
    }

    public static float logStage(String ny23) {
        return 0.33633757f;
    }

    public static void markStep() {

    }
}
