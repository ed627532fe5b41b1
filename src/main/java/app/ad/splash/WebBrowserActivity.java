/*
 * Shows a web page in a swipe-refreshable WebView and connects that page to native ad and reward
 * flows. The look of the page comes from a JSON PageConfig that is carried in the launch Intent or
 * in saved state. startActivity packs a config and the URL into the Intent. onCreate then reads
 * them, picks a layout, wires the views and WebView clients, registers two local broadcast
 * receivers, queues two AdTaskQueue tasks keyed by the MD5 of the URL, and loads the page. Page
 * scripts reach native code through the two bridge objects added in bindJsInterfaces. Those
 * bridges call back into this activity through methods such as onNativeMessage, onConfigLoaded,
 * onReady and onResult, which usually answer by loading script URLs into the WebView. The isClosed
 * flag makes closeWebView and onDestroy share one clearCache run.
 */
package app.ad.splash;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import app.sdk.core.R;
import ad.config2.PageConfig;
import ad.config2.WebViewConfig;
import ads.data.detail.AdInfo;
import ads.data.detail.ReportParams;
import ads.data.detail.AdDetail;
import ads.popup.SwipeWebView;
import app.splash2.BaseOrientationActivity;
import app.web.share.ObjectShareHolder;

import org.json.JSONObject;

import graphics.AnimatedDrawable;

import contract.ViewCallback;

import app.jsbridge.WebAppBridge;
import app.jsbridge.WebJsBridge;

import codec.StringDecoder;

import app.util3.JsonUtils;
import app.util3.PlatformNames;
import app.util3.RequestSigner;
import app.util3.ToastUtils2;
import app.util3.UsageStatsHelper;

import ad.promo.AdTaskQueue;
import ad.promo.DelayedRunner;
import ad.promo.MessageSender;

import app.module4.SdkFacade;

import host.ActivityCallback;

import ads.init.AdSdkManager;

public class WebBrowserActivity extends BaseOrientationActivity implements ActivityCallback, ViewCallback {
    /**
     * Holds the page. Its errorView is assigned in initViews and is shown by both onReceivedError
     * overloads through showErrorPage.
     */
    private SwipeWebView webView;
    /**
     * Stays null when no config JSON was supplied. In that case applyWebConfig does nothing, the
     * back-button click does nothing, and onKeyDown hands every key to the superclass.
     */
    private PageConfig webConfig;
    /**
     * Runs delayed work: hiding the loading image after 5000 ms, and showing a video ad
     * adConfig.time seconds after an ad activity is launched.
     */
    private DelayedRunner delayedHandler;
    /**
     * The last task given to setAdRequest. A result with request code 17 passes it to setAdRequest
     * again, and it is null if setAdRequest was never called.
     */
    private ReportParams pendingAdTask;

    /**
     * Read in readIntentExtras. A blank value makes onCreate finish at once, and loadInitialPage
     * hashes the value into htmlPath.
     */
    private String url;
    /**
     * Captured from a request header in shouldInterceptRequest and sent back as a header on later
     * in-page navigations. It stays null until a request carries that header.
     */
    private String referer;
    /**
     * Set once by onReady. From then on, every onResume loads a fixed script URL into the page.
     */
    private boolean needReload = false;
    private SwipeRefreshLayout swipeRefreshLayout;

    private RelativeLayout toolbarLayout;
    private TextView titleView;
    private ImageView backImage;
    private ImageView closeImage;
    private ImageView refreshImage;
    private ImageView loadingImage;

    /**
     * onActivityResult uses this code to tell picker results apart from the request code 17 path.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;
    /**
     * Callback for the single-Uri openFileChooser overloads. onActivityResult answers it only when
     * filePathCallback is null.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Callback for onShowFileChooser. It takes priority over uploadCallback and is cleared after
     * handleFileChooserResult delivers to it.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private WebAppBridge jsInterface;
    private WebJsBridge adManager;
    private AnimatedDrawable loadingDrawable;
    private Context appContext;
    /**
     * Set by the first closeWebView call, so a later onDestroy skips its second clearCache.
     */
    private boolean isClosed = false;
    /**
     * MD5 hex of url, for example 32 hex characters. It stays null until loadInitialPage runs, and
     * it keys the AdTaskQueue tasks that clearCache removes.
     */
    private String htmlPath;
    /**
     * Registered in registerReceivers and unregistered in onDestroy only when it is non-null.
     */
    private ObjectShareHolder.WxShareResultReceiver wxShareResultReceiver;
    private ObjectShareHolder.DownloadReceiver downloadReceiver;

    public WebBrowserActivity() {
        noOpFloat(false, 0.7409545905308099, true);
    }


    /**
     * @param webViewConfig webView需要的网页配置信息参数
     */
    public static void startActivity(Activity activity, WebViewConfig webViewConfig) {
        // Builds a fresh config from the caller's title and URL with fixed settings: orientation
        // 1, back button shown, refresh hidden, close hidden, toolbar status 1. A blank title is
        // replaced by the empty string.
        Intent intent = new Intent();

        WebViewConfig.Builder builder = new WebViewConfig.Builder();
        noOpDoubleZero();
        WebViewConfig.Builder titledBuilder = builder.title(JsonUtils.isBlank(webViewConfig.getTitle()) ? "" : webViewConfig.getTitle())
                .url(webViewConfig.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true);
        noOpDoubleFlags(false, true, "");
        titledBuilder.hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{
                }, new byte[]{
                }));
        noOpDoubleZero();

        // Intent传值
        intent.putExtra(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }), webViewConfig.getUrl());
        // Launching from an existing Activity context keeps the browser in the caller's task, so
        // no NEW_TASK flag is needed here.
        intent.setClass(activity, WebBrowserActivity.class);
        noOpDoubleZero();

        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noOpInt();

        // Used later as the context for the error page and for the rotate animation on the refresh
        // icon.
        appContext = this;
        jsInterface = new WebAppBridge(this);
        adManager = new WebJsBridge(this);
        delayedHandler = new DelayedRunner();
        noOpFloat(true, 0.7246823715946876, false);
        // Must run before setupContentView, because the layout choice and applyWebConfig both
        // depend on the webConfig parsed here.
        readIntentExtras(savedInstanceState);

        // A blank URL ends the activity before any views, receivers or tasks are set up. onDestroy
        // null-checks webView and both receivers, so this early exit leaves nothing for it to
        // undo.
        if (PlatformNames.isBlank(url)) {
            finish();
            noOpFloat(true, 0.9776899407329875, true);
            return;
        }

        // applyWebConfig must come after initViews, because it writes to the toolbar, title and
        // button views found there.
        applyTransition();
        setupContentView();
        initViews();
        noOpDoubleZero();
        applyWebConfig(webConfig);

        // On recreation from saved state, a missing slot id finishes the activity. finish() does
        // not stop this method, so receivers are still registered and loading still starts, and
        // onDestroy unregisters them later.
        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().getSlotId() == null) {
                noOpInt();
                finish();
            }
        }

        noOpInt();
        // The AdTaskQueue tasks are registered before the main URL starts loading.
        registerReceivers();
        loadInitialPage();
        loadMainUrl();
        noOpFloat(true, 0.20154682751711972, false);
    }

    private void applyTransition() {
        // Slides this activity in from the right and fades out the one underneath.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
        noOpDoubleZero();
    }

    private void setupContentView() {
        // A config with a toolbar selects the second layout, and any other case, including a null
        // config, selects the first. The layout is chosen only here, so a config delivered later
        // through onConfigLoaded only restyles the existing views.
        if (webConfig != null && webConfig.getToolbar() != null) {
            noOpInt();
            setContentView(R.layout.qfq_activity_broswer2_x5);

        } else {
            setContentView(R.layout.qfq_activity_broswer_x5);
        }
        noOpInt();
    }

    private void initViews() {
        // Every id looked up here must exist in both layouts, because initViews runs for either
        // one.
        toolbarLayout = findViewById(R.id.toolbar_rl);
        noOpFloat(false, 0.7195646967044348, false);
        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled. applyWebConfig enables it only when the toolbar-less
        // config asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backImage = findViewById(R.id.back_iv);
        noOpFloat(false, 0.8587182193033335, false);
        closeImage = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshImage = findViewById(R.id.refresh_iv);
        loadingImage = findViewById(R.id.loadingIv);
        // The error view is stored on the WebView so showErrorPage can use it, and its reload
        // button gets the retry listener below.
        webView.errorView = findViewById(R.id.netErrorView);
        noOpFloat(true, 0.31982827865596986, true);

        backImage.setOnClickListener(createBackClickListener());
        closeImage.setOnClickListener(createCloseClickListener());
        refreshImage.setOnClickListener(createReloadListener());
        webView.errorView.reloadButton.setOnClickListener(createErrorRetryListener());
        noOpDoubleFloatLong(0.7118808F, 4316142725693721875L);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the loading image and stops any pull-to-refresh spinner when a page
                // completes.
                setLoadingVisible(View.GONE);
                noOpFloatMixed(false, -3595579085291151893L, 0.64416313F, -310366482);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shows the loading image, which hides itself again after 5 seconds, and clears
                // the error view left by an earlier failure.
                setLoadingVisible(View.VISIBLE);
                noOpDoubleLongInt(2124682580175013518L, 429815077);

                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                // Both error overloads pass the error code and the failing URL to showErrorPage,
                // with the activity as context.
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                noOpFloatMixed(true, -2945731856579133760L, 0.12924278F, 795983339);
                WebBrowserActivity.this.webView.showErrorPage(WebBrowserActivity.this.appContext, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                // HTTP status errors are passed on unchanged and do not show the error page.
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                // Only watches requests. When a request carries the header looked for here, its
                // value replaces referer, so the latest request wins. Returning super leaves every
                // request unchanged.
                String uri = webResourceRequest.getUrl().toString();
                Map<String, String> requstHeader = webResourceRequest.getRequestHeaders();
                if (requstHeader.containsKey(StringDecoder.decode(new byte[]{
                }, new byte[]{
                }))) {
                    noOpBoolean();
                    referer = requstHeader.get(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView web, String url) {
                // URLs that start with either of the two prefixes stay in this WebView. Any other
                // URL becomes an Intent for another app. Both branches return true, so the WebView
                // never falls back to its own default handling.
                boolean isBrowser = url.startsWith(StringDecoder.decode(new byte[]{
                }, new byte[]{
                })) || url.startsWith(StringDecoder.decode(new byte[]{
                }, new byte[]{
                }));
                if (isBrowser) {
                    noOpFloatMixed(false, 2416083058205832273L, 0.09510976F, 226775599);
                    // An empty header map is used when no referer is known, so both branches call
                    // the same loadUrl overload.
                    Map<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        }), referer);
                        web.loadUrl(url, extraHeaders);
                    } else {
                        noOpFloatMixed(false, 3553530844546914647L, 0.65427434F, -1403752264);
                        web.loadUrl(url, extraHeaders);
                    }
                    return true;

                } else {
                    noOpDoubleLongInt(8794461564072205467L, 1309027303);
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }), Uri.parse(url));
                    // Shows a toast when no installed app can handle the URL, instead of letting
                    // startActivity throw.
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showText(WebBrowserActivity.this, StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        }));
                    } else {
                        noOpDoubleLongInt(1159798479735130298L, 1331120268);
                        // Opens the target in its own task, resetting that task if needed, so it
                        // does not stack on top of this browser.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                noOpDoubleLongInt(-6510567100990392070L, 1845810427);
                WebBrowserActivity.this.webView.showErrorPage(WebBrowserActivity.this.appContext, errorCode, failingUrl);
            }
        });
        noOpDoubleZero();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> uploadMsg,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true commits to answering uploadMsg later. onActivityResult does this
                // through handleFileChooserResult once the picker returns.
                filePathCallback = uploadMsg;
                noOpDoubleInt(-631578129);
                openImagePicker();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadCallback = valueCallback;
                noOpVoid(0.8265767722329257, 0.8680257275564018);
                openImagePicker();
            }

            // Declared with a raw ValueCallback. It stores into the same single-Uri field as the
            // other overloads.
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadCallback = valueCallback;
                openImagePicker();
                noOpLong(0.050682033259865755, 0.5943050437914461, 1306505589);
            }

            @Override
            public void onProgressChanged(WebView arg0, int arg1) {
                super.onProgressChanged(arg0, arg1);
                noOpIntProgress();
            }
        });
        noOpDoubleFloatLong(0.92802304F, 5708776135615976872L);
        // Runs at the end of initViews, so both bridge objects are attached before loadInitialPage
        // or loadMainUrl loads anything.
        bindJsInterfaces();
    }

    private void registerReceivers() {
        // Both receivers are inner instances of one ObjectShareHolder bound to this WebView and
        // jsInterface. They are registered with LocalBroadcastManager, so only broadcasts from
        // inside this process reach them, and each filter carries one action.
        ObjectShareHolder shareHolder = new ObjectShareHolder(webView, jsInterface);
        downloadReceiver = shareHolder.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        noOpDoubleFloatLong(0.5595402F, -2425170727153244810L);
        downloadFilter.addAction(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);
        wxShareResultReceiver = shareHolder.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        noOpFloat(true, 0.7819104315904765, false);
        shareFilter.addAction(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, shareFilter);
    }

    private void openImagePicker() {
        // Asks for an image from external media storage. Any exception while building or starting
        // the Intent ends the method quietly, and the picker result otherwise arrives in
        // onActivityResult under REQUEST_FILE_CHOOSER.
        try {
            Intent intent = new Intent();
            noOpDoubleZero();
            intent.setAction(StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
            startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (Exception ignored) {
            return;
        }
        noOpDoubleFlags(true, true, "");
    }

    private void readIntentExtras(@Nullable Bundle savedInstanceState) {
        String webViewConfig;
        // Saved state wins when it holds the config key, and both config and URL are then read
        // from it. Otherwise both come from the launch Intent.
        if (savedInstanceState != null && savedInstanceState.containsKey(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }))) {
            noOpInt();
            webViewConfig = savedInstanceState.getString(StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
        } else {
            webViewConfig = getIntent().getStringExtra(StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
            noOpDoubleFloatLong(0.7423351F, 8557568956863426622L);
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
        }


        // A blank config string leaves webConfig null, which makes the browser fall back to the
        // plain layout with no styling.
        if (!PlatformNames.isBlank(webViewConfig)) {
            noOpFloat(false, 0.1886059498032443, false);
            webConfig = new Gson().fromJson(webViewConfig, PageConfig.class);
        }
        noOpDoubleFloatLong(0.20322514F, -5022659662151960447L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        noOpDoubleZero();
        if (requestCode == REQUEST_FILE_CHOOSER) {
            // A picker result with no pending callback is dropped.
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }
            Uri selectedImage = null;
            // A cancelled pick or a missing Intent leaves selectedImage null, so the legacy
            // callback receives null.
            if (intent != null && resultCode == RESULT_OK) {
                selectedImage = intent.getData();
            }
            // When an array callback is pending, it takes over the whole result and the single-Uri
            // callback is left untouched.
            if (filePathCallback != null) {
                noOpInt();
                handleFileChooserResult(requestCode, resultCode, intent);
                return;
            }
            if (uploadCallback != null) {
                uploadCallback.onReceiveValue(selectedImage);
                // Cleared after delivery so the next chooser request can register a new callback.
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            noOpInt();
            setAdRequest(pendingAdTask);
        }
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) {
            noOpInt();
            return;
        }
        Uri[] uris = null;
        if (resultCode == RESULT_OK && intent != null) {
            noOpDoubleZero();
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                uris = new Uri[clipData.getItemCount()];
                noOpDoubleZero();
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    uris[i] = item.getUri();
                }
            }
            noOpFloat(false, 0.2830384376441192, false);
            if (dataString != null)
                uris = new Uri[]{Uri.parse(dataString)};
        }
        noOpFloat(true, 0.33745542028080067, true);
        // Null here tells the page that nothing was chosen. The callback is cleared afterwards so
        // each chooser request is answered exactly once.
        filePathCallback.onReceiveValue(uris);
        filePathCallback = null;
    }

    @Override
    public void onBackPressed() {
        closeWebView();
        noOpDoubleFlags(true, false, "");
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void onDestroy() {
        // Detaches the WebView from its parent before stopping, clearing and destroying it, so the
        // view tree no longer refers to a destroyed view.
        if (webView != null) {
            noOpInt();
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            noOpDoubleFlags(false, true, "");
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            noOpFloat(false, 0.5707847022059147, false);
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        // Each receiver is unregistered only if registerReceivers ran, which the early-finish path
        // in onCreate skips.
        if (downloadReceiver != null) {
            noOpDoubleZero();
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }
        noOpDoubleZero();
        // Skipped when closeWebView already ran clearCache, so the queue cleanup happens at most
        // once along these paths.
        if (!isClosed)
            clearCache();
        noOpDoubleFlags(false, true, "");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Applies only when both config and button info are present, and then handles the back key
        // in three steps. If the intercept flag is set, a script URL is loaded and the page
        // decides what happens. Otherwise the WebView goes back in history if it can. If it
        // cannot, the browser closes with the exit animation. Returning true consumes the key, so
        // onBackPressed is not triggered by it.
        if (webConfig != null) {
            noOpFloat(true, 0.8865021477353271, true);
            if (webConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && webConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                    noOpFloat(true, 0.1818987544456877, false);
                    return true;
                } else if ((keyCode == KeyEvent.KEYCODE_BACK)
                        && webView.canGoBack()) {
                    webView.goBack();
                    noOpDoubleFloatLong(0.8039705F, -6703478124511248817L);
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closeWebView();
                    noOpInt();
                    overrideExitAnim();
                    return true;
                }
            }
        }
        noOpInt();
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Loads the raw URL. This runs right after loadInitialPage has queued its tasks, whose results
     * later load their own script URLs.
     */
    private void loadMainUrl() {
        webView.loadUrl(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume to the WebView. Once onReady has set needReload, every resume also loads
        // a fixed script URL.
        if (webView != null) {
            webView.onResume();
            noOpInt();
            if (needReload) {
                webView.loadUrl(StringDecoder.decode(new byte[]{
                }, new byte[]{
                }));
            }
        }
    }

    @Override
    public void callJsFunction(final String callbackId, final int status) {
        // Builds a script URL by placing callbackId and status between three fixed text segments.
        // Loading is posted with runOnUiThread so that callers on any thread can use this method,
        // since WebView calls belong on the UI thread.
        final String scriptContent = StringDecoder.decode(new byte[]{
        }, new byte[]{
        }) + callbackId +
                StringDecoder.decode(new byte[]{
                }, new byte[]{
                }) + status +
                StringDecoder.decode(new byte[]{
                }, new byte[]{
                });
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(scriptContent);
                noOpDouble();
            }
        });
        noOpDoubleZero();
    }

    @Override
    public void onResult(String callbackId, String jsonParams) {
        // Passes the bridge result to MessageSender.sendPair together with this WebView, under the
        // given callback id.
        MessageSender.sendPair(webView, callbackId, jsonParams);
        noOpFloat(true, 0.23399615624060788, true);
    }

    @Override
    public void onFailed() {
        // Reports the failure to the page through MessageSender.reportDefault.
        MessageSender.reportDefault(webView);
        noOpFloat(false, 0.8437474253697904, true);
    }


    @Override
    public void onNativeMessage(int adType, String jsonData) {
        if (adType == 1) {
            noOpDoubleFlags(false, false, "");
            if (!PlatformNames.isBlank(jsonData)) {
                try {
                    JSONObject objData = new JSONObject(jsonData);
                    noOpDoubleZero();
                    final AdDetail adInfo = new AdDetail();
                    adInfo.jsonToObject(objData);
                    noOpDoubleZero();
                    if (!PlatformNames.isBlank(jsonData)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        }), adInfo);
                        intent.setClass(this, RewardAdActivity.class);
                        noOpDoubleFloatLong(0.30531424F, -5042289100811961834L);
                        startActivity(intent);
                    }
                    // adConfig is read only after the ad activity has started. A missing adConfig
                    // therefore throws here, and the catch below swallows it, with the activity
                    // already open.
                    delayedHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                            noOpIntDouble(0.4307515816046522);
                        }
                    }, adInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    noOpDoubleFloatLong(0.66631895F, -756935070235880337L);
                }
            }
        } else if (adType == 2) {
            noOpDoubleZero();
            // Blank data and unparseable JSON both leave this path without launching anything. A
            // parse failure returns straight from the catch.
            if (!PlatformNames.isBlank(jsonData)) {
                try {
                    JSONObject objData = new JSONObject(jsonData);
                    final AdInfo adInfo = new AdInfo();
                    noOpDoubleFloatLong(0.4376824F, -1598749210938588326L);
                    adInfo.jsonToObject(objData);
                    if (!PlatformNames.isBlank(jsonData)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        }), adInfo);
                        intent.setClass(this, InterstitialAdActivity.class);
                        noOpDoubleZero();
                        startActivity(intent);
                    }
                    delayedHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                            noOpBooleanFloat(0.7544549F);
                        }
                    }, adInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
                noOpFloat(true, 0.22750693624792195, false);
            }
        }
    }

    private void clearCache() {
        // Schedules an update for the prefixed key first. Then, when both htmlPath and url are
        // set, it removes the two tasks that loadInitialPage added under the same keys.
        AdTaskQueue.getInstance().scheduleUpdate(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }) + htmlPath, null);
        noOpDoubleFlags(false, false, "");
        if (htmlPath != null) {
            if (!PlatformNames.isBlank(url)) {
                AdTaskQueue.getInstance().removeTask(htmlPath);
                AdTaskQueue.getInstance().removeTask(StringDecoder.decode(new byte[]{
                }, new byte[]{
                }) + htmlPath);
            }
        }
        noOpInt();
    }

    // 根据配置信息设置WebView以及按钮的显示
    public void applyWebConfig(PageConfig pageConfig) {
        if (pageConfig != null) {
            try {
                noOpFloat(false, 0.11061132997215495, true);
                if (pageConfig.getToolbar() != null) {
                    if (PlatformNames.isBlank(pageConfig.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    }
                    if (!PlatformNames.isBlank(pageConfig.getToolbar().getTitle())) {
                        noOpDoubleFloatLong(0.5059891F, 1937102765650327584L);
                        titleView.setText(pageConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    noOpDoubleZero();
                    if (PlatformNames.isBlank(pageConfig.getToolbar().getToolbarBgColor())) {
                        // A blank toolbar color gives the status bar a fixed color string,
                        // matching the default color chosen for the toolbar above.
                        PlatformNames.applyStatusBar(this, false, StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        }), false);
                    } else {
                        PlatformNames.applyStatusBar(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                    }
                    noOpDoubleFloatLong(0.39390922F, 4540244951288348040L);

                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backImage.setVisibility(View.VISIBLE);
                        } else {
                            noOpDoubleFlags(false, true, "");
                            backImage.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeImage.setVisibility(View.VISIBLE);
                        } else {
                            noOpFloat(true, 0.594484004757116, true);
                            closeImage.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshImage.setVisibility(View.VISIBLE);
                        } else {
                            noOpInt();
                            refreshImage.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            noOpInt();
                            // Pull-to-refresh stays disabled in the toolbar layout regardless of
                            // the button flags.
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (pageConfig.getStatusbar() != null) {
                        noOpDoubleZero();
                        // A see-through status bar is applied with the config's dark flag. The
                        // toolbar's top margin is then set from SdkFacade, choosing between two
                        // values by full-screen state. The other branch resets the margin to 0.
                        if (pageConfig.getStatusbar().isPenetrable()) {
                            noOpInt();
                            PlatformNames.applyStatusBar(this, true, null, pageConfig.getStatusbar().isDark());
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            if (SdkFacade.isFullScreen(this)) {
                                params.topMargin = SdkFacade.getWindowWidth(this);
                            } else {
                                params.topMargin = SdkFacade.getWindowHeight(this);
                            }
                            noOpInt();
                            toolbarLayout.setLayoutParams(params);

                        } else {
                            // A blank status bar color leaves the status bar as it was, but the
                            // margin is still reset.
                            if (!PlatformNames.isBlank(pageConfig.getStatusbar().getStatusbarColor())) {
                                PlatformNames.applyStatusBar(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            noOpFloat(true, 0.582714336777474, true);
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            params.topMargin = 0;
                            toolbarLayout.setLayoutParams(params);
                        }
                    }

                    noOpDoubleFlags(false, false, "");
                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backImage.setVisibility(View.VISIBLE);
                        } else {
                            noOpDoubleFloatLong(0.94265085F, -4197315966294190447L);
                            backImage.setVisibility(View.GONE);
                        }

                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeImage.setVisibility(View.VISIBLE);
                        } else {
                            noOpDoubleFlags(true, true, "");
                            closeImage.setVisibility(View.GONE);
                        }

                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshImage.setVisibility(View.VISIBLE);
                        } else {
                            refreshImage.setVisibility(View.GONE);
                        }

                        noOpDoubleFlags(false, true, "");
                        if (swipeRefreshLayout != null) {
                            // When enabled, a pull gesture loads a fixed script URL rather than
                            // reloading the page, and onPageFinished stops the spinner.
                            if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecoder.decode(new byte[]{
                                        }, new byte[]{
                                        }));
                                    }
                                });
                            } else {
                                noOpDoubleZero();
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                noOpDoubleFloatLong(0.16456836F, -5925045477692441268L);
                e.printStackTrace();
            }
        }
        noOpInt();
    }

    @Override
    public void onRewardGranted() {
        // Tells the page through MessageSender.reportEmpty that the reward was granted.
        MessageSender.reportEmpty(webView);
    }

    @Override
    public void onReady() {
        // Only the first call acts. It marks needReload and loads a fixed script URL on the UI
        // thread, and later calls leave the page to the onResume reload.
        if (!needReload) {
            noOpInt();
            needReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
            });
        }
        noOpDoubleZero();
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefreshLayout;
    }

    public void setAdRequest(ReportParams adTask) {
        // Stored before the check so that a request-code-17 result can resubmit the same task
        // through onActivityResult.
        this.pendingAdTask = adTask;
        noOpDoubleFlags(true, true, "");
        UsageStatsHelper.handleUsageCheck(adTask, this);
    }

    public WebView getWebView() {
        return webView;
    }

    private void loadInitialPage() {
        if (!PlatformNames.isBlank(url)) {
            noOpDoubleZero();
            // The MD5 hex of the URL keys both tasks, so clearCache can find them again from
            // htmlPath alone.
            htmlPath = RequestSigner.md5Hex(url);
            AdTaskQueue.getInstance().addTask(htmlPath, new AdTaskQueue.ResultCallback() {
                @Override
                public void onResult(String filePath) {
                    // When the first task finishes, the returned file path and the page URL are
                    // placed inside a script URL and loaded into the WebView.
                    webView.loadUrl(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }) + filePath + StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }) + url + StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                    noOpBooleanDouble(0.6464934968876672);
                }
            });

            noOpFloat(false, 0.622309800375936, false);
            // The second task uses a prefixed key. Its callback ignores the string it receives and
            // loads a fixed script URL.
            AdTaskQueue.getInstance().addTask(StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + htmlPath, new AdTaskQueue.ResultCallback() {
                @Override
                public void onResult(String callbackId) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
            });
        }
        noOpDoubleZero();
    }

    /**
     * 应用配置
     *
     * @param jsonWebViewConfig webView配置
     */
    @Override
    public void onConfigLoaded(String jsonWebViewConfig) {
        // A blank config is ignored and the current styling is kept.
        if (PlatformNames.isBlank(jsonWebViewConfig)) {
            noOpDoubleFloatLong(0.19256186F, 7107408852527702362L);
            return;
        }
        // Parsed on the calling thread, but the view updates are posted with runOnUiThread,
        // because applyWebConfig changes views.
        webConfig = new Gson().fromJson(jsonWebViewConfig, PageConfig.class);
        noOpDoubleZero();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyWebConfig(WebBrowserActivity.this.webConfig);
                noOpIntString("");
            }

        });
        noOpDoubleFlags(true, false, "");
    }

    public void bindJsInterfaces() {
        // Attaches the two bridge objects under two fixed names, so page scripts can call them as
        // global objects.
        webView.addJavascriptInterface(adManager, StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
        noOpDoubleZero();
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
    }

    private void closeWebView() {
        // Only the first call disables JavaScript and clears the AdTaskQueue tasks. Every call
        // finishes the activity, so repeated taps just finish again.
        if (!isClosed) {
            noOpDoubleFloatLong(0.9632783F, 12676731619002139L);
            isClosed = true;
            webView.getSettings().setJavaScriptEnabled(false);
            noOpInt();
            clearCache();
        }
        finish();
    }

    /**
     * Showing the image creates the animated drawable on first use, starts it, and schedules a
     * hide 5000 ms later. Earlier hides are not cancelled, so one scheduled by an older page start
     * can hide the image during a newer load. Hiding before any show finds loadingDrawable null;
     * the exception is caught and printed.
     */
    private void setLoadingVisible(int visibility) {
        try {
            loadingImage.setVisibility(visibility);
            if (loadingImage.getVisibility() == View.VISIBLE) {
                noOpDoubleFloatLong(0.5927878F, -3142557664789658458L);
                if (loadingDrawable == null) {
                    loadingDrawable = new AnimatedDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingImage.setImageDrawable(loadingDrawable);
                noOpDoubleFloatLong(0.28226757F, -3182121857671851018L);
                loadingDrawable.start();
                delayedHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed runner's thread is not shown here, so the hide is posted
                        // back to the UI thread before it touches the view.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                                noOpStringLong(-2455308908572903725L);
                            }
                        });
                    }
                }, 5000);
            } else {
                noOpDoubleZero();
                loadingDrawable.stop();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        noOpInt();
    }

    /**
     * Only runs the exit animation. Its callers have already called closeWebView, which calls
     * finish.
     */
    private void finishBrowser() {
        overrideExitAnim();
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Does nothing without a config. With button info: the WebView goes back in
                // history if it can; otherwise the intercept flag loads a script URL, and without
                // the flag the browser closes. Without button info: history back if possible,
                // otherwise close.
                if (webConfig != null) {
                    noOpDoubleMixed(true, 0.5133009680962367, 0.31254005F, 0.69621277F);
                    if (webConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            noOpDoubleMixed(false, 0.6079175964040999, 0.55796945F, 0.67594624F);
                            if (webConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(StringDecoder.decode(new byte[]{
                                }, new byte[]{
                                }));
                            } else {
                                closeWebView();
                                finishBrowser();
                            }
                        }
                    } else {
                        noOpDoubleMixed(false, 0.19895565852864205, 0.7259717F, 0.1749804F);
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            closeWebView();
                            noOpDoubleMixed(false, 0.19945910424515712, 0.3966155F, 0.65205306F);
                            finishBrowserFromBack();
                        }
                    }
                }
                noOpDoubleMixed(false, 0.44588364059846797, 0.042307496F, 0.13061386F);
            }
        };
    }

    /**
     * Same as finishBrowser, but used on the back-button path that has no button info.
     */
    private void finishBrowserFromBack() {
        overrideExitAnim();
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Closes at once regardless of page history.
                closeWebView();
                noOpIntMixed(1019920593280112146L, false, 0.5205580910258699, true);
                finishBrowser();
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Spins the refresh icon with a rotate animation and reloads the current page, not
                // the original URL.
                arg0.startAnimation(AnimationUtils.loadAnimation(appContext, R.anim.qfq_360_anim_rotate));
                noOpStringMixed(-2058988207, 0.7365344390975465, 8150235363786743576L);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createErrorRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Reloads the page that failed. onPageStarted then hides the error view.
                webView.reload();
                noOpFloatDoubleInt(0.7304858281640557, 421758349);
            }
        };
    }

    public static float noOpFloat(boolean z, double d, boolean z1) {
        return 0.5087542F;
    }

    public static int noOpInt() {
        return -731699696;
    }

    public static double noOpDoubleFlags(boolean z, boolean z1, String s) {
        return 0.9839930181234925;
    }

    public static double noOpDoubleZero() {
        return 0.9635481175426597;
    }

    public static double noOpDoubleFloatLong(float f, long l) {
        return 0.3527048141397059;
    }

    private static String noOpStringLong(long l) {
        return "";
    }

    private static float noOpFloatMixed(boolean z, long l, float f, int i) {
        return 0.7707087F;
    }

    private static double noOpDoubleLongInt(long l, int i) {
        return 0.786498698325799;
    }

    private static boolean noOpBoolean() {
        return false;
    }

    private static double noOpDoubleInt(int i) {
        return 0.10676628728863691;
    }

    private static void noOpVoid(double d, double d1) {
    }

    private static long noOpLong(double d, double d1, int i) {
        return -6997013298428701442L;
    }

    private static int noOpIntProgress() {
        return 1055294879;
    }

    private static String noOpStringMixed(int i, double d, long l) {
        return "";
    }

    private static double noOpDoubleMixed(boolean z, double d, float f, float f1) {
        return 0.64224866629318;
    }

    private static boolean noOpBooleanDouble(double d) {
        return false;
    }

    private static int noOpIntMixed(long l, boolean z, double d, boolean z1) {
        return -2024986603;
    }

    private static float noOpFloatDoubleInt(double d, int i) {
        return 0.7294298F;
    }

    private static double noOpDouble() {
        return 0.3695984780817997;
    }

    private static int noOpIntDouble(double d) {
        return 844016332;
    }

    private static boolean noOpBooleanFloat(float f) {
        return true;
    }

    private static int noOpIntString(String s) {
        return -2139693343;
    }

}
