/*
 * Hosts a com.tencent.smtt web page for the app, together with its toolbar, loading animation,
 * pull-to-refresh, error page, file upload and ad actions that the page asks for. onAttach keeps
 * the host activity. onCreate reads the page URL and an optional JSON page config. onCreateView
 * builds the views, web clients, JS bridges, broadcast receivers and queued tasks, then starts the
 * first load at once or after ad SDK settings arrive. Fields such as webView, cookie, config,
 * pageLoaded, webViewActive and reloadCount are shared between lifecycle callbacks, the anonymous
 * clients and the public methods. onDestroyView and onDestroy undo the receiver and task
 * registrations.
 */
package app.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import com.zenvovia.quickviewdrama.R;
import ad.config2.PageConfig;
import ad.config2.UserInfo;
import ads.data.detail.AdDetail;
import ads.data.detail.AdInfo;
import ads.data.detail.ReportParams;
import app.ad.splash.RewardAdActivity;
import app.ad.splash.InterstitialAdActivity;
import app.web.share.ObjectShareHolder;
import app.web.share.ObjectShareHolder.DownloadReceiver;
import app.web.share.ObjectShareHolder.WxShareResultReceiver;
import ads.popup.SwipeWebView;

import org.json.JSONObject;

import codec.StringDecoder;

import host.ActivityCallback;
import contract.ViewCallback;
import graphics.AnimatedDrawable;

import ads3.AdSdk;
import ads3.AdProvider;

import app.util3.PlatformNames;
import app.util3.RequestSigner;
import app.util3.AppConstants;
import app.util3.UsageStatsHelper;
import util.ToastUtils;

import ad.promo.AdTaskQueue;
import ad.promo.DelayedRunner;
import ad.promo.MessageSender;

import app.module4.SdkFacade;

import app.jsbridge.WebJsBridge;
import app.jsbridge.WebAppBridge;

import ads.init.AdSdkManager;

/**
 * 加载web页面的fragment
 **/
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements ActivityCallback, ViewCallback {

    /**
     * Address of the page to show. It comes from saved state or arguments, or is replaced by
     * updateUrlAndConfig, and it is loaded directly only when config is non-null.
     */
    private String url;
    private SwipeWebView webView;
    private RelativeLayout toolbarLayout;
    private ImageView backView, closeView, refreshView;
    private TextView titleView;
    /**
     * The last value seen in a request header in shouldInterceptRequest; shouldOverrideUrlLoading
     * sends it back as a header when it is non-empty.
     */
    private String cookie;
    /**
     * Created on the first time the loader is shown, then reused and started or stopped on each
     * visibility change.
     */
    private AnimatedDrawable loadingDrawable;
    private WebAppBridge jsBridge;
    private WebJsBridge adBridge;

    /**
     * Runs the five-second loader hide and the delayed ad calls; it is created in onCreateView,
     * before anything posts to it.
     */
    private DelayedRunner handler;
    /**
     * Set in onAttach and read by the anonymous clients through activityOf, so it must be non-null
     * before any page callback arrives.
     */
    private Activity activity;
    /**
     * Guards loadPage so the page loads once even if both the immediate path and the settings
     * listener reach it; updateUrlAndConfig clears it to allow another load.
     */
    private boolean pageLoaded;
    private SwipeRefreshLayout refreshLayout;
    private ImageView loadingView; //加载进度条view

    private WxShareResultReceiver shareResultReceiver;

    /**
     * Kept so that returning from the usage-access request can replay bindShareData with the same
     * data.
     */
    private ReportParams shareData;
    /**
     * Null when no config JSON was given, which makes loadPage choose a start URL through
     * resolveStartUrl instead of url.
     */
    private PageConfig config;

    //下载广播接收器
    private DownloadReceiver downloadReceiver;

    /**
     * MMKV key under which the most recent non-empty url is stored, so resolveStartUrl can reuse
     * it on a later run.
     */
    private static final String CACHE_KEY = StringDecoder.decode(
            new byte[]{}, new byte[]{}
    );

    /**
     * Single-URI upload callback from the older openFileChooser variants; onActivityResult
     * delivers one URI to it and clears it.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Multi-URI callback from onShowFileChooser; handleFileResult answers it and then clears it,
     * so the next chooser request can register again.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Request code that ties the gallery result in onActivityResult back to the pending chooser
     * callback.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;
    /**
     * Counts reloadPage calls made since the last updateUrlAndConfig, including calls made before
     * the page was ready, so that onReady can catch up on them.
     */
    private int reloadCount = 0; //reload次数
    /**
     * Becomes true on the first onReady; until then pause, resume and reloadPage do not touch the
     * web view.
     */
    private boolean webViewActive; //页面是否已经展示

    public WebViewFragment() {
        logStep("");
        webViewActive = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        logStep("");
        // The cast requires the fragment to be attached to an Activity; any other Context throws
        // ClassCastException here.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logStep("");
        // Runs before onCreateView so that url and config are ready when applyConfig and loadPage
        // use them.
        readArguments(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Both bridges and the handler must exist before initViews, because addJsBridges at the
        // end of initViews installs the bridges and the loader posts to handler.
        jsBridge = new WebAppBridge(this);
        adBridge = new WebJsBridge(this);
        recordTrace(92068854, "", 0.89217013f);
        adBridge.setWebPage(this);
        handler = new DelayedRunner();

        View view = inflateLayout(inflater); // 加载layout
        logStep("");
        // Views must be bound before applyConfig, which changes toolbarLayout, refreshView and
        // refreshLayout.
        initViews(view); // 初始化

        applyConfig(config);

        // On re-creation from saved state, a null ad slot id finishes the host activity, but the
        // view is still built and returned.
        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().getSlotId() == null) {
                activity.finish();
            }
        }

        logStep("");
        //注册广播接收器
        registerReceivers();
        //获取缓存资源
        prefetchResources();
        // Starts the first load now if the ad SDK's native loader exists, or else waits for
        // settings to be loaded.
        ensureLoggedIn();
        markState(1544190600, false, true, true);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Matches the two registrations in registerReceivers, so each view creation registers and
        // each view destruction releases one pair.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(shareResultReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {

        // Removes the two tasks queued by prefetchResources, so a result that arrives later is not
        // delivered to a destroyed fragment's web view.
        clearCache(); //清除缓存

        super.onDestroy();
        logStep("");
    }

    @Override
    public void onPause() {
        super.onPause();

        recordTrace(501274141, "", 0.98526967f);
        // Pause and resume are forwarded only after onReady has marked the page active.
        if (webViewActive && webView != null) {
            webView.onPause();
        }
        logStep("");
    }

    @Override
    public void onResume() {
        super.onResume();

        markState(-318920620, true, false, true);

        if (webViewActive && webView != null) {
            webView.onResume();
        }
        markState(-733135121, false, false, true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        recordTrace(1694643138, "", 0.05795425f);
    }

    // 读取参数
    private void readArguments(@Nullable Bundle savedInstanceState) {

        // The fragment must be created with arguments unless the saved state holds the config key,
        // because the else branch reads from args without a null check.
        Bundle args = getArguments();
        String configJson;
        // Restored state takes priority: when it holds the config key, both the config and the url
        // are read from it instead of from the arguments.
        if (savedInstanceState != null && savedInstanceState.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logStep("");
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configJson = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordTrace(-1611168356, "", 0.7493487f);
            url = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        //缓存
        if (!PlatformNames.isEmpty(url)) {
            recordTrace(354210728, "", 0.4650228f);
            // Caching every non-empty url lets resolveStartUrl reopen the same page on a later run
            // that has no config.
            MMKV.defaultMMKV().encode(CACHE_KEY, url);
        }
        if (!PlatformNames.isEmpty(configJson)) {
            markState(-1363215048, true, false, true);
            Gson gson = new Gson();
            // A non-empty config is parsed into PageConfig; this switches loadPage to load url
            // directly and lets applyConfig style the toolbar.
            config = gson.fromJson(configJson, PageConfig.class);
        }
    }

    /**
     * Chooses the URL to load when no config exists. The MMKV-cached URL wins if it is non-empty;
     * otherwise the ad start URL is used when ad settings exist and are enabled, and the default
     * start URL is used when they do not.
     */
    private String resolveStartUrl() {
        String lastUrl = MMKV.defaultMMKV().decodeString(CACHE_KEY);
        markState(-1126766650, true, false, true);
        if (!PlatformNames.isEmpty(lastUrl)) return lastUrl;

        String finalUrl = AppConstants.defaultStartUrl;
        markState(2046732254, false, false, true);
        if (AdSdkManager.getInstance().adSettings != null
                && AdSdkManager.getInstance().adSettings.isEnabled()) {
            finalUrl = AppConstants.adStartUrl;
        }
        logStep("");
        return finalUrl;
    }

    // 加载layout
    private View inflateLayout(LayoutInflater inflater) {
        // Inflating with a null parent means any layout params on the layout's root are dropped,
        // and the returned view is not attached here.
        View view = inflater.inflate(R.layout.qfq_fragment_broswer, null);
        recordTrace(334636586, "", 0.58870935f);
        return view;
    }

    private void placeholder() {
    }

    // 初始化
    private void initViews(View view) {
        // Binds the toolbar, web view, loader and refresh views, gives the SwipeWebView its error
        // view and reload button, sets click listeners, installs one of two web clients plus the
        // chrome client, and finally adds the JS bridges.
        toolbarLayout = view.findViewById(R.id.toolbar_rl);
        recordTrace(-595809288, "", 0.07364851f);
        webView = view.findViewById(R.id.tbsWebview);
        backView = view.findViewById(R.id.back_iv);
        closeView = view.findViewById(R.id.close_iv);
        recordTrace(-1396261808, "", 0.8237045f);
        titleView = view.findViewById(R.id.title_tv);
        refreshView = view.findViewById(R.id.refresh_iv);
        loadingView = view.findViewById(R.id.loadingIv);
        refreshLayout = view.findViewById(R.id.swiperefreshlayout);
        logStep("");
        // Pull-to-refresh starts disabled; applyConfig turns it on only when the button info asks
        // for it.
        webView.setSwipeRefreshLayout(refreshLayout, false);
        webView.errorView = view.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton = view.findViewById(R.id.reloadPageBtn);
        recordTrace(-431848722, "", 0.27178222f);
        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());

        recordTrace(1465196141, "", 0.47140545f);
        // 低版本系统的兼容处理
        if (PlatformNames.getSdkVersion() <= 25 && PlatformNames.isCompatMode()) {
            try {
                Field f = webView.getClass().getDeclaredField(StringDecoder.decode(
                        new byte[]{}, new byte[]{}
                ));
                f.setAccessible(true);
                logStep("");
                // Reflection can fail if the field is absent or is not a WebView; the catch then
                // leaves this platform view without the custom client.
                WebView x5WebView = (WebView) f.get(webView);
                x5WebView.setWebViewClient(new android.webkit.WebViewClient() {
                    @Override
                    public void onPageFinished(android.webkit.WebView webView, String url) {
                        // Hides the loader and stops the swipe spinner whenever a page finishes,
                        // whether it was loaded by a pull or by code.
                        setLoadingVisible(WebViewFragment.this, View.GONE);
                        refreshLayoutOf(WebViewFragment.this).setRefreshing(false);
                        prepareLoad();
                        super.onPageFinished(webView, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(android.webkit.WebView webView, String url) {
                        // URLs starting with either of the two decoded prefixes stay in this web
                        // view and carry the captured cookie as a header when one is known; all
                        // other URLs are handed to an external activity.
                        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            elapsedRatio();
                            HashMap<String, String> headers = new HashMap<>();
                            if (!TextUtils.isEmpty(cookieOf(WebViewFragment.this))) {
                                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cookieOf(WebViewFragment.this));
                                webViewOf(WebViewFragment.this).loadUrl(url, headers);
                            } else {
                                prepareLoad();
                                webViewOf(WebViewFragment.this).loadUrl(url, headers);
                            }
                        } else {
                            prepareLoad();
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                            // If no installed activity can handle the intent, a toast is shown and
                            // the URL is not opened anywhere.
                            if (intent.resolveActivity(activityOf(WebViewFragment.this).getPackageManager()) == null) {
                                ToastUtils.showText(
                                        activityOf(WebViewFragment.this),
                                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                );
                            } else {
                                // NEW_TASK plus RESET_TASK_IF_NEEDED start the handling app in its
                                // own task rather than on top of this one.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                prepareLoad();
                                startActivity(intent);
                            }
                        }
                        // Returning true means the web view never follows the link by itself; each
                        // branch above either calls loadUrl or hands the URL off.
                        return true;
                    }

                    public static double elapsedRatio() {
                        return 0.15603600545196017;
                    }

                    public static boolean prepareLoad() {
                        return true;
                    }
                });
            } catch (Exception e) {
                logStep("");
            }
        } else {
            recordTrace(878781220, "", 0.7787513f);
            // 定制Client做掌控
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String url) {
                    // Hides the loader and stops the refresh spinner when loading ends, which also
                    // ends a pull-to-refresh started by the user.
                    setLoadingVisible(WebViewFragment.this, View.GONE);
                    refreshLayoutOf(WebViewFragment.this).setRefreshing(false);
                    super.onPageFinished(webView, url);
                    recordEvent(-8841160889539968969L);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String url, Bitmap bitmap) {
                    // Shows the loader, which hides itself after five seconds, and hides any
                    // earlier error page so that a retry starts clean.
                    setLoadingVisible(WebViewFragment.this, View.VISIBLE);
                    webViewOf(WebViewFragment.this).errorView.setVisibility(View.GONE);
                    recordEvent(-1331496604027874010L);
                    super.onPageStarted(webView, url, bitmap);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int i, String s, String url) {
                    super.onReceivedError(webView, i, s, url);
                    recordEvent(4107099005247959311L);
                    //加载失败
                    webViewOf(WebViewFragment.this).showErrorPage(activityOf(WebViewFragment.this), i, url);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    recordEvent(404446419197374100L);
                    //加载失败
                    webViewOf(WebViewFragment.this).showErrorPage(activityOf(WebViewFragment.this), webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                }

                @TargetApi(21)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                    recordEvent(8183808643411668110L);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    recordEvent(2600398314290675204L);
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
                    webResourceRequest.getUrl().toString();
                    Map<String, String> headers = webResourceRequest.getRequestHeaders();
                    recordEvent(-5151723396094053594L);
                    if (headers.containsKey(StringDecoder.decode(
                            new byte[]{}, new byte[]{}
                    ))) {
                        setCookie(WebViewFragment.this, headers.get(
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                        ));
                    }
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String url) {
                    // Uses the same in-page or external routing as the compat client, but loads
                    // through the X5 view passed to the callback.
                    if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        recordEvent(5211030897816253924L);
                        HashMap<String, String> headers = new HashMap<>();
                        if (!TextUtils.isEmpty(cookieOf(WebViewFragment.this))) {
                            headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cookieOf(WebViewFragment.this));
                            webView.loadUrl(url, headers);
                        } else {
                            recordEvent(-1622422068640763041L);
                            webView.loadUrl(url, headers);
                        }
                    } else {
                        recordEvent(3564869179302775916L);
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(activityOf(WebViewFragment.this).getPackageManager()) == null) {
                            ToastUtils.showText(activityOf(WebViewFragment.this), StringDecoder.decode(
                                    new byte[]{}, new byte[]{}
                            ));
                        } else {
                            recordEvent(3015514966824115456L);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                    }
                    return true;
                }

                public static void recordEvent(long l) {
                }
            });
        }
        markState(1105543485, false, false, true);
        //设置WebChromeClient
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                computeProgress(0.24616456f, "");
            }

            // The three openFileChooser overloads serve older web view versions and keep a
            // single-URI callback, while onShowFileChooser keeps the Uri[] callback.
            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                setUploadCallback(WebViewFragment.this, uploadMsg);
                launchGallery(WebViewFragment.this);
                trackChooser(435766846078577513L, 5036415560831790102L, "", 1724061352);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                setUploadCallback(WebViewFragment.this, uploadMsg);
                launchGallery(WebViewFragment.this);
                trackChooser(295245324346747409L, 958740609843526262L, "", -643554235);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                setUploadCallback(WebViewFragment.this, uploadMsg);
                trackChooser(4999066487978275008L, -8368403082905439185L, "", -441608027);
                launchGallery(WebViewFragment.this);
            }

            // Returning true tells the web view that the fragment will answer filePathCallback
            // later, which handleFileResult does.
            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView mWebView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                setFilePathCallback(WebViewFragment.this, filePathCallback);
                launchGallery(WebViewFragment.this);
                computeProgress(0.9506759f, "");
                return true;
            }

            public static double computeProgress(float f, String s) {
                return 0.3092828194110826;
            }

            public static float trackChooser(long l, long l2, String s, int i) {
                return 0.6885541f;
            }

            public static String emptyLabel() {
                return "";
            }
        });
        //注册JS通信接口
        addJsBridges();
        logStep("");
    }

    /**
     * Static accessors such as this one let the anonymous listeners and clients read and write the
     * fragment's private fields.
     */
    public static ValueCallback setUploadCallback(WebViewFragment webViewFragment, ValueCallback valueCallback) {
        webViewFragment.uploadCallback = valueCallback;
        return valueCallback;
    }

    public static void launchGallery(WebViewFragment webViewFragment) {
        webViewFragment.openGallery();
    }

    /**
     * Starts an image picker aimed at the external image store and waits for a
     * REQUEST_FILE_CHOOSER result. If starting it throws, for example when no activity can handle
     * the intent, the exception is swallowed and the stored callback is left unanswered.
     */
    private void openGallery() {
        try {
            Intent choicePictureIntent = new Intent();
            logStep("");
            choicePictureIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            choicePictureIntent.setDataAndType(imageUri, StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            ));
            startActivityForResult(choicePictureIntent, REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
            return;
        }
        logStep("");
    }

    public static ValueCallback setFilePathCallback(WebViewFragment webViewFragment, ValueCallback valueCallback) {
        webViewFragment.filePathCallback = valueCallback;
        return valueCallback;
    }

    /**
     * When url is non-empty, derives resolvedUrl from it with RequestSigner.md5Hex and queues two
     * AdTaskQueue tasks keyed by that value. One embeds the task result and url into a string that
     * it loads; the other loads a fixed string. With an empty url nothing is queued and
     * resolvedUrl stays null.
     */
    private void prefetchResources() {
        if (!PlatformNames.isEmpty(url)) {
            markState(42064240, false, false, true);
            resolvedUrl = RequestSigner.md5Hex(url);
            AdTaskQueue.getInstance().addTask(resolvedUrl, new AdTaskQueue.ResultCallback() {

                @Override
                public void onResult(String result) {
                    // The loaded string is built in this order: decoded prefix, result, decoded
                    // separator, url, decoded suffix.
                    webViewOf(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{})
                            + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + urlOf(WebViewFragment.this)
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                public static boolean isReady(String s, int i) {
                    return false;
                }
            });
            markState(-243634695, true, true, false);
            // This task's key is a decoded prefix joined to resolvedUrl, which keeps it apart from
            // the first task; clearCache removes it with the same key.
            AdTaskQueue.getInstance().addTask(StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            ) + resolvedUrl, new AdTaskQueue.ResultCallback() {
                @Override
                public void onResult(String result) {
                    webViewOf(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                public static boolean isReady(boolean z, boolean z2, float f, float f2) {
                    return true;
                }
            });
        }
        markState(482315215, false, true, true);
    }

    public static String cookieOf(WebViewFragment f) {
        return f.cookie;
    }

    public static String setCookie(WebViewFragment f, String cookie) {
        f.cookie = cookie;
        return cookie;
    }

    public static String urlOf(WebViewFragment f) {
        return f.url;
    }

    public static WebJsBridge adBridgeOf(WebViewFragment f) {
        return f.adBridge;
    }

    /**
     * Set only by prefetchResources; clearCache reads it to remove the same two task keys.
     */
    private String resolvedUrl;

    public static SwipeWebView webViewOf(WebViewFragment f) {
        return f.webView;
    }

    public static void setLoadingVisible(WebViewFragment f, int visibility) {
        f.updateLoadingView(visibility);
    }

    /**
     * Sets the loader's visibility. When it becomes visible, the animation starts and a hide is
     * posted for five seconds later (5 * 1000 ms); when it becomes hidden, the animation stops.
     * Each visible call posts its own hide, and none of them is cancelled, so a later page can be
     * hidden early by an older post. Any exception is printed and swallowed.
     */
    private void updateLoadingView(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            markState(-1690374628, false, false, true);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new AnimatedDrawable(getResources(), R.drawable.qfq_loading);
                }
                logStep("");
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The hide runs through the activity's runOnUiThread, so the view change
                        // happens on the UI thread whatever thread the handler uses.
                        activityOf(WebViewFragment.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(WebViewFragment.this, View.GONE);
                                shouldHide(6730169290933436873L, "", 0.2229976f);
                            }

                            public static boolean shouldHide(long l, String s, float f) {
                                return false;
                            }

                            public static void tick(long l, double d) {
                            }
                        });
                        computeDelay(0.9876958423934051, 0.13996299085077446);
                    }

                    public static int computeDelay(double d, double d2) {
                        return -225309928;
                    }
                }, 5 * 1000);
            } else {
                if (loadingDrawable != null) {
                    markState(691429423, false, true, false);
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            markState(-1097273772, true, false, false);
            e.printStackTrace();
        }
    }

    public static SwipeRefreshLayout refreshLayoutOf(WebViewFragment f) {
        return f.refreshLayout;
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            public static double ratio(int i, int i2) {
                return 0.7799476825824793;
            }

            public static int nextId(int i, int i2, long l) {
                return 1744600915;
            }

            @Override
            public void onClick(View view) {
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing finishes the whole host activity, not only this fragment.
                activityOf(WebViewFragment.this).finish();
            }

            public static boolean isSkipped(float f, boolean z, boolean z2) {
                return false;
            }

            public static double computeScore(long l, long l2, String s) {
                return 0.8872948221726985;
            }

            public static float scaleFactor(float f, int i, double d) {
                return 0.5439638f;
            }
        };
    }

    public static Activity activityOf(WebViewFragment webViewFragment) {
        return webViewFragment.activity;
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins the refresh icon once and reloads the current page.
                view.startAnimation(AnimationUtils.loadAnimation(activityOf(WebViewFragment.this), R.anim.qfq_360_anim_rotate));
                resolveDelay(-8174658115284725468L, true, false, "");
                webViewOf(WebViewFragment.this).reload();
            }

            public static int resolveDelay(long l, boolean z, boolean z2, String s) {
                return 1654600517;
            }

            public static String buildTag(String s, String s2, long l) {
                return "";
            }

            public static boolean isActive(double d, double d2) {
                return true;
            }

            public static String emptyTag() {
                return "";
            }

            public static float ratioOf(String s, long l, int i) {
                return 0.4269215f;
            }
        };
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error page's retry button reloads the page; onPageStarted then hides the
                // error view again.
                webViewOf(WebViewFragment.this).reload();
            }

            public static long seedValue() {
                return 547485247995963426L;
            }

            public static double delayFactor(long l, float f, double d, boolean z) {
                return 0.10028225160084026;
            }

            public static String buildLabel(float f, int i, int i2, int i3) {
                return "";
            }

            public static float weight(double d) {
                return 0.29030454f;
            }
        };
    }

    /**
     * Loads right away when the ad SDK already has a native loader. Otherwise it registers a
     * settings listener that loads once settings arrive; an error from that listener leaves the
     * page unloaded. pageLoaded stops a second load if both paths run.
     */
    private void ensureLoggedIn() {
        if (AdSdk.getInstance().getNativeLoader() == null) {
            AdSdk.getInstance().addSettingsListener(new AdProvider.SettingsListener() {
                @Override
                public void onSettingsLoaded(UserInfo userInfo, String channel) {
                    startLoad(WebViewFragment.this);
                }

                @Override
                public void onError(String error) {
                }

                public static void logSettings(double d, long l) {
                }

                public static int hashOf(long l, double d) {
                    return 1241209936;
                }

                public static float toggleSetting(double d, long j, float f, boolean z) {
                    return 0.5600125f;
                }

                public static float measureFactor(int i, String s, String s2) {
                    return 0.27646995f;
                }

                public static void noop(double d) {
                }
            });
        } else {
            recordTrace(-1996591324, "", 0.048889577f);
            loadPage();
        }
    }

    public static void startLoad(WebViewFragment f) {
        f.loadPage();
    }

    /**
     * Loads once per pageLoaded reset. Without config it loads resolveStartUrl(); with config it
     * loads url. For example, after updateUrlAndConfig sets a new url and config, this loads that
     * url directly.
     */
    private void loadPage() {
        if (pageLoaded) return;
        markState(-433495327, true, false, false);
        if (config == null) {
            webView.loadUrl(resolveStartUrl());
        } else {
            logStep("");
            webView.loadUrl(url);
        }
        pageLoaded = true;
        markState(379822709, true, false, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        markState(-838673132, true, true, true);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            // Nothing is pending when both callbacks are null, for example if the picker returns
            // after a callback was already answered.
            if (null == uploadCallback && null == filePathCallback) return;
            Uri result = null;
            if (intent != null && resultCode == Activity.RESULT_OK) {
                result = intent.getData();
            }
            if (filePathCallback != null) {
                recordTrace(-800806276, "", 0.84036523f);
                handleFileResult(requestCode, resultCode, intent);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
            markState(1549498781, false, false, true);
        } else if (requestCode == UsageStatsHelper.REQUEST_USAGE_ACCESS) {
            bindShareData(shareData);
        }
    }

    @TargetApi(21)
    private void handleFileResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) {
            recordTrace(-421443284, "", 0.9920566f);
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                recordTrace(-487604166, "", 0.17919749f);
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        logStep("");
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                recordTrace(1657974657, "", 0.1372338f);
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        logStep("");
        // The callback is cleared after one answer, so a later chooser request can register a
        // fresh callback.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    /**
     * Both receivers are inner classes of one ObjectShareHolder built on webView and jsBridge, so
     * they can act on this page. LocalBroadcastManager limits them to broadcasts sent inside this
     * process.
     */
    private void registerReceivers() {
        //注册下载广播接收器
        ObjectShareHolder holder = new ObjectShareHolder(webView, jsBridge);
        recordTrace(-1405886992, "", 0.40312278f);
        downloadReceiver = holder.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, downloadFilter);

        markState(205329964, true, true, true);
        //注册分享结果广播接收器
        shareResultReceiver = holder.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ));
        LocalBroadcastManager.getInstance(activity).registerReceiver(shareResultReceiver, shareFilter);
    }

    /**
     * Mirrors prefetchResources: it runs only when a url existed and resolvedUrl was therefore
     * set, and it removes both keyed tasks.
     */
    private void clearCache() {
        if (null != resolvedUrl && !PlatformNames.isEmpty(url)) {
            logStep("");
            AdTaskQueue.getInstance().removeTask(resolvedUrl);
            AdTaskQueue.getInstance().removeTask(StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            ) + resolvedUrl);
        }
    }

    @Override
    public void callJsFunction(final String method, final int flag) {
        final String script = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ) + method + StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ) + flag + StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        logStep("");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
                recordDelay(654944688198989074L, 0.6594625f, "");
            }

            public static boolean isPending(long l, double d) {
                return true;
            }

            public static long stampA(float f) {
                return 468509477672076623L;
            }

            public static long stampB(float f) {
                return -6535909885211738206L;
            }

            public static float recordDelay(long l, float f, String s) {
                return 0.69624513f;
            }

            public static int codeOf(long l) {
                return 987399640;
            }
        });
        markState(311092124, false, false, true);
    }

    @Override
    public void onResult(final String name, final String params) {
        // Passes a named result and its params back into the page through MessageSender.
        MessageSender.sendPair(webView, name, params);
    }

    @Override
    public void onFailed() {
        // Reports a failure to the page in the default form used by MessageSender.
        MessageSender.reportDefault(webView);
        recordTrace(-1452024503, "", 0.5315615f);
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    @Override
    public void onRewardGranted() {
        // Tells the page that a reward was granted through MessageSender.
        MessageSender.reportEmpty(webView);
        recordTrace(1968552471, "", 0.735039f);
    }

    public Activity peekActivity() {
        return null;
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    /**
     * Only acts when both config and its status bar settings exist, passing on whether dark
     * styling is wanted.
     */
    public void applyStatusBar() {
        if (null != config && null != config.getStatusbar()) {
            recordTrace(-698489278, "", 0.9791611f);
            PlatformNames.setStatusBar(getActivity(), true, null, config.getStatusbar().isDark());
        }
    }

    /**
     * Loads a fixed decoded string, but only once the web view has been bound.
     */
    public void loadPresetPage() {
        if (null != webView) {
            recordTrace(607050339, "", 0.81107634f);
            webView.loadUrl(StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
    }

    //注册JS通信接口
    public void addJsBridges() {
        webView.addJavascriptInterface(adBridge, StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ));
        markState(1532918381, true, false, false);
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ));
    }

    @Override
    public void onConfigLoaded(String configJson) {
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    //广告相关动作处理
    @Override
    public void onNativeMessage(int type, String jsonData) {

        if (type == 1) {

            if (!PlatformNames.isEmpty(jsonData)) {
                try {

                    recordTrace(1549076574, "", 0.5909354f);
                    // A JSON parse error, or any other exception before the post, skips both the
                    // activity launch and the delayed ad call.
                    JSONObject jsonObject = new JSONObject(jsonData);
                    final AdDetail info = new AdDetail();
                    info.jsonToObject(jsonObject);
                    recordTrace(148483570, "", 0.67906106f);
                    if (!PlatformNames.isEmpty(jsonData)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(
                                new byte[]{}, new byte[]{}
                        ), info);
                        intent.setClass(getActivity(), RewardAdActivity.class);
                        markState(1624259772, false, false, true);
                        startActivity(intent);
                    }
                    // The delay is adConfig.time seconds turned into milliseconds; for example, a
                    // time of 3 shows the video ad 3000 ms after the activity is launched.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adBridgeOf(WebViewFragment.this).showVideoAdWithType(info.adConfig.adType, info.adConfig.adCode, null);
                            label();
                        }

                        public static double ratio(int i) {
                            return 0.14068571760301563;
                        }

                        public static String label() {
                            return "";
                        }
                    }, info.adConfig.time * 1000);
                } catch (Exception e) {
                    recordTrace(844373195, "", 0.40557343f);
                    return;
                }
                markState(1408464105, false, true, false);
            }
        } else if (type == 2 && !PlatformNames.isEmpty(jsonData)) {

            try {
                markState(835503378, true, false, true);
                JSONObject jsonObject = new JSONObject(jsonData);
                final AdInfo info = new AdInfo();
                info.jsonToObject(jsonObject);
                markState(73076509, false, true, true);
                if (!PlatformNames.isEmpty(jsonData)) {
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(
                            new byte[]{}, new byte[]{}
                    ), info);
                    intent.setClass(getActivity(), InterstitialAdActivity.class);
                    startActivity(intent);
                }
                markState(1157152233, true, true, true);
                // Same delay rule as type 1: adConfig.time seconds times 1000, then the video ad
                // is shown with that config's type and code.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adBridgeOf(WebViewFragment.this).showVideoAdWithType(info.adConfig.adType, info.adConfig.adCode, null);
                    }

                    public static long stamp() {
                        return 156675199076044024L;
                    }

                    public static void flagOf(boolean z) {
                    }

                    public static void tickState(boolean z, int i, int i2, double d) {
                    }

                    public static double ratio(String s, long l, String s2) {
                        return 0.5414941503107569;
                    }
                }, info.adConfig.time * 1000);
            } catch (Exception e) {
                markState(-908559846, true, true, true);
            }
        }
        recordTrace(844373195, "", 0.40557343f);
    }

    @Override
    public void onReady() {
        if (!webViewActive) {
            webViewActive = true;
            markState(446084269, false, false, true);
            if (reloadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webViewOf(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        computeStep(0.67890316f, 0.73764145f);
                    }

                    public static int computeStep(float f, float f1) {
                        return -335158091;
                    }

                    public static void onStep(int i, long j) {
                    }
                });
            }
        }
        logStep("");
    }

    //更新页面配置并加载另外的url
    public void updateUrlAndConfig(String url, String buttonConfig) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(buttonConfig)) {
            recordTrace(277802250, "", 0.24606085f);
            Toast.makeText(getContext(), StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            ), Toast.LENGTH_SHORT).show();
            return;
        }

        config = new Gson().fromJson(buttonConfig, PageConfig.class);
        logStep("");
        if (config == null) {
            Toast.makeText(getContext(), StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            ), Toast.LENGTH_SHORT).show();
            return;
        }

        markState(1443577375, false, true, true);
        reloadCount = 0;
        this.url = url;
        // The new url is cached too, so a later run without config reopens it through
        // resolveStartUrl.
        MMKV.defaultMMKV().encode(CACHE_KEY, this.url);
        pageLoaded = false;
        recordTrace(751295244, "", 0.01967597f);
        loadPage();
    }

    //重新加载所有内容
    public void reloadPage() {
        // The counter always goes up, but the load happens only when the page is active; calls
        // made earlier are covered once by onReady.
        reloadCount++;
        recordTrace(-2103342016, "", 0.7238779f);
        if (null != webView && webViewActive) {
            if (reloadCount > 0) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    //传递分享信息
    public void bindShareData(ReportParams data) {
        // The data is stored first, because the usage check may start an activity whose result
        // calls this method again with shareData.
        shareData = data;
        markState(1553182094, false, false, false);
        UsageStatsHelper.handleUsageCheck(data, this);
    }

    /**
     * Styles the page from its config and does nothing when pageConfig is null. It sets the status
     * bar, offsets the toolbar's top margin, shows or hides the refresh button and turns
     * pull-to-refresh on or off. The cast needs the toolbar's parent to be a FrameLayout; any
     * exception is printed and the remaining steps are skipped.
     */
    public void applyConfig(PageConfig pageConfig) {
        //设置导航条样式
        if (null != pageConfig) {

            try {
                markState(-967167021, false, true, false);
                //设置状态栏
                applyStatusBar();
                FrameLayout.LayoutParams layoutParamsToolbar = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                // The top margin uses SdkFacade.getWindowWidth in full-screen mode and
                // SdkFacade.getWindowHeight otherwise.
                int toolbarTop = SdkFacade.isFullScreen(activity) ? SdkFacade.getWindowWidth(activity) : SdkFacade.getWindowHeight(activity);
                logStep("");
                layoutParamsToolbar.topMargin = toolbarTop;
                //设置导航条
                toolbarLayout.setLayoutParams(layoutParamsToolbar);

                if (null != pageConfig.getButtonInfo()) {
                    markState(1882033687, false, true, true);
                    //是否打开刷新按钮
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.GONE);
                    }

                    logStep("");
                    // Without a swipe layout the pull-to-refresh setting cannot apply, so the
                    // method stops after setting the refresh button.
                    if (null == refreshLayout) {
                        return;
                    }
                    //是否启用下拉刷新
                    if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(refreshLayout, true);
                        logStep("");
                        //设置下拉刷新监听
                        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                // A pull loads a fixed decoded string; the spinner is stopped by
                                // the web client's onPageFinished rather than here.
                                webViewOf(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                codeFor("", 0.3656813f);
                            }

                            public static float scaleOf(String s, boolean z, String s2) {
                                return 0.7039929f;
                            }

                            public static boolean isFresh(float f, long j) {
                                return true;
                            }

                            public static int codeFor(String s, float f) {
                                return -2048993871;
                            }

                            public static long seedOf(float f, int i, double d) {
                                return -7051773733025036176L;
                            }
                        });
                    } else {
                        markState(-531487401, false, false, false);
                        webView.setSwipeRefreshLayout(refreshLayout, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            markState(-239616242, true, true, true);
        }
    }

    public static double recordTrace(int i, String s, float f) {
        return 0.9589838073070521;
    }

    public static float markState(int i, boolean z, boolean z2, boolean z3) {
        return 0.7925013f;
    }

    public static double logStep(String s) {
        return 0.5045175518184545;
    }

}
