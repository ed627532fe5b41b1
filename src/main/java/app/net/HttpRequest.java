/*
 * Builds a GET or POST request from a base URL, a path and JSON parameters, then hands it,
 * together with a ResponseCallback, to the ad SDK's video loader. Callers chain the setters, then
 * call execute or send. Execute drops the request silently when base URL plus path is not a web
 * URL. Before dispatch it stores method, URL and parameters on the callback for its response log.
 * The callback checks the status code, parses the "model" payload into the requested type, saves
 * any "ext" user data to UserCenter, and then calls onSuccess or onFailure followed by onFinish.
 */
package app.net;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import app.core.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.feed.UserCenter;

import ads3.AdSdk;

import app.module4.AdWebView;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {

    /**
     * Fixed at construction; execute uses it to choose getRequest or sendRequest.
     */
    private final boolean isGet;
    /**
     * Created lazily by addParam; it stays null if no parameter is ever added, and null is then
     * passed on as is.
     */
    private JSONObject params;

    private String baseUrl;
    private String path;

    public HttpRequest(boolean isGet) {
        this.isGet = isGet;
    }

    public static HttpRequest newGet() {
        return new HttpRequest(true);
    }

    /**
     * Same result as newGet followed by setBaseUrl and setPath.
     */
    public static HttpRequest of(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(true);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public static HttpRequest newPost() {
        return new HttpRequest(false);
    }

    public static HttpRequest ofPost(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(false);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * JSONObject.put rejects a null key or a non-finite double with JSONException, which is
     * swallowed here, so that pair is left out while the chain continues; a null value removes the
     * key.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            // ignore
        }
        return this;
    }

    /**
     * Replaces any parameters added earlier; later addParam calls write into this same object.
     */
    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    private <T> void doGet(ResponseCallback<T> callback) {
        AdSdk.getVideoLoader().getRequest(baseUrl, path, params, callback);
    }

    private <T> void doSend(ResponseCallback<T> callback) {
        AdSdk.getVideoLoader().sendRequest(baseUrl, path, params, callback);
    }

    private boolean isUrlValid() {
        String url = baseUrl + path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * An invalid URL returns before any callback method runs, so onFinish never fires for it.
     */
    public <T> void execute(ResponseCallback<T> callback) {
        if (!isUrlValid()) {
            return;
        }

        // A null callback skips the bookkeeping, but the request is still dispatched.
        if (callback != null) {
            ResponseCallback.applyRequestInfo(callback, isGet, baseUrl + path, params);
        }

        if (isGet) {
            doGet(callback);
        } else {
            doSend(callback);
        }
    }

    /**
     * Alias of execute.
     */
    public <T> void send(ResponseCallback<T> callback) {
        execute(callback);
    }

    /**
     * A subclass picks the result type by passing either a Class or a reflect Type; parseModel
     * uses the Class when one is set.
     */
    public static abstract class ResponseCallback<T> implements AdWebView.JsonResponseListener {

        private Class<T> clazz;
        private Type type;

        /**
         * Copied in by setRequestInfo before dispatch; used only by logResponse.
         */
        private boolean isGet;
        private JSONObject params;
        private String url;
        /**
         * Set only when the status check fails; logResponse adds it to the log when it is
         * non-empty.
         */
        private String errorMessage;


        public ResponseCallback(Class<T> clazz) {
            this.clazz = clazz;
        }


        public ResponseCallback(Type type) {
            this.type = type;
        }

        /**
         * Empty hooks that subclasses override as needed; onFinish always comes after onFailure or
         * onSuccess.
         */
        public void onFailure(String message) {

        }

        public void onFinish(boolean isSuccess) {

        }

        public void onSuccess(T t) {

        }

        public void onExt(UserInfo userInfo) {
        }

        /**
         * Final, so a transport error always reports as onFailure followed by onFinish(false).
         */
        @Override
        public final void onErrorResponse(String error) {
            onFailure(error);
            onFinish(false);
        }

        /**
         * Steps run in order: status check, then model parsing, then ext handling, then onSuccess.
         * onFinish and logging sit in finally, so they follow either outcome.
         */
        @Override
        public void onResponse(JSONObject response) {
            // only a passed status check counts as success
            boolean success = false;
            try {
                checkStatus(response);
                success = true;
                T t = parseModel(response);
                handleExt(response);
                onSuccess(t);
            } catch (QfqHttpException e) {
                // Keeps the message for logResponse and passes it to onFailure.
                onFailure(errorMessage = e.getMessage());
                success = false;
            } finally {
                onFinish(success);
                logResponse(success, response);
            }
        }

        /**
         * The ext object is parsed into UserInfo and saved in UserCenter before onExt runs, so
         * onExt sees the stored user; a response without ext skips both steps.
         */
        private void handleExt(JSONObject jsonResponse) {
            JSONObject ext = jsonResponse.optJSONObject("ext");
            if (ext != null) {
                UserInfo userInfo = QfqStringUtil.fromJson(ext.toString(), UserInfo.class);
                UserCenter.getInstance().saveUser(userInfo);
                onExt(userInfo);
            }
        }

        /**
         * Returns null when "model" is missing or null. JSONObject and String targets skip Gson;
         * for example, model {"a":1} with String.class yields the text {"a":1}.
         */
        private T parseModel(JSONObject jsonResponse) {
            T t = null;
            if (jsonResponse.has("model")) {
                Object jsonObj = jsonResponse.opt("model");
                // opt returns JSONObject.NULL for a JSON null, and its toString is "null", so this
                // check treats it as absent, as it does a string "null".
                if (jsonObj != null && !"null".equals(jsonObj.toString())) {
                    if (clazz != null) {
                        if (clazz == JSONObject.class) {
                            t = (T) jsonObj;
                        } else if (clazz == String.class) {
                            t = (T) jsonObj.toString();
                        } else {
                            t = QfqStringUtil.fromJson(jsonObj.toString(), clazz);
                        }
                    } else {
                        t = QfqStringUtil.fromJson(jsonObj.toString(), type);
                    }
                }
            }
            return t;
        }

        /**
         * "statuscode" takes precedence over "status". If neither key exists, the response passes.
         * A JSONException, e.g. a non-numeric code, fails the response. A missing "error" key gives
         * an empty failure message.
         */
        private void checkStatus(JSONObject jsonResponse) throws QfqHttpException {
            try {
                // Example: {"statuscode":0,"status":5} passes, because status is not read when
                // statuscode exists.
                if (jsonResponse.has("statuscode")) {
                    if (jsonResponse.getInt("statuscode") != 0) {
                        String error = jsonResponse.optString("error");
                        throw new QfqHttpException(error);
                    }
                } else if (jsonResponse.has("status")) {
                    if (jsonResponse.getInt("status") != 0) {
                        // msg wins over message when both exist; with neither, the failure message
                        // stays empty.
                        String message = "";
                        if (jsonResponse.has("msg")) {
                            message = jsonResponse.getString("msg");
                        } else if (jsonResponse.has("message")) {
                            message = jsonResponse.getString("message");
                        }
                        throw new QfqHttpException(message);
                    }
                }

            } catch (JSONException e) {
                throw new QfqHttpException(e.getMessage());
            }
        }

        private void logResponse(boolean success, JSONObject strResponse) {
            StringBuilder builder = new StringBuilder("Response\n");
            builder.append("┌-------------------------------------------------------------------------------------------------------\n")
                    .append("|\n")
                    .append("| Result: ").append(success).append("\n")
                    .append("|\n")
                    .append("| Method: ").append(isGet ? "GET" : "POST").append("\n")
                    .append("|\n")
                    .append("| Url: ").append(url).append("\n")
                    .append("|\n")
                    .append("| Params: ").append(params).append("\n")
                    .append("|\n")
                    .append("| Response: ").append(strResponse).append("\n")
                    .append("|\n");
            // The Message line appears only after a status-check failure that left a non-empty
            // errorMessage.
            if (!TextUtils.isEmpty(errorMessage)) {
                builder.append("| Message: ").append(errorMessage).append("\n")
                        .append("|\n");
            }
            builder.append("└-------------------------------------------------------------------------------------------------------\n");
        }

        /**
         * Forwards to setRequestInfo; execute calls it before dispatch.
         */
        public static void applyRequestInfo(ResponseCallback callback, boolean isGet, String url, JSONObject params) {
            callback.setRequestInfo(isGet, url, params);
        }

        private void setRequestInfo(boolean isGet, String url, JSONObject params) {
            this.isGet = isGet;
            this.url = url;
            this.params = params;
        }


    }

    /**
     * Checked exception that carries the failure text from checkStatus to the catch in onResponse.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
        }

    }
}
