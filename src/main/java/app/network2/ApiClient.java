package app.network2;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.security.device.api.SecurityToken;

import pelderel.gspbyudj0.swfxrvb2.fufrxaqf1.adgnlglq1.error.ApiException;
import com.adsdk.core.lib.model.DeviceData;
import app.device.info.ReportInfo;
import app.device.info.DeviceInfoPayload;
import app.device.info.SensorEventPayload;

import org.json.JSONException;
import org.json.JSONObject;

import cache.HttpRequest;
import cache.ParamUtils;

import codec.StringDecoder;

import app.util3.JsonUtils;
import app.util3.PlatformNames;
import app.util3.PrefsHelper;
import app.util3.RequestSigner;
import app.util3.UrlFormatter;

import api.ApiCallbacks;
import http.RequestQueue;

import ads.init.AdSdkManager;

/**
 * 백엔드 서버와 통신하는 API 클라이언트.
 */
public class ApiClient {

    private static ApiClient instance = new ApiClient();

    private RequestQueue requestQueue;

    private ApiClient() {
        requestQueue = ParamUtils.createRequestQueue(AdSdkManager.getInstance().getContext().getApplicationContext());
    }

    public static ApiClient getInstance() {
        return instance;
    }

    /**
     * 기본 URL. 설정이 활성화되어 있으면 다른 URL을 사용.
     */
    private String getBaseUrl() {
        String base = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (AdSdkManager.getInstance().adSettings != null && AdSdkManager.getInstance().adSettings.isEnabled()) {
            base = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return base;
    }

    /**
     * 보조 URL. 설정이 활성화되어 있으면 다른 URL을 사용.
     */
    private String getAltBaseUrl() {
        String altBase = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (AdSdkManager.getInstance().adSettings != null && AdSdkManager.getInstance().adSettings.isEnabled()) {
            altBase = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return altBase;
    }

    /**
     * API URL. baseUrl이 비어 있는 요청에 사용됨.
     */
    private String getApiBaseUrl() {
        String apiBase = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (AdSdkManager.getInstance().adSettings != null && AdSdkManager.getInstance().adSettings.isEnabled()) {
            apiBase = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return apiBase;
    }

    /**
     * 폴더 이름으로 POST 요청 전송.
     */
    public void sendPost(String folder, String fileName, JSONObject params,
                         ApiCallbacks.JsonCallback<JSONObject> callback, ApiCallbacks.ErrorListener errorListener) {
        if (AdSdkManager.getInstance().isDebug()) return;
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + folder + StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName + StringDecoder.decode(new byte[]{}, new byte[]{});
        String signKey = AdSdkManager.getInstance().getAppId() + StringDecoder.decode(new byte[]{}, new byte[]{});
        sendRequest(url, signKey, params, callback, errorListener);
    }

    /**
     * 고정 URL로 GET 요청 전송.
     */
    public void requestInit(ApiCallbacks.JsonCallback<JSONObject> callback,
                            ApiCallbacks.ErrorListener errorListener) {
        String initUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        HttpRequest request = new HttpRequest(initUrl, null, callback, errorListener);
        requestQueue.add(request);
    }

    /**
     * type 1~5 이벤트를 GET 쿼리로 전송. 범위 밖의 type은 무시.
     */
    public void reportEvent(final int type, ApiCallbacks.JsonCallback<JSONObject> callback,
                             ApiCallbacks.ErrorListener errorListener) {
        if (type < 1 || type > 5) return;

        JSONObject params = new JSONObject();
        String deviceId = PrefsHelper.loadString(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (JsonUtils.isBlank(deviceId)) {
            deviceId = PlatformNames.getPlatformId();
            PrefsHelper.saveString(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        }
        try {
            if (type == 1) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            } else if (type == 2) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            } else if (type == 3) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (type == 4) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (type == 5) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sign params in place, then serialize them as query params
        RequestSigner.buildParamsJsonLite(params);

        StringBuilder queryBuilder = new StringBuilder();
        try {
            Iterator<String> it = params.keys();
            while (it.hasNext()) {
                String key = it.next();
                String val = params.getString(key);
                if (!PlatformNames.isEmptyValue(key) && !PlatformNames.isEmptyValue(val)) {
                    queryBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(key).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(URLEncoder.encode(val, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (queryBuilder.length() > 0) {
            queryBuilder.deleteCharAt(0);
        }

        String url = getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + queryBuilder.toString();
        HttpRequest request = new HttpRequest(url, null, callback, errorListener);
        requestQueue.add(request);
    }

    /**
     * ReportInfo를 API URL로 POST 전송.
     */
    public void sendObject(ReportInfo po, ApiCallbacks.JsonCallback<JSONObject> callback,
                           ApiCallbacks.ErrorListener errorListener) {
        sendRequest(getApiBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), po.toJsonObj(), callback, errorListener);
    }

    /**
     * 보조 URL에 GET 요청 전송. 오류는 무시.
     */
    public void sendPing(ApiCallbacks.JsonCallback<JSONObject> callback) {
        ApiClient.getInstance().sendGetRequest(getAltBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                null, callback, new ApiCallbacks.ErrorListener() {
                    @Override
                    public void onError(ApiException error) {
                        // 오류 무시
                    }
                });
    }

    public void sendGetRequest(String baseUrl, String folder, JSONObject params,
                               ApiCallbacks.JsonCallback<JSONObject> callback, ApiCallbacks.ErrorListener errorListener) {
        if (PlatformNames.isEmptyValue(baseUrl)) {
            baseUrl = getApiBaseUrl();
        }

        StringBuilder queryBuilder = new StringBuilder();
        if (params == null) params = new JSONObject();
        RequestSigner.buildParamsJsonLite(params);

        try {
            Iterator<String> it = params.keys();
            while (it.hasNext()) {
                String key = it.next();
                String val = params.getString(key);
                if (!PlatformNames.isEmptyValue(key) && !PlatformNames.isEmptyValue(val)) {
                    queryBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(key).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(URLEncoder.encode(val, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (queryBuilder.length() > 0) {
            queryBuilder.deleteCharAt(0);
        }

        String url = baseUrl + folder + StringDecoder.decode(new byte[]{}, new byte[]{}) + queryBuilder.toString();
        HttpRequest request = new HttpRequest(url, null, callback, errorListener);
        requestQueue.add(request);
    }

    public void sendDeviceInfo(String appIdEnc, ApiCallbacks.JsonCallback<JSONObject> callback,
                               ApiCallbacks.ErrorListener errorListener) {
        Context ctx = AdSdkManager.getInstance().getContext();
        JSONObject params = new JSONObject();
        StringBuilder queryBuilder = new StringBuilder();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PlatformNames.getCarrierName(ctx));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PlatformNames.getNetworkType(ctx));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());

            RequestSigner.buildSignedParams(params);

            try {
                Iterator<String> it = params.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    String val = params.getString(key);
                    if (!PlatformNames.isEmptyValue(key) && !PlatformNames.isEmptyValue(val)) {
                        queryBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(key).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(URLEncoder.encode(val, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
            } catch (JSONException e) {
                e.getStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (queryBuilder.length() > 0) {
                queryBuilder.deleteCharAt(0);
            }
        } catch (JSONException e) {
        }

        String url = getApiBaseUrl() + appIdEnc + StringDecoder.decode(new byte[]{}, new byte[]{}) + queryBuilder.toString();
        HttpRequest request = new HttpRequest(url, null, callback, errorListener);
        requestQueue.add(request);
    }

    public void sendRequest(String baseUrl, String folder, JSONObject params,
                            ApiCallbacks.JsonCallback<JSONObject> callback, ApiCallbacks.ErrorListener errorListener) {
        if (params == null) params = new JSONObject();
        RequestSigner.buildParamsJsonLite(params);

        if (PlatformNames.isEmptyValue(baseUrl)) {
            baseUrl = getApiBaseUrl();
        }

        String body = params.toString();
        if (shouldEncryptUrl(baseUrl)) {
            body = UrlFormatter.encryptBody(params.toString());
        }

        HttpRequest request = new HttpRequest(1, baseUrl + folder, body, callback, errorListener);
        requestQueue.add(request);
    }

    public void sendRecord(SensorEventPayload body, ApiCallbacks.JsonCallback<JSONObject> callback,
                           ApiCallbacks.ErrorListener errorListener) {
        sendRequest(getAltBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), "", body.toJsonObj(), callback, errorListener);
    }

    public void sendEvent(DeviceInfoPayload body, ApiCallbacks.JsonCallback<JSONObject> callback,
                          ApiCallbacks.ErrorListener errorListener) {
        sendRequest(getApiBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), body.toJsonObj(), callback, errorListener);
    }

    public boolean shouldEncryptUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        List<String> whiteList = Arrays.asList(new String[]{});
        try {
            URL parsedUrl = new URL(url);
            String possibleDomain = parsedUrl.getHost();
            for (int i = 0; i < whiteList.size(); i++) {
                if (possibleDomain.contains(whiteList.get(i))) {
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return true;
        }
        return true;
    }

    public void sendSecurityToken(SecurityToken securityToken, ApiCallbacks.JsonCallback<JSONObject> callback,
                                  ApiCallbacks.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        try {
            if (securityToken != null) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), securityToken.token);
            }
        } catch (Exception e) {
        }
        sendRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), params, callback, errorListener);
    }

    public void sendDeviceData(DeviceData deviceData, ApiCallbacks.JsonCallback<JSONObject> callback,
                               ApiCallbacks.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        try {
            JSONObject jsonObject = JsonUtils.toJson(deviceData);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (Exception e) {
        }
        sendRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), params, callback, errorListener);
    }

    public void sendEncryptedRequest(String baseUrl, String folder, JSONObject params,
                                     ApiCallbacks.JsonCallback<JSONObject> callback, ApiCallbacks.ErrorListener errorListener) {
        if (params == null) params = new JSONObject();
        RequestSigner.buildParamsJsonLite(params);

        if (PlatformNames.isEmptyValue(baseUrl)) {
            baseUrl = getApiBaseUrl();
        }

        String body = params.toString();
        if (shouldEncryptUrl(baseUrl)) {
            body = UrlFormatter.encryptBody(params.toString());
        }

        HttpRequest request = new HttpRequest(2, baseUrl + folder, body, callback, errorListener);
        requestQueue.add(request);
    }

    /**
     * 고정 파라미터로 POST 요청 전송. 응답과 오류는 무시.
     */
    public void sendSessionInfo() {
        if (AdSdkManager.getInstance().isDebug()) return;
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 30);
        } catch (Exception e) {
        }
        ApiClient.getInstance().sendRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), "", params, new ApiCallbacks.JsonCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
            }
        }, new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(ApiException error) {
            }
        });
    }

    /**
     * JSON 바디를 POST 전송.
     */
    public void postJson(String endpoint, JSONObject params,
                         ApiCallbacks.JsonCallback<JSONObject> callback, ApiCallbacks.ErrorListener errorListener) {
        sendPost(StringDecoder.decode(new byte[]{}, new byte[]{}), endpoint, params, callback, errorListener);
    }
}
