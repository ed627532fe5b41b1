/*
 * Supplies server base URLs and opens pages. Every URL getter returns the SDK's configured server
 * URL when the SDK config is in beta, and otherwise a fixed base URL of its own. getBaseUrl,
 * getContext, getHost and getToken all repeat getNotifyUrl. buildSignedUrl appends request-signing
 * parameters as a query string. The page openers send each call to a PageNavigator route, or start
 * a page through initPay using targetClass as the default page class.
 */
package app.net2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import app.device.ActivityNavigator;
import app.device.PageNavigator;
import app.hub.PaymentService;
import app.hub.PaymentServiceUtil;
import app.login.wechat.WeChatLoginManager;
import app.module4.SdkFacade;
import app.page.PageConfig;
import app.util3.RequestSigner;

import org.json.JSONException;
import org.json.JSONObject;

import ui.titlebar.TitleBarConfig;

public class WebUrlProvider implements PaymentService {
    /**
     * Null until setTargetClass is called. Until then initPay has no default page class, and
     * openMembership passes null as its page class.
     */
    private Class targetClass;

    /**
     * Both helpers read the SDK config on every call, so a URL getter reflects the current beta
     * flag rather than a cached one.
     */
    private boolean isTestServer() {
        WeChatLoginManager sdk = WeChatLoginManager.getInstance();
        return sdk.getSdkConfig().isBeta();
    }

    private String testServer() {
        return WeChatLoginManager.getInstance().getSdkConfig().getServerUrl();
    }

    @Override
    public String getOrderNo() {
        // In beta mode every getter returns the same server URL, so the separate endpoints
        // collapse into one.
        return isTestServer() ? testServer() : "https://root.example/";
    }

    @Override
    public String getMerchantId()  {
        return isTestServer() ? testServer() : "https://root.example/v2/";
    }

    @Override
    public String getPayChannel() {
        return isTestServer() ? testServer() : "https://portal.example/api/";
    }

    @Override
    public String getCurrency()  {
        return isTestServer() ? testServer() : "https://shared.example/api/";
    }

    @Override
    public String getProductId() {
        return isTestServer() ? testServer() : "https://pages.example/";
    }

    @Override
    public String getPayToken() {
        return isTestServer() ? testServer() : "https://site.example/";
    }

    @Override
    public String getNotifyUrl()  {
        return isTestServer() ? testServer() : "https://root.example/v2/";
    }

    @Override
    public String getChannelCode() {
        return isTestServer() ? testServer() : "https://bonus.example/api/";
    }

    @Override
    public String getPayStatus() {
        return isTestServer() ? testServer() : "https://games.example/api/";
    }

    @Override
    public Class getPayActivityClass() {
        return targetClass;
    }

    @Override
    public String getBaseUrl() {
        return getNotifyUrl();
    }

    @Override
    public String getContext() {
        return getNotifyUrl();
    }

    @Override
    public String getHost() {
        return getNotifyUrl();
    }

    @Override
    public String getToken() {
        return getNotifyUrl();
    }

    @Override
    public Class getWebClass() {
        return targetClass;
    }

    @Override
    public void openPage(Activity activity, PageConfig config) {
        initPay(activity, config);
    }

    private String buildQueryString() {
        JSONObject paramsJson = null;
        try {
            // Signing parameters arrive as a JSON string. If it fails to parse, the error is
            // printed and an empty object is used, giving an empty query string.
            paramsJson = new JSONObject(RequestSigner.buildParamsJsonLite(null));
        } catch (JSONException e) {
            e.printStackTrace();
            paramsJson = new JSONObject();
        }

        StringBuilder sb = new StringBuilder();
        Iterator<String> it = paramsJson.keys();
        while (it.hasNext()) {
            String key = it.next();
            Object value = paramsJson.opt(key);
            // Only "_token" is URL-encoded, and on an encoding error its raw value is kept. Other
            // values are appended as-is. For example, a=1 and _token "x y" give "a=1&_token=x+y".
            if ("_token".equals(key)) {
                String str = String.valueOf(value);
                try {
                    str = URLEncoder.encode(str, "utf-8");
                } catch (Exception e) {
                }
                sb.append("&").append(key).append("=").append(str);
            } else {
                sb.append("&").append(key).append("=").append(value);
            }
        }
        String url = sb.toString();
        // Each pair is prefixed with "&", so the first character is dropped; an empty builder is
        // left empty.
        url = url.length() > 0 ? url.substring(1) : url;
        return url;
    }

    @Override
    public String buildSignedUrl(String url) {
        StringBuilder sb = new StringBuilder(url);
        // Uses "&" if the URL already has a "?", otherwise "?". For example, "page" becomes
        // "page?a=1", and "page?x=2" becomes "page?x=2&a=1".
        sb.append(url.indexOf("?") >= 0 ? "&" : "?")
                .append(buildQueryString());
        return sb.toString();
    }

    @Override
    public void openMembership(Activity activity) {
        TitleBarConfig config = new TitleBarConfig();
        // The page URL is the product base URL plus "account/newwithdraw", passed through
        // setBackText.
        PageNavigator.startRoutedPage(activity, config.setBackText(getProductId() + "account/newwithdraw")
                .setHasBack(false)
                .setHasRefresh(false)
                .setPageClass(targetClass));
    }

    @Override
    public void openSubscribe(Activity activity) {
        PageNavigator.openProtocol(activity);
    }

    @Override
    public void openInvoice(Activity activity) {
        PageNavigator.openBindProfile(activity);
    }

    @Override
    public void openOrderList(Activity activity) {
        PageNavigator.openAboutPage(activity);
    }

    @Override
    public void openAddress(Activity activity) {
        PageNavigator.openPrivacyProtocol(activity);
    }

    @Override
    public void openCoupon(Activity activity) {
        PageNavigator.openFeedback(activity);
    }

    @Override
    public void openWallet(Activity activity) {
        PageNavigator.openSpeedTest(activity);
    }

    @Override
    public void openRecharge(Activity activity) {
        PageNavigator.openCashoutList(activity);
    }

    @Override
    public void openCashier(Activity activity) {
        PageNavigator.openPrivacyPolicy(activity);
    }

    @Override
    public void initPay(Context activity, PageConfig config) {
        // A config without a page class falls back to targetClass. If that is also null, the
        // SdkFacade branch runs, and it casts the context to Activity, so callers must pass an
        // Activity in that case.
        if (config.getPageClass() == null) {
            config.setPageClass(targetClass);
        }
        if (config.getPageClass()!= null) {
            Bundle bundle = new Bundle();
            // The target page receives the original URL and the config's string form under these
            // two extra keys.
            bundle.putString("ext_webView_from_url", config.getUrl());
            bundle.putString("ext_webView_pageconfig", config.toString());
            Class clazz=config.getPageClass();
            Intent intent = new Intent(activity, clazz);
            intent.putExtras(bundle);
            ActivityNavigator.startActivity(activity, intent);
        } else {
            SdkFacade.openDetail(0, config.getUrl(), config.toString(), (Activity) activity);
        }
    }

    public void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public String getName() {
        return PaymentServiceUtil.getPaymentServiceClassName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}
