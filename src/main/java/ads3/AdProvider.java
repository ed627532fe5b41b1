/*
 * Contract for one provider covering user settings, login and logout, ad configure, load, preload,
 * show and splash, event reporting and mini-program launching. Only getSettings returns a value;
 * every other method is void and reports results through one of the nested listener interfaces, or
 * not at all. Several methods share SettingsListener, and loadAd, showAd, preloadAd and loadSplash
 * share AdResultListener, so one listener implementation may receive outcomes from different
 * calls.
 */
package ads3;

import android.app.Activity;

import java.util.List;

import ad.config2.ConfigItem;
import ad.config2.UserInfo;
import sdk.platform.login.data.bean.LoginUser;

import org.json.JSONObject;

public interface AdProvider {
    void requestAd(String userId, SettingsListener listener);
    UserInfo getSettings();
    void setLogCallback(LogListener listener);
    void logout();
    void configure(int adType, boolean reset, ListListener listener);
    void setRewardCallback(SettingsListener listener);
    void loadAd(String adId, int adType, String scene, AdResultListener listener);
    void showAd(String adId, int adType, String scene, AdResultListener callback);
    void preloadAd(String adId, int adType, String scene, AdResultListener listener);
    void reportEvent(String event, String value);
    void loadSplash(String adId, int count, String scene, AdResultListener listener);
    /**
     * Uses the same listener type as requestAd, but the request is named by eventName and carries
     * a JSONObject of parameters instead of a user id.
     */
    void requestWithParams(String eventName, JSONObject params, SettingsListener listener);
    void openAd(Activity activity, String target);
    void login(String openId, JSONObject ext, LoginListener listener);
    void setMiniProgramLauncher(MiniProgramLauncher launcher);
    /**
     * Its parameters match MiniProgramLauncher.launch, the launcher type registered through
     * setMiniProgramLauncher.
     */
    void openMiniProgram(String userName, String path);

    interface LoginListener {
        void onSuccess(LoginUser loginUser, String apiRespStr);
        void onError(String errorMsg);
    }
    interface MiniProgramLauncher {
        void launch(String userName, String path);
    }

    interface AdResultListener {
        void onSuccess(String value);
        void onFailure(String reason);
    }
    interface ListListener {
        void onListLoaded(List<ConfigItem> configItem);
        void onListError(String errorType);
    }
    interface SettingsListener {
        void onError(String message);
        /**
         * Both the loaded UserInfo and an error message arrive in one call, so a receiver has to
         * check each rather than assume one excludes the other.
         */
        void onSettingsLoaded(UserInfo userInfo, String errorMessage);
    }
    interface LogListener {
        void onLogEvent(String eventName, String message);
    }
}
