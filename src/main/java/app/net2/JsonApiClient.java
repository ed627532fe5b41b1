/*
 * Adapts the app's request callbacks to the HTTP layer. sendGet and sendPost build a GET or POST
 * request with the given parameters and run it through a wrapped callback. The wrapper passes
 * success, error and finish on to the caller. It also pulls any "ext" object out of the raw JSON
 * response, hands it to the caller, and stores it in the user service parsed as an
 * AdRequestBuilder.
 */
package app.net2;

import app.account.AdRequestBuilder;
import app.core.model.UserInfo;
import app.hub.RequestService;
import app.hub.RequestServiceUtil;
import app.hub.ServiceManager;
import app.hub.UserService;
import app.net.HttpRequest;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class JsonApiClient implements RequestService {
    /**
     * A null callback yields a null response callback. Otherwise a fresh anonymous wrapper is made
     * for each request, so the cached ext object belongs to that one request only.
     */
    private <T> HttpRequest.ResponseCallback wrapCallback(final RequestCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        return new HttpRequest.ResponseCallback<T>(callback.getClazz()) {
            private JSONObject extJson;

            @Override
            public void onResponse(JSONObject jsonObject) {
                // The ext object is stored before the base response handling runs, so a later
                // onExt for this response can see it. A response without "ext" leaves the field
                // null, and onExt then does nothing.
                if (jsonObject != null && jsonObject.has("ext")) {
                    extJson = jsonObject.optJSONObject("ext");
                }
                super.onResponse(jsonObject);
            }

            @Override
            public void onFailure(String errorMessage) {
                if (callback != null) {
                    callback.onError(errorMessage);
                }
            }

            @Override
            public void onFinish(boolean hasData) {
                if (callback != null) {
                    callback.onFinish(hasData);
                }
            }

            @Override
            public void onSuccess(T result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onExt(UserInfo userInfo) {
                // The UserInfo argument is ignored, and the data comes from the cached ext JSON
                // instead. It goes to the string form, is parsed into an AdRequestBuilder and
                // passed to setUserInfo. That setter can still drop it if its key fields equal the
                // current value.
                if (extJson != null) {
                    if (callback != null) {
                        callback.onExtResponse(extJson);
                    }
                    UserService userService = ServiceManager.getUserService();
                    if (userService != null) {
                        userService.setUserInfo(QfqStringUtil.fromJson(extJson.toString(), AdRequestBuilder.class));
                    }
                }
            }
        };
    }

    @Override
    public <T> void sendGet(String host, String path, JSONObject params, RequestCallback<T> callback) {
        // sendGet and sendPost differ only in the factory used, HttpRequest.of versus
        // HttpRequest.ofPost.
        HttpRequest.of(host, path)
                .setParams(params)
                .execute(wrapCallback(callback));
    }

    @Override
    public <T> void sendPost(String host, String path, JSONObject params, RequestCallback<T> callback) {
        HttpRequest.ofPost(host, path)
                .setParams(params)
                .execute(wrapCallback(callback));
    }

    @Override
    public String getName() {
        return RequestServiceUtil.getRequestServiceClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
