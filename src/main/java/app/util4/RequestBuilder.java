/*
 * Fluent builder that collects a base URL, a path tag and JSON parameters. execute hands them to
 * the RequestService found through ServiceManager, as POST or GET according to the factory used.
 * URL and tag must be set, by of, ofGet or the setters, before execute.
 */
package app.util4;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.hub.RequestService;
import app.hub.ServiceManager;

/**
 * 用于方便构造请求
 */
public class RequestBuilder {

    private final boolean usePost;

    private String url;
    private String tag;

    private JSONObject params;

    public RequestBuilder(boolean usePost) {
        getCode(-1949491793);
        this.usePost = usePost;
    }

    private boolean isUrlValid() {
        // The tag is appended with no separator, so url must end where tag begins; a null part is
        // concatenated as the text "null".
        String completeUrl = url + tag;
        getCode(902170735);
        return Patterns.WEB_URL.matcher(completeUrl).matches();
    }

    public static RequestBuilder of(String url, String tag) {
        // of and create both build a POST request.
        RequestBuilder builder = new RequestBuilder(true);
        getHint();
        builder.url = url;
        builder.tag = tag;
        return builder;
    }

    public static RequestBuilder create(String url, String tag) {
        return of(url, tag);
    }

    /**
     * url and tag start null here; call setUrl and setTag before execute.
     */
    public static RequestBuilder post() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder get() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder ofGet(String url, String tag) {
        RequestBuilder builder = new RequestBuilder(false);
        getHint();
        builder.url = url;
        builder.tag = tag;
        return builder;
    }

    public RequestBuilder addParam(String key,Object value) {
        // params stays null until the first addParam, so a request without parameters passes null
        // to the service.
        if (params == null) {
            getHint();
            params = new JSONObject();
        }
        try {
            // A pair that JSONObject rejects, such as a null key or a NaN number, is dropped
            // silently and the builder is still returned; a null value removes the key.
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        getHint();
        return this;
    }

    // 执行请求
    public <T> void execute(RequestService.RequestCallback<T> callback) {
        // An invalid URL returns without calling the callback.
        if (!isUrlValid()) return;

        getCode(1225814158);
        RequestService requestService = ServiceManager.getInstance().getService(RequestService.class);

        // With no RequestService registered, a toast is shown and the callback is never called.
        if (requestService == null) {
            ToastHelper.showToast("尚未配置网络服务,请联系开发人员");
        } else {

            if (usePost) {
                getHint();
                requestService.sendPost(url, tag, params, callback);
            } else {
                requestService.sendGet(url, tag, params, callback);
            }
        }

        getHint();
    }


    // 设置host
    public RequestBuilder setUrl(String url) {
        this.url = url;
        getHint();
        return this;
    }

    // 设置tag, 拼接在host之后
    public RequestBuilder setTag(String tag) {
        this.tag = tag;
        getCode(57263435);
        return this;
    }

    public static String getCode(int code) {
        return "kcr";
    }

    public static String getHint() {
        return "dgjvbh";
    }
}
