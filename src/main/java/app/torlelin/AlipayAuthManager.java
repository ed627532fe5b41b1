/*
 * Obtains an Alipay authorization code for the user and asks the app server to bind it, reporting
 * one success-or-failure result to an AdProviderListener. Both entry points, login (OpenAuthTask)
 * and loginWithSign (server-signed AuthTask string), first fetch the platform app id and pid
 * through getThirdAppId when appId is empty, and that method then re-enters the same entry point
 * once they arrive. The signed path posts a sorted, URL-encoded parameter string to the server for
 * a signature, runs AuthTask.authV2 on a worker thread and hands the result map to a main-looper
 * handler that extracts auth_code. Both paths end in bindAlipay, whose outcome goes through
 * finishAuth. The pending runnable and handler are static, so every instance shares them and each
 * signed call replaces them.
 */
package app.torlelin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.login.wechat.WeChatLoginManager;
import auth.AdProvider;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 支付宝授权与绑定
 */
public class AlipayAuthManager implements AdProvider {

    private final String logTag;
    //支付宝第三方开放平台应用id
    private String appId;
    /**
     * Pid sent in the signed parameters; filled from the server's "pid" field in getThirdAppId or
     * through setPid, and buildAuthParams falls back to a fixed literal when it is empty.
     */
    private String pid;
    /**
     * Source of the network loader, the host app id and the debug flag; until setSdkInfo is
     * called, startTorleLin, getThirdAppId and bindAlipay only log and return without notifying
     * the listener.
     */
    private QfqSdkInfo sdkInfo;
    /**
     * Listener for the current authorization; finishAuth clears it after one result, so every
     * later notifyResult call for the same attempt is dropped.
     */
    private AdProviderListener callback;

    /**
     * Holds the sorted parameter string built by startTorleLin and, after the server answers, the
     * same string with "&sign=" appended; the worker runnable reads this field when it runs.
     */
    private String authInfo; //信息授权书
    /**
     * Static, so one slot is shared by every instance and each signed call overwrites it.
     */
    private static Runnable pendingRunnable;
    /**
     * Static handler shared by every instance; startTorleLin replaces it on each call.
     */
    private static Handler mainHandler;
    private boolean useSignFlow;    //是否使用服务端签名流程

    public AlipayAuthManager() {
        logTag = AlipayAuthManager.class.getSimpleName();
    }

    /**
     * 唯一标识订单号
     *
     * @return
     */
    private static String generateOrderId() {
        // Ten digits of month, day, hour, minute and second, then the random int's text, which may
        // start with a minus sign, cut to 15 characters, so at most five characters of the random
        // part survive.
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss",
                Locale.getDefault());
        Date date = new Date();
        String key = format.format(date);

        Random r = new Random();
        key = key + r.nextInt();
        key = key.substring(0, 15);
        return key;
    }

    // 拼接待签名的授权参数
    private String buildSignContent(Map<String, String> params) {
        // 构造用于规范原始请求参数数组中的字段顺序和字段中参数名称和参数值之间的拼接关系
        // 要求以字母顺序由小到大排列
        List<String> keys = new ArrayList<>(params.keySet());
        // String.compareTo order, so for buildAuthParams output the string starts with apiname,
        // then app_id, app_name, auth_type and ends with sign_type, target_id.
        Collections.sort(keys);
        StringBuilder authInfo = new StringBuilder();
        // Every key except the last gets a trailing "&"; the last is appended after the loop so
        // the string does not end with a separator. The map from buildAuthParams always has twelve
        // entries, so the last key exists.
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            String value = params.get(key);
            authInfo.append(buildParam(key, value, true));
            authInfo.append("&");
        }
        String lastKey = keys.get(keys.size() - 1);
        String lastValue = params.get(lastKey);
        authInfo.append(buildParam(lastKey, lastValue, true));
        return authInfo.toString();
    }

    /**
     * 获取appId
     *
     * @param provider
     * @return
     */
    public static String getAppId(AlipayAuthManager provider) {
        return provider.appId;
    }

    /**
     * 获取是否使用签名流程
     *
     * @param provider
     * @return
     */
    public static boolean isUseSignFlow(AlipayAuthManager provider) {
        return provider.useSignFlow;
    }

    /**
     * Delivers at most one result per listener: the listener is nulled right after the call, so a
     * second success or failure for the same attempt is ignored.
     */
    private void finishAuth(boolean success, String message) {
        if (null != callback) {
            callback.onResult(success, message);
            callback = null;
        }
    }

    /**
     * 支付宝认证结果
     *
     * @param activity
     * @param pResultCode
     * @param pResultInfo
     * @param pData
     */
    private void onAuthResult(Activity activity, int pResultCode,
                              String pResultInfo, Bundle pData) {

        String info = String.format("结果码: %s\n结果信息: %s\n结果数据: %s",
                pResultCode, pResultInfo, bundleToString(pData));
        String logMessage = " onResult()>> " + info;

        // 9000 leads to binding with the bundle's auth_code; 4001 is reported as Alipay not
        // installed, and any other code as a generic authorization failure.
        if (pResultCode == 9000) {
            String subId = pData.getString("auth_code");
            //调用服务端进行支付宝的绑定
            bindAlipay(activity, subId);
        } else if (pResultCode == 4001) {
            finishAuth(false, "未安装支付宝");
        } else {
            finishAuth(false, "支付宝授权失败！");
        }
    }

    /**
     * 绑定支付宝
     *
     * @param activity
     * @param subId
     */
    public static void bindAlipayFor(AlipayAuthManager provider, Activity activity, String subId) {
        provider.bindAlipay(activity, subId);
    }

    /**
     * 支付宝授权
     *
     * @param activity  Activity
     * @param subId
     * @param requestId
     * @param listener  授权后调用
     */
    @Override
    public void login(final Activity activity, String subId, int requestId, AdProviderListener listener) {
        // Stored before any branch so that getThirdAppId's re-entry and every failure path report
        // to this listener.
        this.callback = listener;
        // This flag must be set before getThirdAppId runs. That method's response reads it to
        // decide whether to resume login or loginWithSign once appId arrives.
        useSignFlow = false;
        if (TextUtils.isEmpty(appId)) {
            getThirdAppId(activity, subId, requestId);
        } else {
            Map<String, String> params = new HashMap<>();
            // The authorization URL embeds the appId just obtained, so this branch is only reached
            // once appId is non-empty.
            params.put("url", "https://authweb.alipay.com/auth?auth_type="
                    + "PURE_OAUTH_SDK" + "&app_id=" + appId + "&scope=" + "auth_user"
                    + "&state=" + "init");
            // For example a subId of "42" gives the task id "qfq_alipay_42".
            String orderId = "qfq_alipay_" + subId;
            // The result lambda keeps this call's activity so onAuthResult can pass it on to
            // bindAlipay.
            new OpenAuthTask(activity).execute(orderId,
                    OpenAuthTask.BizType.AccountAuth, params,
                    (resultCode, info, data) -> onAuthResult(activity, resultCode, info, data),
                    false);
        }
    }

    /**
     * 设置数据源
     *
     * @param sdkInfo
     */
    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void loginWithSign(Activity activity, String data, int tag, AdProviderListener listener) {
        // Set before getThirdAppId for the same reason as in login: its response reads this flag
        // to pick loginWithSign again.
        useSignFlow = true;
        this.callback = listener;
        if (TextUtils.isEmpty(appId)) {
            getThirdAppId(activity, data, tag);
        } else {
            // The listener has already been stored in the callback field, which is what the later
            // results go through.
            startTorleLin(activity, listener);
        }
    }

    @SuppressLint("HandlerLeak")
    public void startTorleLin(Activity activity, AdProviderListener listener) {
        // Returns after logging only; the stored listener receives no result in this case.
        if (null == sdkInfo) {
            Log.e(logTag, " startTorleLin()>> QfqSdkInfo is null！！");
            return;
        }
        QfqNetworkLoader networkLoader = sdkInfo.getQfqNetworkLoader();
        if (null == networkLoader) {
            Log.e(logTag, " startTorleLin()>> QfqNetworkLoader is null！！");
            return;
        }
        // A fresh order id per attempt becomes target_id, and true selects RSA2 as sign_type.
        Map<String, String> params = buildAuthParams(generateOrderId(), true);
        authInfo = buildSignContent(params);
        JSONObject data = new JSONObject();
        try {
            // The server request carries the host app id from sdkInfo, not the Alipay appId,
            // together with the unsigned content string.
            data.put("_appid", sdkInfo.getAppId());
            data.put("content", authInfo);
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
        Log.e(logTag, "请求参数：" + data.toString());
        networkLoader.postQfqDataWithPath(getBaseUrl(), "Share/AlipayRsaSign", data, new QfqNetworkLoader.QfqNetworkCallback() {

            @Override
            public void onResponse(JSONObject model) {
                Log.e(logTag, "onResponse: sign" + model);
                try {
                    // A null body or any non-zero status is routed to onErrorResponse, which
                    // reports a failure to the listener.
                    if (model == null || model.optInt("status") != 0) {
                        onErrorResponse("");
                        return;
                    }
                    // Reads model.sign; if model is absent the resulting exception is caught below
                    // and also reported as an error.
                    String sign = model.optJSONObject("model").optString("sign");
                    if (!TextUtils.isEmpty(sign)) {
                        //不要编码
                        authInfo = authInfo + "&sign=" + sign;
                        Log.e(logTag, "startTorleLin()>> sign:" + authInfo);
                        // This runnable is rebuilt for every auth. It uses this call's activity
                        // and handler, and it reads the authInfo field only when it runs.
                        final Handler handler = mainHandler;
                        pendingRunnable = () -> {
                            // authV2 runs on the worker thread started below, and its result map
                            // is posted as message 0 to the handler captured above, which
                            // processes it on the main looper.
                            Map<String, String> result = new AuthTask(activity).authV2(authInfo, true);
                            Message msg = new Message();
                            msg.what = 0;
                            msg.obj = result;
                            handler.sendMessage(msg);
                        };
                        new Thread(pendingRunnable).start();
                    } else {
                        Log.e(logTag, " 支付宝授权失败：支付宝签名为空");
                        // An empty sign ends the attempt without starting AuthTask.
                        notifyResult(AlipayAuthManager.this, false, "支付宝签名为空");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String error) {
                Log.e(logTag, "getThirdAppId 支付宝签名为空：" + error);
                notifyResult(AlipayAuthManager.this, false, "获取支付宝签名为空");
            }
        });
        // The static handler is created again on every call, after the sign request has been sent.
        // It posts to the main looper and keeps this call's activity and instance.
            mainHandler = new Handler(Looper.getMainLooper()) {

                @Override
                public void handleMessage(@NonNull Message msg) {
                    // Runs on the main looper; msg.obj is the map produced by AuthTask.authV2 in
                    // the worker runnable.
                    super.handleMessage(msg);
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // When resultStatus is missing or empty none of the branches below run, so
                    // this message produces no result for the listener.
                    String resultStatus = result.get("resultStatus");
                    for (Map.Entry<String, String> entry : result.entrySet()) {
                        String entryMessage = " onResult()>> key:" + entry.getKey() + "  value:" + entry.getValue();
                    }
                    // 判断resultStatus 为“9000”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (!TextUtils.isEmpty(resultStatus)) {
                        String resultReturnData = result.get("result");
                        if (resultStatus.equals("9000")) {
                            // The "result" string loses its final character and is split on "&"
                            // into key=value pairs.
                            String[] resultArray = splitAuthResult(AlipayAuthManager.this, resultReturnData);
                            String result_code = "";
                            String auth_code = "";
                            // Each pair's value is the text between its first and second "="; for
                            // pairs "result_code=200" and "auth_code=XYZ" this yields result_code
                            // "200" and auth_code "XYZ".
                            for (String rs : resultArray) {
                                if (rs.contains("result_code")) {
                                    result_code = rs.split("=")[1];
                                } else if (rs.contains("auth_code")) {
                                    auth_code = rs.split("=")[1];
                                }
                            }
                            // Only result_code "200" leads to binding; any other value, including
                            // an absent one left as "", is reported as a system error.
                            if (result_code.equals("200")) {
                                //将auth_code报给服务端
                                bindAlipayFor(AlipayAuthManager.this, activity, auth_code);
                            } else {
                                notifyResult(AlipayAuthManager.this, false, "系统异常");
                            }
                        } else if (resultStatus.equals("6001")) {
                            notifyResult(AlipayAuthManager.this, false, "用户中途取消");
                        } else {
                            notifyResult(AlipayAuthManager.this, false, "系统异常");
                        }
                    }
                }
            };
    }

    /**
     * 通知授权结果
     *
     * @param success
     * @param message
     */
    public static void notifyResult(AlipayAuthManager provider, boolean success, String message) {
        provider.finishAuth(success, message);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void getThirdAppId(Activity activity, String data, int tag) {
        if (null == sdkInfo) {
            Log.e(logTag, " getThirdAppId()>> QfqSdkInfo is null！！");
            return;
        }
        QfqNetworkLoader networkLoader = sdkInfo.getQfqNetworkLoader();
        if (null == networkLoader) {
            Log.e(logTag, " getThirdAppId()>> QfqNetworkLoader is null！！");
            return;
        }
        // With appId already set this method does nothing, so the listener is not called from
        // here.
        if (TextUtils.isEmpty(appId)) {
            JSONObject params = new JSONObject();
            try {
                // The value passed in as data, which is the subId from login or the data from
                // loginWithSign, is sent as _appid.
                params.put("_appid", data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            networkLoader.getQfqDataWithPath(null, "AlipayPrivateKeyGet", params, new QfqNetworkLoader.QfqNetworkCallback() {

                @Override
                public void onResponse(JSONObject response) {
                    String responseMessage = "getThirdAppId onResponse()>> " + response;
                    try {
                        if (null == response || response.optInt("status") != 0) {
                            onErrorResponse("");
                            return;
                        }
                        JSONObject model = response.optJSONObject("model");
                        //支付宝第三方开放平台应用id
                        appId = model.optString("aliPayId");
                        //支付宝签名使用的pid
                        pid = model.optString("pid");
                        // A non-empty appId makes the re-entered login or loginWithSign take its
                        // second branch, so the request is not repeated.
                        if (TextUtils.isEmpty(appId) == false) {   //后台数据返回值
                            // Reads the flag the entry point set before calling here, and passes
                            // the stored listener back in so it is kept for the rest of the
                            // attempt.
                            if (isUseSignFlow(AlipayAuthManager.this) == true) {
                                //使用签名流程
                                loginWithSign(activity, data, tag, getCallback(AlipayAuthManager.this));
                            } else {
                                //使用授权流程
                                login(activity, data, tag, getCallback(AlipayAuthManager.this));
                            }
                        } else {
                            // An empty appId ends the attempt with a failure instead of
                            // re-entering.
                            Log.e(logTag, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                            notifyResult(AlipayAuthManager.this, false, "支付宝平台应用id为空");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onErrorResponse(e.getMessage());
                    }
                }

                @Override
                public void onErrorResponse(String error) {
                    Log.e(logTag, "getThirdAppId 支付宝授权失败：" + error);
                    notifyResult(AlipayAuthManager.this, false, "获取支付宝平台应用id失败");
                }
            });
        }
    }

    public static AdProviderListener getCallback(AlipayAuthManager provider) {
        return provider.callback;
    }

    /**
     * Builds the twelve parameters that buildSignContent sorts and encodes; orderId becomes
     * target_id, and signType true gives "RSA2", false gives "RSA".
     */
    private Map<String, String> buildAuthParams(String orderId, boolean signType) {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", appId);
        // Falls back to a fixed literal when no pid has been received or set.
        params.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        params.put("apiname", "com.alipay.account.auth");
        params.put("method", "alipay.open.auth.sdk.code.get");
        params.put("app_name", "mc");
        params.put("biz_type", "openservice");
        params.put("product_id", "APP_FAST_LOGIN");
        params.put("scope", "kuaijie");
        params.put("target_id", orderId);
        params.put("halfScreenAuth", "true");
        params.put("auth_type", "AUTHACCOUNT");
        params.put("sign_type", signType ? "RSA2" : "RSA");
        return params;
    }

    /**
     * With usEncoder true the value is form-URL-encoded as UTF-8, so a space becomes "+" and "&"
     * becomes "%26"; with false it is appended as is.
     */
    private String buildParam(String key, String value, boolean usEncoder) {
        StringBuilder param = new StringBuilder();
        param.append(key).append("=");
        if (usEncoder) {
            try {
                param.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // If UTF-8 is reported as unsupported the raw value is used instead.
                param.append(value);
            }
        } else {
            param.append(value);
        }
        return param.toString();
    }

    public static String[] splitAuthResult(AlipayAuthManager provider, String authResult) {
        return provider.splitParams(authResult);
    }

    private String[] splitParams(String authResult) {
        String[] resultArray;
        // Drops the last character before splitting, for example "a=1&b=2X" becomes "a=1&b=2" and
        // then ["a=1", "b=2"].
        authResult = authResult.substring(0, authResult.length() - 1);
        resultArray = authResult.split("&");
        return resultArray;
    }

    @NonNull
    private String getBaseUrl() {
        // The debug host replaces the default when sdkInfo reports debug, and any non-null server
        // URL from the WeChat login config overrides both.
        String url = "https://nb.appserver.example/";
        if (null != sdkInfo && sdkInfo.isDebug()) {
            url = "http://nb.test.appserver.example/";
        }
        String server = WeChatLoginManager.getInstance().getSdkConfig().getServerUrl();
        if (server != null) {
            url = server;
        }
        return url;
    }

    /**
     * 设置第三方平台应用id
     *
     * @param object
     */
    public static String setAppId(AlipayAuthManager object, String data) {
        object.appId = data;
        return data;
    }

    /**
     * 支付宝签名使用的pid
     *
     * @param object
     * @param data
     * @return
     */
    public static String setPid(AlipayAuthManager object, String data) {
        object.pid = data;
        return data;
    }

    /**
     * 设置访问支付宝接口的字符串
     *
     * @param object
     * @param data
     * @return
     */
    public static String setAuthInfo(AlipayAuthManager object, String data) {
        object.authInfo = data;
        return data;
    }

    /**
     * 获取访问支付宝字符串
     *
     * @param object
     * @return
     */
    public static String getAuthInfo(AlipayAuthManager object) {
        return object.authInfo;
    }

    /**
     * 设置
     *
     * @param runnable 回调
     * @return
     */
    public static Runnable setPendingRunnable(Runnable runnable) {
        // Replaces the single static slot shared by all instances.
        pendingRunnable = runnable;
        return runnable;
    }

    public static Runnable getPendingRunnable() {
        return pendingRunnable;
    }

    /**
     * 将Bundle的内容逐项转为字符串
     *
     * @param bundle
     * @return
     */
    private String bundleToString(Bundle bundle) {
        // Returns "null" for a null bundle; otherwise each entry becomes "key=>value" followed by
        // a newline.
        if (null == bundle) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    public static String getLogTag(AlipayAuthManager object) {
        return object.logTag;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * 绑定支付宝
     * <p>
     * 说明 通知服务器，根据授权code，获取用户信息，建立绑定关系
     *
     * @param activity Activity
     * @param subId    授权码
     */
    private void bindAlipay(Activity activity, String subId) {
        if (null == sdkInfo) {
            Log.e(logTag, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }
        QfqNetworkLoader networkLoader = sdkInfo.getQfqNetworkLoader();
        if (null == networkLoader) {
            Log.e(logTag, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("code", subId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts the auth code as "code"; a status of 0 in the reply is reported as success, any
        // other status as failure with the status number and the server's msg.
        networkLoader.postQfqDataWithPath(getBaseUrl(), "Share/BindAlipay", data, new QfqNetworkLoader.QfqNetworkCallback() {

            @Override
            public void onResponse(JSONObject result) {
                String responseMessage = "bindAlipay onResponse()>> " + result;
                try {
                    // A null reply is reported as a failure through onErrorResponse.
                    if (result != null) {
                        // If the listener was already used and cleared, a non-null reply is
                        // ignored without any notification.
                        if (callback != null) {
                            int status = result.optInt("status");
                            if (status == 0) {
                                notifyResult(AlipayAuthManager.this, true, "支付宝绑定成功");
                            } else {
                                // For status 3 and msg "x", the listener receives "3：x" using the
                                // full-width colon.
                                notifyResult(AlipayAuthManager.this, false, status + "：" + result.optString("msg"));
                            }
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String error) {
                Log.e(logTag, "bindAlipay 支付宝授权失败: " + error);
                // Network errors and exceptions while reading the reply both end here with the
                // same bind-failure message.
                notifyResult(AlipayAuthManager.this, false, "绑定支付宝失败！");
            }
        });
    }
}
