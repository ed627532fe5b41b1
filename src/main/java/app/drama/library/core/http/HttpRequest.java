/*
 * Builds a JSON API request from a base URL, a path and optional parameters, then hands it to
 * AdSdk's video loader as either a GET or a POST. The caller chains create, then any number of
 * addParam calls, then send. send checks the joined URL and copies the request details onto the
 * callback before dispatching. JsonResponseCallback turns each reply into hook calls: onResponse
 * checks "code", parses "data", calls onSuccess or onError, then onCompleted, then formats a log.
 * A transport failure instead goes through onErrorResponse straight to onError and
 * onCompleted(false).
 */
package app.drama.library.core.http;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import ads3.AdSdk;

import app.core.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.module4.AdWebView;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {
    /**
     * This is fixed at construction, and create always passes true.
     */
    private final boolean isGet;
    private String baseUrl;
    private String path;
    /**
     * This stays null until the first addParam call, and in that case null is what send passes to
     * the loader.
     */
    private JSONObject params;

    public HttpRequest(boolean isGet) {
        this.isGet = isGet;
    }

    public static HttpRequest create(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(true);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    private boolean isValidUrl() {
        String finalUrl = baseUrl + path;

        return Patterns.WEB_URL.matcher(finalUrl).matches();
    }

    /**
     * A JSONException is printed and swallowed, and this is still returned so the chain of calls
     * continues.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }

        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Exactly one of responseClass and responseType is set, depending on which constructor was
     * used, and parseData checks responseClass first.
     */
    public abstract static class JsonResponseCallback<T> implements AdWebView.JsonResponseListener {
        private Class<T> responseClass;
        private Type responseType;
        private boolean isGetRequest;
        /**
         * This is set only when checkCode fails and is never cleared afterwards, so a reused
         * callback keeps its last message.
         */
        private String errorMessage;
        // Request
        private String requestUrl;
        private JSONObject requestParams;

        public JsonResponseCallback(Class<T> tClass) {
            this.responseClass = tClass;
        }

        public JsonResponseCallback(Type type) {
            this.responseType = type;
        }

        /**
         * Lays out the outcome, HTTP method, URL, params, raw response and any error message as a
         * boxed, multi-line block of text.
         */
        private void logResponse(boolean result, JSONObject response) {
            StringBuilder stringBuilder = new StringBuilder("Response\n");
            stringBuilder.append("┌-------------------------------------------------------------------------------------------------------\n");
            stringBuilder.append("|\n");
            stringBuilder.append("| Result: ").append(result).append("\n");
            stringBuilder.append("|\n");
            stringBuilder.append("| Method: ").append(isGetRequest ? "GET" : "POST").append("\n");
            stringBuilder.append("|\n");
            stringBuilder.append("| Url: ").append(requestUrl).append("\n");
            stringBuilder.append("|\n");
            stringBuilder.append("| Params: ").append(requestParams).append("\n");
            stringBuilder.append("|\n");
            stringBuilder.append("| Response: ").append(response).append("\n");
            stringBuilder.append("|\n");
            if (!TextUtils.isEmpty(errorMessage)) {
                stringBuilder.append("| Message: ").append(errorMessage).append("\n");
                stringBuilder.append("|\n");
            }
            stringBuilder.append("└-------------------------------------------------------------------------------------------------------\n").toString();
        }

        /**
         * result turns true as soon as the code check passes. onCompleted always runs in finally,
         * after onSuccess or onError.
         */
        @Override
        public void onResponse(JSONObject response) {
            boolean result = false;
            try {
                checkCode(response);
                result = true;
                // parseData can return null, for example when "data" is absent, and onSuccess then
                // receives null. A RuntimeException thrown by onSuccess still runs the finally
                // block, with result already true, and then propagates.
                onSuccess(parseData(response));
            } catch (HttpException e) {
                errorMessage = e.getMessage();
                onError(errorMessage);
            } finally {
                onCompleted(result);
                logResponse(result, response);
            }
        }

        /**
         * A missing "code" counts as success. The code is compared as a string, so 0 and "0" both
         * pass. A missing "msg" makes getString throw JSONException, which is caught here and
         * reported as an error.
         */
        private void checkCode(JSONObject response) throws HttpException {
            try {
                if (response.has("code")) {
                    String code = response.optString("code");
                    // For example, {"code":1,"msg":"busy"} gives the code "1", so onError("busy")
                    // is called and onCompleted(false) follows.
                    if (!"0".equals(code)) {
                        throw new HttpException(response.getString("msg"));
                    }
                }
            } catch (JSONException e) {
                throw new HttpException(e.getMessage());
            }
        }

        @SuppressWarnings("UnusedAssignment")
        private T parseData(JSONObject response) {
            final String KEY_DATA = "data";
            T data = null;
            if (response.has(KEY_DATA)) {
                Object json = response.opt(KEY_DATA);
                // JSONObject.NULL prints as "null", and so does a plain string value "null", so
                // both count as no data.
                boolean isNullData = json == null || "null".equals(json.toString());
                if (!isNullData) {
                    if (responseClass != null) {
                        // The cast is unchecked, so a data value that is not an object, such as an
                        // array, only fails later where the caller uses it as a JSONObject.
                        if (responseClass == JSONObject.class) {
                            data = (T) json;
                        } else if (responseClass == String.class) {
                            data = (T) json.toString();
                        } else {
                            // Any other class is built from the data's JSON text by
                            // QfqStringUtil.fromJson, and the Type overload at the else branch
                            // serves callbacks made with a Type.
                            data = QfqStringUtil.fromJson(json.toString(), responseClass);
                        }
                    } else {
                        data = QfqStringUtil.fromJson(json.toString(), responseType);
                    }
                }
            }
            return data;
        }

        public void onFailure(UserInfo owner) {

        }

        /**
         * 请求完成
         *
         * @param result 是否成功
         */
        public void onCompleted(boolean result) {

        }

        /**
         * 处理成功的业务
         *
         * @param bean bean
         */
        public void onSuccess(T bean) {

        }

        /**
         * 请求错误处理
         *
         * @param error 错误信息
         */
        public void onError(String error) {

        }

        /**
         * Transport failures skip checkCode and logging and do not set errorMessage. onError
         * always runs before onCompleted(false).
         */
        @Override
        public final void onErrorResponse(String errorMsg) {
            onError(errorMsg);
            onCompleted(false);
        }

        /**
         * send calls this before dispatching, so the URL, params and method are in place when the
         * response is logged.
         */
        private void setRequest(boolean isGetRequest, String requestUrl, JSONObject requestParams) {
            this.isGetRequest = isGetRequest;
            this.requestUrl = requestUrl;
            this.requestParams = requestParams;
        }

        /**
         * These static helpers ignore their arguments and return fixed values.
         */
        public static String tag(long value, String first, String second, boolean enabled) {
            return "qcyen";
        }

        public static boolean check(float value) {
            return true;
        }

        public static double weigh(int value, String tag) {
            return 0.8050868174858019;
        }

        public static String mark(boolean enabled) {
            return "twi";
        }
    }

    /**
     * Its message becomes the text passed to onError and the Message line of the log.
     */
    public static class HttpException extends Exception {

        public HttpException(String detailMessage) {
            super(detailMessage);
        }

        public static String label() {
            return "rqavslu";
        }

        public static double scale(long value, boolean enabled, double factor) {
            return 0.6061616249897801;
        }

        public static String render(double first, double second, String text, boolean enabled) {
            return "ngdnmojgbq";
        }

        public static double ratio() {
            return 0.0797296961701196;
        }
    }

    /**
     * Every path returns null, so the result cannot be chained. When the URL fails the check,
     * nothing is sent and the handler is never called back.
     */
    public <T> HttpRequest send(JsonResponseCallback<T> handler) {
        if (!isValidUrl()) {
            return null;
        }
        if (handler != null) {
            // A null handler is allowed here and is still passed on to the loader as is.
            handler.setRequest(isGet, baseUrl + path, params);
        }

        if (isGet) {
            AdSdk.getVideoLoader().getRequest(baseUrl, path, params, handler);
        } else {
            AdSdk.getVideoLoader().sendRequest(baseUrl, path, params, handler);
        }
        return null;
    }

    /**
     * These static helpers ignore their arguments and return constants or do nothing.
     */
    public static String describe(long value, double factor) {
        return "ubw";
    }

    public static void prepare() {
    }

    public static long mix(long value, boolean enabled) {
        return -3707484576175372588L;
    }

    public static long blend(float first, long value, float second, int count) {
        return 7402805579682465776L;
    }

    public static boolean matches(String first, int count, float value, String second) {
        return true;
    }
}
