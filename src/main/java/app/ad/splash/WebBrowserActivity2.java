/*
 * Hosts one web page in a WebView and styles its toolbar, status bar and buttons from a
 * PageConfig. The URL and the optional PageConfig JSON come from the launching Intent or from
 * saved state. onCreate reads them, picks a layout, binds the views and the WebView clients,
 * applies the config, registers two local broadcast receivers and two AdTaskQueue callbacks keyed
 * by the URL's MD5, then loads the URL. Two JavaScript interfaces let the page call into native
 * code, and the callback methods send results back through loadUrl or MessageSender. The isClosing
 * flag shared by exitPage and onDestroy makes the page-exit report run at most once.
 */
package app.ad.splash;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import com.zenvovia.quickviewdrama.R;
import ad.config2.PageConfig;
import ad.config2.WebViewConfig;
import ads.data.detail.AdDetail;
import ads.data.detail.AdInfo;
import ads.data.detail.ReportParams;
import app.splash2.BaseOrientationActivity;
import app.web.share.ObjectShareHolder;
import ads.popup.CustomWebView;

import org.json.JSONObject;

import graphics.AnimatedDrawable;

import app.jsbridge.WebJsBridge;

import app.util3.PlatformNames;
import app.util3.RequestSigner;
import app.util3.ToastUtils2;
import app.util3.JsonUtils;
import app.util3.UsageStatsHelper;

import ad.promo.AdTaskQueue;
import ad.promo.DelayedRunner;
import ad.promo.MessageSender;

import app.module4.SdkFacade;

import host.ActivityCallback;

import ads.init.AdSdkManager;

import app.jsbridge.WebAppBridge;

import contract.ViewCallback;

import codec.StringDecoder;

/**
 * The static methods that take a WebBrowserActivity2 argument expose private fields and methods to
 * the anonymous listeners and clients below, which reach the activity only through them.
 */
public class WebBrowserActivity2 extends BaseOrientationActivity implements ActivityCallback, ViewCallback {

    /**
     * Page-facing bridge, created in onCreate before bindViews because addJsInterfaces and
     * registerReceivers both need it.
     */
    private WebAppBridge jsBridge;
    /**
     * Params last given to setPendingResultTask; onActivityResult hands them to
     * setPendingResultTask again when request code 17 returns.
     */
    private ReportParams pendingResultTask;
    private DelayedRunner delayedRunner;
    /**
     * Set by exitPage before it reports the exit, so onDestroy skips a second report.
     */
    private boolean isClosing= false;
    private Context context;
    private String url;
    /**
     * Equals 10000. openImagePicker and onActivityResult use the literal 0x2710, so all three
     * values must stay equal.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 0x2710;
    /**
     * Single-URI callback from the openFileChooser overloads. It is answered and cleared in
     * onActivityResult.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Multi-URI callback from onShowFileChooser. It is answered and cleared in
     * handleFileChooserResult.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private CustomWebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout toolbarLayout;
    /**
     * Last header value seen in shouldInterceptRequest, sent again on loads made by
     * shouldOverrideUrlLoading.
     */
    private String referer;
    private ImageView backView;
    private ImageView refreshView;
    private TextView titleView;
    private ImageView closeView;
    /**
     * MD5 hex of url, set in loadPageContent. It names the AdTaskQueue tasks that reportPageExit
     * later removes, and stays null when url is blank.
     */
    private String urlKey;
    /**
     * Set once by onReady. After that, every onResume loads a fixed URL into the page.
     */
    private boolean needReload= false;
    private WebJsBridge adManager;
    private ImageView loadingView;
    private PageConfig pageConfig;
    private ObjectShareHolder.DownloadReceiver downloadReceiver;
    private ObjectShareHolder.WxShareResultReceiver wxShareResultReceiver;
    /**
     * Created on the first call to updateLoading that shows the indicator, then reused.
     */
    private AnimatedDrawable loadingDrawable;
    /**
     * Builds a fresh WebViewConfig instead of forwarding the caller's. Only the title and URL are
     * copied; orientation is forced to portrait, only the back button is shown and toolbarStatus
     * is 1. The URL is also put as its own extra so readArguments can read it directly.
     */
    public static void startActivity(Activity activity, WebViewConfig webViewConfig) {
        Intent intent= new Intent();


        WebViewConfig.Builder builder = new WebViewConfig.Builder();
        // A blank title becomes the empty string, so the builder never gets null.
        builder.title(JsonUtils.isBlank(webViewConfig.getTitle())? "": webViewConfig.getTitle())
                .url(webViewConfig.getUrl())
                .orientation(Configuration.ORIENTATION_PORTRAIT)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // build() returns a Parcelable-style config, which putExtra below stores under a key from
        // StringDecoder.
        WebViewConfig result = builder.build();

        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),webViewConfig.getUrl());
        intent.setClass(activity, WebBrowserActivity2.class);
        activity.startActivity(intent);
    }

    /**
     * Saved state wins over the Intent only when it contains the config key; otherwise both values
     * come from the Intent. pageConfig stays null when the config string is blank, and initLayout,
     * applyPageConfig and the back handling all check for that.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        String str;
        if (savedInstanceState != null && savedInstanceState.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            str = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            str = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!PlatformNames.isBlank(str)) {
            pageConfig = (new Gson()).fromJson(str, PageConfig.class);
        }
    }

    /**
     * Only delegates to overrideExitAnim from the base class. closeSelf and closeOnDone do the
     * same.
     */
    public static void closePage(WebBrowserActivity2 webBrowserActivity2) {
        webBrowserActivity2.overrideExitAnim();
    }

    private void loadInitialUrl() {
        webView.loadUrl(url);
    }

    /**
     * Returns the callback it stored, so a caller can assign and use it in one expression.
     */
    public static ValueCallback setUploadCallback(WebBrowserActivity2 webBrowserActivity2, ValueCallback valueCallback) {
        webBrowserActivity2.uploadCallback = valueCallback;
        return valueCallback;
    }

    /**
     * JavaScript is turned off and the exit is reported only on the first call. finish() runs on
     * every call.
     */
    private void exitPage() {
        if (!this.isClosing) {
            this.isClosing = true;
            this.webView.getSettings().setJavaScriptEnabled(false);
            reportPageExit();
        }
        finish();
    }

    public static PageConfig getPageConfig(WebBrowserActivity2 webBrowserActivity2) {
        return webBrowserActivity2.pageConfig;
    }

    public static void closeSelf(WebBrowserActivity2 webBrowserActivity2) {
        webBrowserActivity2.overrideExitAnim();
    }

    public static void setLoadingVisibility(WebBrowserActivity2 webBrowserActivity2, int i) {
        webBrowserActivity2.updateLoading(i);
    }

    public static String setReferer(WebBrowserActivity2 webBrowserActivity2, String str) {
        webBrowserActivity2.referer = str;
        return str;
    }

    /**
     * Does nothing when pageConfig is null. With button info, web history comes first, then the
     * intercept flag (which loads a fixed URL in place of closing), then exit. onKeyDown checks
     * the intercept flag before history instead.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (WebBrowserActivity2.getPageConfig(WebBrowserActivity2.this) != null) {
                    if (WebBrowserActivity2.getPageConfig(WebBrowserActivity2.this).getButtonInfo() != null) {
                        if (WebBrowserActivity2.getWebViewOf(WebBrowserActivity2.this).canGoBack()) {
                            WebBrowserActivity2.getWebViewOf(WebBrowserActivity2.this).goBack();
                        } else if (WebBrowserActivity2.getPageConfig(WebBrowserActivity2.this).getButtonInfo().isHasInterceptBackBtn()) {
                            WebBrowserActivity2.getWebViewOf(WebBrowserActivity2.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            WebBrowserActivity2.requestExit(WebBrowserActivity2.this);
                            WebBrowserActivity2.closePage(WebBrowserActivity2.this);
                        }
                    } else if (WebBrowserActivity2.getWebViewOf(WebBrowserActivity2.this).canGoBack()) {
                        WebBrowserActivity2.getWebViewOf(WebBrowserActivity2.this).goBack();
                    } else {
                        WebBrowserActivity2.requestExit(WebBrowserActivity2.this);
                        WebBrowserActivity2.closeSelf(WebBrowserActivity2.this);
                    }
                }
            }
        };
    }

    /**
     * Both receivers are inner instances of one ObjectShareHolder, so they share the same WebView
     * and bridge. Each listens on its own local action, and onDestroy unregisters them.
     */
    private void registerReceivers() {
        ObjectShareHolder holder=new ObjectShareHolder(webView,jsBridge);
        downloadReceiver = holder.new DownloadReceiver();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, intentFilter);


        wxShareResultReceiver = holder.new WxShareResultReceiver();
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, intentFilter2);

    }


    public static Context getContextOf(WebBrowserActivity2 webBrowserActivity2) {
        return webBrowserActivity2.context;
    }

    public static void launchPicker(WebBrowserActivity2 webBrowserActivity2) {
        webBrowserActivity2.openImagePicker();
    }

    /**
     * i is a View visibility constant: 0 is VISIBLE and 8 is GONE. Showing the indicator starts
     * the animation and posts a hide after 5000 ms. Hiding it only stops the drawable. Any
     * exception, including a hide before the drawable exists, is printed and ignored.
     */
    private void updateLoading(int i) {
        try {
            this.loadingView.setVisibility(i);
            if (this.loadingView.getVisibility() == 0) {
                if (this.loadingDrawable == null) {
                    this.loadingDrawable = new AnimatedDrawable(getResources(), R.drawable.qfq_loading);
                }
                this.loadingView.setImageDrawable(this.loadingDrawable);
                this.loadingDrawable.start();
                // Hide the loading indicator after five seconds at the latest
                this.delayedRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // delayedRunner may run the task off the UI thread, so the view change is
                        // posted back to it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(WebBrowserActivity2.this, 8);
                            }
                        });
                    }
                }, 5000);
                return;
            }
            this.loadingDrawable.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Spins the tapped refresh icon once and reloads the current page.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(WebBrowserActivity2.getContextOf(WebBrowserActivity2.this),  R.anim.qfq_360_anim_rotate));
                WebBrowserActivity2.getWebViewOf(WebBrowserActivity2.this).reload();
            }
        };
    }

    private void applyEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    public static WebJsBridge getAdManagerOf(WebBrowserActivity2 webBrowserActivity2) {
        return webBrowserActivity2.adManager;
    }

    public static String getUrlOf(WebBrowserActivity2 webBrowserActivity2) {
        return webBrowserActivity2.url;
    }

    /**
     * Uses the same request code that onActivityResult checks. Data is the external images URI,
     * and the action and MIME type come from StringDecoder. If startActivityForResult throws, for
     * example because no app handles the intent, the exception is swallowed.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, 0x2710);
        } catch (Exception e) {
        }
    }

    /**
     * Reports the exit, finishes, then applies the exit animation.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebBrowserActivity2.requestExit(WebBrowserActivity2.this);
                WebBrowserActivity2.closeOnDone(WebBrowserActivity2.this);
            }
        };
    }

    /**
     * scheduleUpdate runs even when urlKey is null; string concatenation then appends "null" to
     * the prefix. The two callbacks from loadPageContent are removed only when urlKey is set and
     * url is not blank.
     */
    private void reportPageExit() {
        AdTaskQueue.getInstance().scheduleUpdate(StringDecoder.decode(new byte[]{}, new byte[]{}) + urlKey, null);
        if (urlKey != null && !PlatformNames.isBlank(url)) {
            AdTaskQueue.getInstance().removeTask(urlKey);
            AdTaskQueue.getInstance().removeTask(StringDecoder.decode(new byte[]{}, new byte[]{})+ urlKey);
        }
    }

    private View.OnClickListener createNetErrorRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebBrowserActivity2.getWebViewOf(WebBrowserActivity2.this).reload();
            }
        };
    }

    /**
     * Registers two callbacks: one under urlKey and one under a prefix plus urlKey. The first
     * loads a URL built from the extra value it receives and the page URL. The second loads a
     * fixed URL. reportPageExit removes both. Nothing is registered when url is blank.
     */
    private void loadPageContent() {
        if (!PlatformNames.isBlank(url)) {
            this.urlKey = RequestSigner.md5Hex(url);
            AdTaskQueue.getInstance().addTask(this.urlKey, new AdTaskQueue.ResultCallback() {
                @Override
                public void onResult(String extra) {
                    WebBrowserActivity2.getWebViewOf(WebBrowserActivity2.this).loadUrl(
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + extra + StringDecoder.decode(new byte[]{}, new byte[]{}) + getUrlOf(WebBrowserActivity2.this)
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            AdTaskQueue.getInstance().addTask(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.urlKey, new AdTaskQueue.ResultCallback() {
                @Override
                public void onResult(String extra) {
                    WebBrowserActivity2.getWebViewOf(WebBrowserActivity2.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Must run before bindViews, because the view IDs are looked up in whichever layout is set
     * here. A null config or a null toolbar picks qfq_activity_broswer.
     */
    private void initLayout() {
        PageConfig pageConfig2 = this.pageConfig;
        if (pageConfig2 == null || pageConfig2.getToolbar() == null) {
            setContentView(R.layout.qfq_activity_broswer);
        } else {
            setContentView(R.layout.qfq_activity_broswer2);
        }
    }

    public static void requestExit(WebBrowserActivity2 webBrowserActivity2) {
        webBrowserActivity2.exitPage();
    }

    public static CustomWebView getWebViewOf(WebBrowserActivity2 webBrowserActivity2) {
        return webBrowserActivity2.webView;
    }

    public static void closeOnDone(WebBrowserActivity2 webBrowserActivity2) {
        webBrowserActivity2.overrideExitAnim();
    }

    public static SwipeRefreshLayout getRefreshLayoutOf(WebBrowserActivity2 webBrowserActivity2) {
        return webBrowserActivity2.swipeRefreshLayout;
    }

    /**
     * i2 == -1 is RESULT_OK. A cancel, or a missing intent, passes null to the page. If the intent
     * carries a data string, it replaces the ClipData array with a single URI. For example, three
     * clip items and no data string produce an array of three. The callback is cleared afterwards
     * so it is answered only once.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int i, int i2, Intent intent) {
        if (i == 0x2710 && this.filePathCallback != null) {
            Uri[] uriArr = null;
            if (i2 == -1 && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    uriArr = new Uri[clipData.getItemCount()];
                    for (int i3 = 0; i3 < clipData.getItemCount(); i3++) {
                        uriArr[i3] = clipData.getItemAt(i3).getUri();
                    }
                }
                if (dataString != null) {
                    uriArr = new Uri[]{Uri.parse(dataString)};
                }
            }
            this.filePathCallback.onReceiveValue(uriArr);
            this.filePathCallback = null;
        }
    }
    /**
     * webView and swipeRefreshLayout must be found before they are linked, and errorView must be
     * assigned before its reload button gets a listener. JavaScript interfaces are added last,
     * after both clients are set.
     */
    private void bindViews() {
        this.toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_rl);
        this.webView = findViewById(R.id.tbsWebview);

        this.swipeRefreshLayout =  findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled. applyPageConfig may enable it later.
        this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout,false);

        this.backView = (ImageView) findViewById(R.id.back_iv);
        this.closeView =  findViewById(R.id.close_iv);
        this.titleView = (TextView) findViewById(R.id.title_tv);
        this.refreshView =  findViewById(R.id.refresh_iv);
        this.loadingView = (ImageView) findViewById(R.id.loadingIv);
        // The custom WebView shows this view through showErrorPage, and onPageStarted hides it
        // again.
        this.webView.errorView =  findViewById(R.id.netErrorView);
        this.backView.setOnClickListener(createBackListener());
        this.closeView.setOnClickListener(createCloseListener());
        this.refreshView.setOnClickListener(createRefreshListener());
        this.webView.errorView.reloadButton.setOnClickListener(createNetErrorRetryListener());
        this.webView.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView webView, String s) {
                // Clears both the loading image and the swipe spinner once a page finishes,
                // whichever started the load.
                setLoadingVisibility(WebBrowserActivity2.this, 8);
                getRefreshLayoutOf(WebBrowserActivity2.this).setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                setLoadingVisibility(WebBrowserActivity2.this, 0);
                // Hides the error view at the start of each load, so a retry that succeeds does
                // not leave the error layer over the page.
                getWebViewOf(WebBrowserActivity2.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, str, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Shows the error view with the error code and the URL of the request that failed.
                getWebViewOf(WebBrowserActivity2.this).showErrorPage(getContextOf(WebBrowserActivity2.this), webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load, so such pages are never shown.
                sslErrorHandler.cancel();
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                // WebView calls this off the UI thread, so referer is written from a background
                // thread.
                webResourceRequest.getUrl().toString();
                Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
                // Remember the header so that later loads can send it again
                if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    setReferer(WebBrowserActivity2.this, requestHeaders.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                // Returns the default response, so every request still goes to the network
                // normally.
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // URLs without either of the two prefixes are handed to another app
                if (!str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // The intent uses an action from StringDecoder and the clicked URL. If no
                    // installed app can resolve it, a toast is shown in place of launching.
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(str));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showText(WebBrowserActivity2.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        WebBrowserActivity2.this.startActivity(intent);
                    }
                    // Returning true in both branches keeps the WebView from loading these URLs
                    // itself.
                    return true;
                }
                // Matching URLs are loaded again by hand so the stored referer can be sent as a
                // header. When no referer is stored, an empty header map is sent.
                HashMap<String, String> hashMap = new HashMap<>();
                if (!TextUtils.isEmpty(getRefererOf(WebBrowserActivity2.this))) {
                    hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getRefererOf(WebBrowserActivity2.this));
                    webView.loadUrl(str, hashMap);
                } else {
                    webView.loadUrl(str, hashMap);
                }
                return true;
            }

            // Older signature of onReceivedError; it shows the same error view, using the failing
            // URL string.
            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                getWebViewOf(WebBrowserActivity2.this).showErrorPage(getContextOf(WebBrowserActivity2.this), i, s1);
            }
        });
        // onProgressChanged only calls the base implementation.
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // The callback is stored before the picker starts, so onActivityResult can find
                // it. Returning true tells WebView the callback will be answered.
                setFilePathCallback(WebBrowserActivity2.this, valueCallback);
                launchPicker(WebBrowserActivity2.this);
                return true;
            }

            // The three openFileChooser overloads carry no @Override because the public
            // WebChromeClient does not declare them. Each stores the single-URI callback and opens
            // the same picker.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                setUploadCallback(WebBrowserActivity2.this, valueCallback);
                launchPicker(WebBrowserActivity2.this);
            }

            public void openFileChooser(ValueCallback valueCallback, String str) {
                setUploadCallback(WebBrowserActivity2.this, valueCallback);
                launchPicker(WebBrowserActivity2.this);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String str, String str2) {
                setUploadCallback(WebBrowserActivity2.this, valueCallback);
                launchPicker(WebBrowserActivity2.this);
            }
        });
        addJsInterfaces();
    }

    /**
     * Returns the callback it stored, like setUploadCallback.
     */
    public static ValueCallback setFilePathCallback(WebBrowserActivity2 webBrowserActivity2, ValueCallback valueCallback) {
        webBrowserActivity2.filePathCallback = valueCallback;
        return valueCallback;
    }

    public static String getRefererOf(WebBrowserActivity2 webBrowserActivity2) {
        return webBrowserActivity2.referer;
    }

    /**
     * For the picker request, it returns early when neither callback is waiting. data is set only
     * on RESULT_OK with a non-null intent. A waiting multi-URI callback takes precedence over the
     * single-URI one.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        Uri data;
        if (i == 0x2710) {
            if (this.uploadCallback != null || this.filePathCallback != null) {
                data = (intent == null || i2 != -1) ? null : intent.getData();
            } else {
                return;
            }
            if (this.filePathCallback != null) {
                handleFileChooserResult(i, i2, intent);
                return;
            }
            ValueCallback<Uri> valueCallback = this.uploadCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(data);
                this.uploadCallback = null;
            }
        } else if (i == 17) {
            setPendingResultTask(this.pendingResultTask);
        }
    }

    /**
     * Closes at once, ignoring web history. The back key reaches this only when onKeyDown hands it
     * to super, which happens when pageConfig or its button info is null.
     */
    @Override
    public void onBackPressed() {
        exitPage();
    }

    /**
     * The bridges and delayedRunner must exist before bindViews and updateLoading use them.
     * readArguments must run before the blank-URL check. A blank URL finishes before any view or
     * receiver is set up, which is why onDestroy and onResume check for null.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.context = this;
        this.jsBridge = new WebAppBridge(this);
        this.adManager = new WebJsBridge(this);
        this.delayedRunner = new DelayedRunner();
        readArguments(bundle);
        if (PlatformNames.isBlank(url)) {
            finish();
            return;
        }
        applyEnterAnimation();
        initLayout();
        bindViews();
        applyPageConfig(this.pageConfig);
        // A restored instance with no slot id from AdSdkManager calls finish(), but the rest of
        // onCreate still runs.
        if (bundle != null && AdSdkManager.getInstance().getSlotId() == null) {
            finish();
        }
        registerReceivers();
        loadPageContent();
        loadInitialUrl();
    }

    /**
     * The WebView is detached from its parent and stopped, and its JavaScript is turned off,
     * before destroy(). Receivers are unregistered only if registerReceivers ran. The exit is
     * reported here only when exitPage has not already done it.
     */
    @Override
    public void onDestroy() {
        if (this.webView != null) {
            ViewParent parent = this.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(this.webView);
            }
            this.webView.stopLoading();
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.webView.clearHistory();
            this.webView.clearView();
            this.webView.removeAllViews();
            this.webView.destroy();
        }
        if(this.downloadReceiver !=null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        if(this.wxShareResultReceiver !=null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);

        if (!this.isClosing) {
            reportPageExit();
        }
        super.onDestroy();
    }

    /**
     * Key code 4 is KEYCODE_BACK. Without button info the key goes to super. With it, the
     * intercept flag comes first, then web history, then exit with the close animation. Every
     * other key goes to super.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (getPageConfig(this) == null || pageConfig.getButtonInfo() == null) {
            return super.onKeyDown(i, keyEvent);
        }
        if (i == 4 && this.pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
            this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        } else if (i == 4 && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        } else if (i == 4) {
            exitPage();
            overrideExitAnim();
            return true;
        } else {
            return super.onKeyDown(i, keyEvent);
        }
    }

    /**
     * onResume runs after onCreate even when onCreate finished early, and webView is null then.
     * Once onReady has set needReload, each resume loads the same fixed URL.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.webView != null) {
            this.webView.onResume();
            if (this.needReload) {
                this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Wraps s and i between three fixed pieces, then loads the result on the UI thread, because
     * callers may run on other threads and the WebView must be used on the UI thread.
     */
    @Override
    public void callJsFunction(String s, int i) {
        final String stringBuilder = StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(stringBuilder);
            }
        });
    }

    /**
     * Does nothing for a null config. Any exception in it, such as Color.parseColor on a malformed
     * color, is printed and skips the remaining steps. The toolbar branch hides buttons with
     * INVISIBLE, which keeps their space, and leaves pull-to-refresh off. The other branch hides
     * buttons with GONE and can turn pull-to-refresh on.
     */
    public void applyPageConfig(PageConfig pageConfig) {
        if (pageConfig != null) {
            try {
                if (pageConfig.getToolbar() != null) {
                    if (PlatformNames.isBlank(pageConfig.getToolbar().getToolbarBgColor())) {
                        this.toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        this.toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    }
                    if (!PlatformNames.isBlank(pageConfig.getToolbar().getTitle())) {
                        this.titleView.setText(pageConfig.getToolbar().getTitle());
                        this.titleView.setVisibility(View.VISIBLE);
                    } else {
                        this.titleView.setVisibility(View.GONE);
                    }
                    if (PlatformNames.isBlank(pageConfig.getToolbar().getToolbarBgColor())) {
                        // With no toolbar color, the status bar gets a color string from
                        // StringDecoder instead.
                        PlatformNames.setStatusBar(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        PlatformNames.setStatusBar(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                    }
                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            this.backView.setVisibility(View.VISIBLE);
                        } else {
                            this.backView.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            this.closeView.setVisibility(View.VISIBLE);
                        } else {
                            this.closeView.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            this.refreshView.setVisibility(View.VISIBLE);
                        } else {
                            this.refreshView.setVisibility(View.INVISIBLE);
                        }
                        SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout;
                        if (swipeRefreshLayout2 != null) {
                            this.webView.setSwipeRefreshLayout(swipeRefreshLayout2,false);
                        }
                    }
                } else {
                    // Without a toolbar, the status bar settings decide the toolbar's top margin.
                    // When penetrable, the margin is the value from SdkFacade: window width in
                    // full screen, window height otherwise. When not penetrable, the margin is 0.
                    if (pageConfig.getStatusbar() != null) {
                        if (pageConfig.getStatusbar().isPenetrable()) {
                            PlatformNames.setStatusBar(this, true, null, pageConfig.getStatusbar().isDark());
                            // The cast assumes the toolbar's parent is a FrameLayout. Otherwise
                            // the ClassCastException is caught below.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.toolbarLayout.getLayoutParams();
                            int windowHeight;
                            if (SdkFacade.isFullScreen(this)) {
                                windowHeight = SdkFacade.getWindowWidth(this);
                            } else {
                                windowHeight = SdkFacade.getWindowHeight(this);
                            }
                            layoutParams.topMargin = windowHeight;
                            this.toolbarLayout.setLayoutParams(layoutParams);
                        } else {
                            if (!PlatformNames.isBlank(pageConfig.getStatusbar().getStatusbarColor())) {

                                PlatformNames.setStatusBar(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.toolbarLayout.getLayoutParams();
                            layoutParams2.topMargin = 0;
                            this.toolbarLayout.setLayoutParams(layoutParams2);
                        }
                    }
                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            this.backView.setVisibility(View.VISIBLE);
                        } else {
                            this.backView.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            this.closeView.setVisibility(View.VISIBLE);
                        } else {
                            this.closeView.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            this.refreshView.setVisibility(View.VISIBLE);
                        } else {
                            this.refreshView.setVisibility(View.GONE);
                        }
                        if (this.swipeRefreshLayout != null) {
                            if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                                this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout,true);
                                // Pulling down loads a fixed URL into the page rather than calling
                                // reload().
                                this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                                    @Override
                                    public void onRefresh() {
                                        getWebViewOf(WebBrowserActivity2.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout,false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Passes the two strings to the page through MessageSender.
     */
    @Override
    public void onResult(String str, String str2) {
        MessageSender.sendPair(this.webView, str, str2);
    }

    @Override
    public void onFailed() {
        MessageSender.reportDefault(this.webView);
    }

    /**
     * Type 1 parses an AdDetail and opens RewardAdActivity; type 2 parses an AdInfo and opens
     * InterstitialAdActivity. In both cases a video ad of the parsed type and code is shown after
     * adConfig.time seconds, for example 3 gives 3000 ms. JSON errors skip both steps, and other
     * types are ignored.
     */
    @Override
    public void onNativeMessage(int i, String str) {
        JSONObject jSONObject;
        Exception e;
        if (i == 1) {

            if (!PlatformNames.isBlank(str)) {
                try {
                    jSONObject = new JSONObject(str);
                    final AdDetail adData = new AdDetail();
                    adData.jsonToObject(jSONObject);
                    if (!PlatformNames.isBlank(str)) {

                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adData);
                        intent.setClass(this, RewardAdActivity.class);
                        startActivity(intent);
                    }
                    this.delayedRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdManagerOf(WebBrowserActivity2.this).showVideoAdWithType(adData.adConfig.adType, adData.adConfig.adCode, null);
                        }
                    }, adData.adConfig.time * 1000);
                } catch (Exception e2) {
                    e = e2;
                }
            }
        } else if (i == 2 && !PlatformNames.isBlank(str)) {
            try {
                jSONObject = new JSONObject(str);
                final AdInfo adInfo = new AdInfo();
                adInfo.jsonToObject(jSONObject);
                if (!PlatformNames.isBlank(str)) {
                    Intent intent2 = new Intent();
                    intent2.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
                    intent2.setClass(this, InterstitialAdActivity.class);
                    startActivity(intent2);
                }
                this.delayedRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getAdManagerOf(WebBrowserActivity2.this).showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                    }
                }, adInfo.adConfig.time * 1000);
                return;
            } catch (Exception e3) {
                e = e3;
                return;
            }
        }
    }

    /**
     * Both objects are exposed to page script under names from StringDecoder. Pages loaded after
     * this call can see them, which is why bindViews runs before loadInitialUrl.
     */
    public void addJsInterfaces() {
        this.webView.addJavascriptInterface(this.adManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.webView.addJavascriptInterface(this.jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onRewardGranted() {
        MessageSender.reportEmpty(this.webView);
    }

    @Override
    public void onReady() {
        if (!this.needReload) {
            this.needReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebBrowserActivity2.getWebViewOf(WebBrowserActivity2.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    public WebView getWebView() {
        return this.webView;
    }

    /**
     * Stores the params for a later request code 17 result and passes them to UsageStatsHelper
     * right away.
     */
    public void setPendingResultTask(ReportParams reportParams) {
        this.pendingResultTask = reportParams;
        UsageStatsHelper.handleUsageCheck(reportParams, this);
    }

    /**
     * Both host accessors return this activity, and getFragment returns null, because the page is
     * hosted directly by an activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    /**
     * Replaces pageConfig and applies it again on the UI thread. Blank input is ignored. The
     * layout chosen in initLayout stays as it was, even if the new config adds or drops a toolbar.
     */
    @Override
    public void onConfigLoaded(String str) {
        if (!PlatformNames.isBlank(str)) {
            this.pageConfig = (new Gson()).fromJson(str, PageConfig.class);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    applyPageConfig(WebBrowserActivity2.getPageConfig(WebBrowserActivity2.this));
                }
            });
        }
    }
}
