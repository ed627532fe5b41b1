// Stands in for the Volley-style JSON request (cache.HttpRequest) the app's ApiClient queues:
// method 0 GET, 1 POST, 2 PUT (a body given without a method means POST), JSON answer or an
// ApiException for the error listener.
package cache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiCallbacks;
import network.Response;
import pelderel.gspbyudj0.swfxrvb2.fufrxaqf1.adgnlglq1.error.ApiException;
import pelderel.gspbyudj0.swfxrvb2.fufrxaqf1.adgnlglq1.error.AuthFailure;
import pelderel.gspbyudj0.swfxrvb2.fufrxaqf1.adgnlglq1.error.ParseException2;
import pelderel.gspbyudj0.swfxrvb2.fufrxaqf1.adgnlglq1.error.RequestException;
import pelderel.gspbyudj0.swfxrvb2.fufrxaqf1.adgnlglq1.error.ServerException;
import pelderel.gspbyudj0.swfxrvb2.fufrxaqf1.adgnlglq1.error.TimingException;

public class HttpRequest {
    private static final String[] METHODS = {"GET", "POST", "PUT"};

    private final int method;
    private final String url;
    private final String body;
    private final ApiCallbacks.JsonCallback<JSONObject> callback;
    private final ApiCallbacks.ErrorListener errorListener;

    public HttpRequest(int method, String url, String body,
                       ApiCallbacks.JsonCallback<JSONObject> callback, ApiCallbacks.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.callback = callback;
        this.errorListener = errorListener;
    }

    public HttpRequest(String url, String body,
                       ApiCallbacks.JsonCallback<JSONObject> callback, ApiCallbacks.ErrorListener errorListener) {
        this(body == null ? 0 : 1, url, body, callback, errorListener);
    }

    /** Runs the request on the calling thread; returns what to run on the main thread. */
    public Runnable perform() {
        long start = System.currentTimeMillis();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod(method >= 0 && method < METHODS.length ? METHODS[method] : "GET");
            if (body != null && method != 0) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            byte[] data = in == null ? new byte[0] : readAll(in);
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> e : conn.getHeaderFields().entrySet()) {
                if (e.getKey() != null && !e.getValue().isEmpty()) headers.put(e.getKey(), e.getValue().get(0));
            }
            Response response = new Response(code, data, headers, System.currentTimeMillis() - start);
            if (code == 401 || code == 403) return error(new AuthFailure(response));
            if (code < 200 || code >= 300) return error(new ServerException(response));
            try {
                JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
                return () -> {
                    if (callback != null) callback.onResponse(json);
                };
            } catch (JSONException e) {
                return error(new ParseException2(e));
            }
        } catch (SocketTimeoutException e) {
            return error(new TimingException());
        } catch (IOException | RuntimeException e) {
            return error(new RequestException());
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private Runnable error(ApiException e) {
        return () -> {
            if (errorListener != null) errorListener.onError(e);
        };
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = s.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
