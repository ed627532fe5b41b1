/*
 * Implements AdProvider mainly as an account holder. login posts the openId and ext to v1/login on
 * the main host, and a successful answer becomes both the cached UserInfo (through readUser) and
 * the LoginUser passed to the listener. The ad, splash, configure, open and parameter methods have
 * empty bodies, so their listeners are never called. Log events and mini program launches go
 * straight to whatever listener or launcher was set last, and nothing is buffered before one is
 * set.
 */
package ads;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import ad.config2.UserInfo;
import ads3.AdProvider;
import ads3.AdSdk;
import app.feed.UrlConfig;
import app.module4.AdWebView;
import sdk.platform.login.data.bean.LoginUser;

/**
 * The ad SDK's account: the signed-in user. The login goes to the app's main host; the account's ad
 * requests, which nothing in the app makes through this provider, do nothing.
 */
public class UserAccount implements AdProvider {
    /**
     * The last signed-in user. It is null before login and after logout, and left unchanged when
     * an answer carries no model.
     */
    private UserInfo settings;
    private LogListener logListener;
    private SettingsListener settingsListener;
    private MiniProgramLauncher miniProgramLauncher;

    // The answer's model carries the user.
    private UserInfo readUser(JSONObject response) {
        // A missing or non-object model leaves the cached user untouched and returns it, which may
        // be null.
        JSONObject model = response == null ? null : response.optJSONObject("model");
        if (model == null) {
            return settings;
        }
        UserInfo user = new UserInfo();
        // optString with a null fallback keeps a missing id as null rather than an empty string. A
        // missing coin reads as 0 and isNewMember as false.
        user.setId(model.optString("id", null));
        user.setCoin(model.optInt("coin"));
        user.setNewMember(model.optBoolean("isNewMember"));
        settings = user;
        // The reward callback hears every freshly parsed user, with null as its second argument.
        if (settingsListener != null) {
            settingsListener.onSettingsLoaded(user, null);
        }
        return user;
    }

    @Override
    public void requestAd(String userId, SettingsListener listener) {
    }

    @Override
    public UserInfo getSettings() {
        return settings;
    }

    @Override
    public void setLogCallback(LogListener listener) {
        logListener = listener;
    }

    @Override
    public void logout() {
        // Only the cached user is cleared; the listeners and the launcher stay registered.
        settings = null;
    }

    @Override
    public void configure(int adType, boolean reset, ListListener listener) {
    }

    @Override
    public void setRewardCallback(SettingsListener listener) {
        settingsListener = listener;
    }

    @Override
    public void loadAd(String adId, int adType, String scene, AdResultListener listener) {
    }

    @Override
    public void showAd(String adId, int adType, String scene, AdResultListener callback) {
    }

    @Override
    public void preloadAd(String adId, int adType, String scene, AdResultListener listener) {
    }

    @Override
    public void reportEvent(String event, String value) {
        if (logListener != null) {
            logListener.onLogEvent(event, value);
        }
    }

    @Override
    public void loadSplash(String adId, int count, String scene, AdResultListener listener) {
    }

    @Override
    public void requestWithParams(String eventName, JSONObject params, SettingsListener listener) {
    }

    @Override
    public void openAd(Activity activity, String target) {
    }

    /** Signs in on the main host: the answer is the app server's envelope, its model the user, its ext the session. */
    @Override
    public void login(String openId, JSONObject ext, LoginListener listener) {
        JSONObject params = new JSONObject();
        try {
            // A null openId is sent as "". A null ext leaves its key out, because put with a null
            // value removes the key. With these non-null keys and values, put does not throw here.
            params.put("openId", openId == null ? "" : openId).put("ext", ext);
        } catch (JSONException ignored) {
        }
        AdSdk.getVideoLoader().postRequest(UrlConfig.getMainHost(), "v1/login", params, new AdWebView.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // A missing status reads as -1, so only an explicit 0 counts as success. Anything
                // else goes down the error path with the server's msg, which is "" when absent.
                if (jsonObject.optInt("status", -1) != 0) {
                    onErrorResponse(jsonObject.optString("msg"));
                    return;
                }
                UserInfo user = readUser(jsonObject);
                LoginUser loginUser = new LoginUser();
                // With no model and no earlier user, the id stays null but the login still reports
                // success.
                loginUser.id = user == null ? null : user.getId();
                JSONObject session = jsonObject.optJSONObject("ext");
                // The token comes from the envelope's ext object, not from the model.
                loginUser.token = session == null ? null : session.optString("token", null);
                if (listener != null) {
                    // The listener gets the whole raw answer as text alongside the parsed user.
                    listener.onSuccess(loginUser, jsonObject.toString());
                }
            }

            @Override
            public void onErrorResponse(String message) {
                if (listener != null) {
                    listener.onError(message);
                }
            }
        });
    }

    @Override
    public void setMiniProgramLauncher(MiniProgramLauncher launcher) {
        miniProgramLauncher = launcher;
    }

    @Override
    public void openMiniProgram(String userName, String path) {
        // With no launcher set, the request is dropped without any error.
        if (miniProgramLauncher != null) {
            miniProgramLauncher.launch(userName, path);
        }
    }
}
