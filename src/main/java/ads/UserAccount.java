package ads;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ad.config2.ConfigItem;
import ad.config2.UserInfo;
import ads3.AdProvider;
import ads3.AdSdk;
import app.module4.AdWebView;
import app.module4.SdkFacade;
import codec.StringDecoder;
import sdk.platform.login.data.bean.LoginUser;

/**
 * The ad SDK's account: the signed-in user (login, settings) and the account's ad requests, all
 * through the SDK's server bridge. The server paths are hidden strings.
 */
public class UserAccount implements AdProvider {
    private UserInfo settings;
    private LogListener logListener;
    private SettingsListener settingsListener;
    private MiniProgramLauncher miniProgramLauncher;

    private static String path() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static JSONObject params(Object... keysAndValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
                json.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException ignored) {
        }
        return json;
    }

    private static void post(JSONObject params, AdWebView.JsonResponseListener listener) {
        AdSdk.getVideoLoader().postRequest(null, path(), params, listener);
    }

    // The answer's model carries the user.
    private UserInfo readUser(JSONObject response) {
        JSONObject model = response == null ? null : response.optJSONObject("model");
        if (model == null) {
            return settings;
        }
        UserInfo user = new UserInfo();
        user.setId(model.optString("id", null));
        user.setCoin(model.optInt("coin"));
        user.setNewMember(model.optBoolean("isNewMember"));
        settings = user;
        if (settingsListener != null) {
            settingsListener.onSettingsLoaded(user, null);
        }
        return user;
    }

    private AdWebView.JsonResponseListener settingsAnswer(SettingsListener listener) {
        return new AdWebView.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                UserInfo user = readUser(jsonObject);
                if (listener != null) {
                    listener.onSettingsLoaded(user, null);
                }
            }

            @Override
            public void onErrorResponse(String message) {
                if (listener != null) {
                    listener.onError(message);
                }
            }
        };
    }

    private static AdWebView.JsonResponseListener resultAnswer(AdResultListener listener) {
        return new AdWebView.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (listener != null) {
                    listener.onSuccess(jsonObject == null ? null : jsonObject.toString());
                }
            }

            @Override
            public void onErrorResponse(String message) {
                if (listener != null) {
                    listener.onFailure(message);
                }
            }
        };
    }

    @Override
    public void requestAd(String userId, SettingsListener listener) {
        post(params("userId", userId), settingsAnswer(listener));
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
        settings = null;
    }

    @Override
    public void configure(int adType, boolean reset, ListListener listener) {
        post(params("adType", adType, "reset", reset), new AdWebView.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                List<ConfigItem> items = new ArrayList<>();
                int n = jsonObject == null || jsonObject.optJSONArray("model") == null ? 0
                        : jsonObject.optJSONArray("model").length();
                for (int i = 0; i < n; i++) {
                    items.add(new ConfigItem());
                }
                if (listener != null) {
                    listener.onListLoaded(items);
                }
            }

            @Override
            public void onErrorResponse(String message) {
                if (listener != null) {
                    listener.onListError(message);
                }
            }
        });
    }

    @Override
    public void setRewardCallback(SettingsListener listener) {
        settingsListener = listener;
    }

    @Override
    public void loadAd(String adId, int adType, String scene, AdResultListener listener) {
        post(params("adId", adId, "adType", adType, "scene", scene), resultAnswer(listener));
    }

    @Override
    public void showAd(String adId, int adType, String scene, AdResultListener callback) {
        post(params("adId", adId, "adType", adType, "scene", scene), resultAnswer(callback));
    }

    @Override
    public void preloadAd(String adId, int adType, String scene, AdResultListener listener) {
        post(params("adId", adId, "adType", adType, "scene", scene), resultAnswer(listener));
    }

    @Override
    public void reportEvent(String event, String value) {
        if (logListener != null) {
            logListener.onLogEvent(event, value);
        }
        post(params("event", event, "value", value), resultAnswer(null));
    }

    @Override
    public void loadSplash(String adId, int count, String scene, AdResultListener listener) {
        post(params("adId", adId, "count", count, "scene", scene), resultAnswer(listener));
    }

    @Override
    public void requestWithParams(String eventName, JSONObject params, SettingsListener listener) {
        JSONObject body = params == null ? new JSONObject() : params;
        try {
            body.put("event", eventName);
        } catch (JSONException ignored) {
        }
        post(body, settingsAnswer(listener));
    }

    @Override
    public void openAd(Activity activity, String target) {
        SdkFacade.openDetail(0, target, null, activity);
    }

    @Override
    public void login(String openId, JSONObject ext, LoginListener listener) {
        post(params("openId", openId, "ext", ext), new AdWebView.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                UserInfo user = readUser(jsonObject);
                LoginUser loginUser = new LoginUser();
                loginUser.id = user == null ? null : user.getId();
                JSONObject ext = jsonObject == null ? null : jsonObject.optJSONObject("ext");
                loginUser.token = ext == null ? null : ext.optString("token", null);
                if (listener != null) {
                    listener.onSuccess(loginUser, jsonObject == null ? null : jsonObject.toString());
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
        if (miniProgramLauncher != null) {
            miniProgramLauncher.launch(userName, path);
        }
    }
}
