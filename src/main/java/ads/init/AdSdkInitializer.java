/*
 * Initializes the mediation ad SDK at most once per process. It builds the SDK config from the app
 * id and name, a user segment filled from AdSdkManager's device id, channel and dimension map, and
 * a privacy config. init goes through initSdkOnce, which calls buildAdConfig and marks the SDK
 * initialized only after GMMediationAdSdk.initialize has run. A blank app id makes buildAdConfig
 * return null, so nothing is initialized and a later call can try again. initBannerSdk is a
 * separate call that takes an Activity.
 */
package ads.init;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import app.util3.PlatformNames;

public class AdSdkInitializer {
    /**
     * Set only after initialize has been called, so a null config leaves it false and the next
     * init call builds the config again.
     */
    private static boolean initialized;

    private static void initSdkOnce(Context context, String appName, String appId, boolean isDebug) {
        if (!initialized) {
            GMAdConfig config = buildAdConfig(appName, appId, isDebug, context);
            if (config == null) {
                return;
            }
            GMMediationAdSdk.initialize(context, config);
            stubCode();
            initialized = true;
        }
    }

    /**
     * Once initialization has succeeded, repeat calls do nothing apart from the trailing stubCode
     * call.
     */
    public static void init(Context context, String appName, String appId, boolean isDebug) {
        initSdkOnce(context, appName, appId, isDebug);
        stubCode();
    }

    public static void initBannerSdk(Activity activity) {
        GMMediationAdSdk.initUnityForBanner(activity);
        stubCode();
    }

    /**
     * Returns null when PlatformNames.isBlank reports the app id blank. Otherwise a config is
     * always built, even when reading the dimension map throws.
     */
    private static GMAdConfig buildAdConfig(String appName, String appId, boolean isDebug, Context context) {
        if (PlatformNames.isBlank(appId)) {
            stubCode();
            return null;
        }
        stubRatio("piji");
        GMConfigUserInfoForSegment segment = new GMConfigUserInfoForSegment();
        segment.setUserId(AdSdkManager.getInstance().getDeviceId());
        segment.setChannel(AdSdkManager.getInstance().getChannelName());
        // Any exception while copying the dimension map is swallowed, so the segment then carries
        // no custom infos and initialization still proceeds.
        try {
            stubCode();
            // Custom infos are considered only when the ad config exists and its dimension map has
            // at least one entry.
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getDimension() != null && AdSdkManager.getInstance().getAdConfig().getDimension().size() > 0) {
                stubCode();
                Map<String, String> map = new HashMap<>();
                for (Map.Entry<String, String> entry : AdSdkManager.getInstance().getAdConfig().getDimension().entrySet()) {
                    stubCode();
                    // Entries with null or empty values are dropped, so {a=x, b=""} becomes {a=x}.
                    // If nothing survives, setCustomInfos is not called at all.
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                }
                if (map.size() > 0) {
                    segment.setCustomInfos(map);
                }
            }
            stubCode();
        } catch (Exception ignored) {
        }
        stubCode(); stubRatio("tttk");
        stubCode(); stubRatio("hkcjnftkji");
        // Network test mode is always off, while the debug flag is whatever the caller passed in.
        return new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(appName)
                .setOpenAdnTest(false)
                .setDebug(isDebug)
                .setPublisherDid(PlatformNames.getPublisherDid(context))
                .setConfigUserInfoForSegment(segment)
                .setPangleOption(new GMPangleOption.Builder()
                        .setAllowShowNotify(true)
                        .setAllowShowPageWhenScreenLock(true)
                        .setIsPaid(false)
                        .setTitleBarTheme(1)
                        .setDirectDownloadNetworkType(4, 3)
                        .setIsUseTextureView(true).setNeedClearTaskReset().setKeywords("").build()).setPrivacyConfig(new GMPrivacyConfig() {
                    // Only the OAID is shared; all other device identifiers are withheld
                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return false;
                    }

                    @Override
                    public String getAndroidId() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseMacAddress() {
                        return false;
                    }

                    @Override
                    public String getDevOaid() {
                        // The manager's OAID is used when it is not blank. Otherwise the base
                        // GMPrivacyConfig implementation supplies the value.
                        String oaid = AdSdkManager.getInstance().getOaid();
                        stubOaidRatio("gnum");
                        if (!PlatformNames.isBlank(oaid)) {
                            return oaid;
                        }
                        return super.getDevOaid();
                    }

                    // Returns a fixed value whatever key is passed.
                    public static double stubOaidRatio(String key) {
                        return 0.99942835857422;
                    }
                }).build();
    }


    /**
     * Both helpers ignore their arguments and return constants.
     */
    public static int stubCode() { return -179482182; }
    public static double stubRatio(String key) { return 0.14075448771416954; }
}
