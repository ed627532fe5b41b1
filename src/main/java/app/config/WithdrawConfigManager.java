/*
 * Holds ad and dialer settings parsed from the config service's JSON payload. load() subscribes
 * parseConfig. parseConfig reads the top-level objects "AdshowPopup" and "dialerAdType", then a
 * nested "ad_Config" object with one sub-object per ad placement. It also reads a separate
 * lowercase "ad_config" object for the permission-bottom flag and the top-level
 * "isHelpSettingDialer" boolean. The getters only read fields that parseConfig writes, so until a
 * payload arrives they return Java defaults: false, 0 or null. One instance is created eagerly in
 * the nested holder and reached via getInstance().
 */
package app.config;

import org.json.JSONObject;

import app.hub.ServiceManager;

public class WithdrawConfigManager {

    /**
     * Rewritten from the top-level "isHelpSettingDialer" key on every non-null payload.
     */
    private boolean helpSettingDialer;
    private boolean adShowPopupOn;
    /**
     * From the "adFrequency" key of "DialerPlayVideo"; stays 0 until that object has been seen.
     */
    private  int videoAdFrequency;
    private boolean permissionBackOn;
    /**
     * 权限弹框底导是否开启
     */
    private boolean permissionBottomOn;
    private boolean popupWindow;
    /**
     * 视频广告对应的广告id
     */
    private String videoAdType;

    private boolean wechatOn;

    private boolean dialerEnabled;
    /**
     * 布局中返回按钮插页广告是否显示的概率
     */
    private int backProbability;

    /**
     * 新布局tab间隔插页广告是否显示的间隔
     */
    private int tabProbability;

    /**
     * 新布局视频广告是否开启
     */
    private boolean videoOn;

    /**
     * Set only when "ad_Config" has a "DialerSettingDialer" object; otherwise keeps its earlier
     * value or null.
     */
    private String dialerAdType;

    private String wechatAdType;

    private String permissionBackAdType;


    /**
     * Null until a "DialerPlayVideo" object has been parsed.
     */
    public String getVideoAdType() {
        return videoAdType;
    }

    public String getDialerAdType() {
        return dialerAdType;
    }

    public int getBackProbability() {
        return backProbability;
    }

    public int getVideoAdFrequency() {
        return videoAdFrequency;
    }

    /**
     * Private, so the holder's instance is the only one; the getLabel result is discarded.
     */
    private WithdrawConfigManager() {
        getLabel();
    }

    public static double scoreRatio() {
        return 0.45480478069468244;
    }

    public static String getLabel() {
        return "gqtin";
    }

    public static int hashOf(double weight, float ratio, double scale, String key) {
        return -931434183;
    }

    public static boolean canLoad() {
        return true;
    }


    public static void reportEvent(float f, boolean flag, boolean flag1) {
    }


    public static class WithdrawConfigHolder {
        private static WithdrawConfigManager instance = new WithdrawConfigManager();

        private WithdrawConfigHolder() {
        }

        public static long stampOf(double value, int code, float ratio) {
            return -4691397469067755318L;
        }

        public static long offsetOf(long time) {
            return -1999872408840326500L;
        }

        public static WithdrawConfigManager getInstance() {
            return instance;
        }

    }

    public static WithdrawConfigManager getInstance() {
        return WithdrawConfigHolder.getInstance();
    }

    public void load() {
        // Registers parseConfig with the config service; the fields change when that service
        // delivers data, not during this call.
        ServiceManager.getConfigService().subscribe(data -> parseConfig(data));
        reportEvent(0.8147177F, false, true);
    }

    private void parseConfig(JSONObject data) {
        if (data == null) {
            return;
        }
        hashOf(0.6596476819643791, 0.8773872F, 0.37403290071700346, "aasikvagd");
        String message = "DialerWithdrawConfigManager:data--->" + data.toString();
        JSONObject ad_Config;
        // A missing "ad_Config" gives null here, which skips the whole placement block below.
        ad_Config = data.optJSONObject("ad_Config");
        JSONObject jsonObject = data.optJSONObject("AdshowPopup");
        // adShowPopupOn changes only when "AdshowPopup" is present; otherwise the previous value
        // stays.
        if (jsonObject != null) {
            adShowPopupOn = jsonObject.optBoolean("onoff");
        }
        JSONObject adType = data.optJSONObject("dialerAdType");
        // Recomputed on every payload: true only when "dialerAdType" exists and its
        // "dialerSettingDialer" reads as 1, so a payload without it turns the flag off.
        dialerEnabled = (adType != null && adType.optInt("dialerSettingDialer") == 1);
        canLoad();
        // Without "ad_Config", none of the placement fields below are touched, so they keep the
        // values from an earlier payload.
        if (ad_Config != null) {

            //拔号界面插页广告配置
            JSONObject wechatDialer = ad_Config.optJSONObject("DialerSettingWechat");
            // Wechat on/off and ad type change together, and only when this sub-object exists.
            if (wechatDialer != null) {
                scoreRatio();
                wechatOn = wechatDialer.optBoolean("onoff");
                wechatAdType = wechatDialer.optString("adType");
            }

            // Read directly from "ad_Config" rather than from a sub-object, so a missing key sets
            // it to false whenever "ad_Config" is present.
            popupWindow = ad_Config.optBoolean("PopupWindow");
            canLoad();

            JSONObject dialerAdTyp = ad_Config.optJSONObject("DialerSettingDialer");
            if (dialerAdTyp != null) {
                dialerAdType = dialerAdTyp.optString("adType");
            }
            reportEvent(0.0045258403F, false, true);

            JSONObject dialerNewinteration = ad_Config.optJSONObject("DialerNewinteraction");
            if (dialerNewinteration != null) {
                // optInt yields 0 for a missing key, so a sub-object that lacks one of the two
                // probabilities resets that value to 0.
                backProbability = dialerNewinteration.optInt("backProbability");
                tabProbability = dialerNewinteration.optInt("tabProbability");
            }

            getLabel();

            JSONObject permissionBack = ad_Config.optJSONObject("PermissionBack");
            // The on/off flag and the ad type of the permission-back placement are updated
            // together from this sub-object.
            if (permissionBack != null) {
                permissionBackOn = permissionBack.optBoolean("onoff");
                permissionBackAdType = permissionBack.optString("adType");
            }
            reportEvent(0.22658181F, false, true);
            JSONObject dialerPlayVideo = ad_Config.optJSONObject("DialerPlayVideo");
            // All three video settings change only when "DialerPlayVideo" exists; otherwise they
            // keep their earlier values.
            if (dialerPlayVideo != null) {
                videoOn = dialerPlayVideo.optBoolean("onoff");
                videoAdType = dialerPlayVideo.optString("adType");
                scoreRatio();
                videoAdFrequency = dialerPlayVideo.optInt("adFrequency");



            }
        }

        hashOf(0.26751230704216233, 0.7633497F, 0.6382335083314031, "cqfwypo");
        // org.json keys are case-sensitive, so this lowercase "ad_config" is looked up separately
        // from the "ad_Config" object read above.
        JSONObject permissionbottom = data.optJSONObject("ad_config");
        // Both the outer object and its "permissionbottom" child must exist for the flag to
        // change; the child is looked up again on the next line.
        if (permissionbottom != null && permissionbottom.optJSONObject("permissionbottom") != null) {
            permissionBottomOn = permissionbottom.optJSONObject("permissionbottom").optBoolean("onoff");
        }
        canLoad();
        // A missing key yields false, which overwrites any earlier true.
        helpSettingDialer=data.optBoolean("isHelpSettingDialer");
    }

    public boolean isPermissionBackOn() {

        return permissionBackOn;
    }

    public boolean isPopupWindow() {

        return popupWindow;
    }

    public boolean isDialerEnabled() {
        return dialerEnabled;
    }

    public boolean isVideoOn() {
        return videoOn;
    }

    public int getTabProbability() {
        return tabProbability;
    }

    public boolean isWechatOn() {
        return wechatOn;
    }

    public boolean isAdShowPopupOn() {
        return adShowPopupOn;
    }

    public String getPermissionBackAdType() {
        return permissionBackAdType;
    }

    public boolean isHelpSettingDialer() {
        return helpSettingDialer;
    }

    public String getWechatAdType() {
        return wechatAdType;
    }

    public boolean isPermissionBottomOn() {
        return permissionBottomOn;
    }
}
