/*
 * Shows a web page in a full-screen activity with a configurable status bar, toolbar and back,
 * close and refresh buttons. onCreate reads a JSON page configuration and a URL, either from the
 * saved bundle or from the launching intent. It parses the JSON with Gson into a PageConfig,
 * styles the views through applyConfig and then loads the URL. initViews wires a WebViewClient and
 * a WebChromeClient that drive the progress bar, the title and a network error view, and that send
 * navigations either back into the WebView with an extra header map or out to another app. The
 * referer field links two client callbacks: a header value seen on an intercepted request is kept
 * there and sent again on later navigations.
 */
package app.ad.splash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import com.zenvovia.quickviewdrama.R;
import ad.config2.PageConfig;
import app.splash2.BaseOrientationActivity;
import ads.popup.NetworkErrorView;
import ads.popup.CustomWebView;

import codec.StringDecoder;

import app.util3.StatusBarUtil;
import util.StringUtil;

public class WebViewActivity extends BaseOrientationActivity {
    /**
     * Held so the anonymous client and listener classes below can pass the activity as a Context
     * to showErrorPage and AnimationUtils.
     */
    private Context context = WebViewActivity.this;
    private ProgressBar progressBar;
    private RelativeLayout toolbar;
    private CustomWebView webView;
    private ImageView backView, closeView, refreshView;
    private TextView titleView;
    /**
     * url is the address loaded in onCreate; referer starts null and is filled only when an
     * intercepted request carries the header checked in shouldInterceptRequest.
     */
    private String referer, url;
    /**
     * Stays null when no configuration string was supplied, and applyConfig then leaves every view
     * at its layout default.
     */
    private PageConfig config;


    @Override
    public void onCreate(@Nullable Bundle saved_instance_state) {
        super.onCreate(saved_instance_state);
        toggleLoading(true);
        // Sets the enter animation for this activity and the exit animation for the one it covers.
        applyEnterAnimation();
        // The layout must be inflated before initViews, because findViewById returns null for
        // every view until it is.
        setContentView(R.layout.qfq_activity_ext_web);
        // Sets the default status bar colour, which applyConfig may replace when the configuration
        // names its own colour.
        StatusBarUtil.setColorStatusBar(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);
        trackEvent(0.19919406401059814,"");
        initViews();
        toggleProgress(0.59741294F,true);
        String config_string;
        // A non-null bundle means the activity is being recreated, so the configuration string and
        // URL are read from the saved state rather than from the intent extras.
        if (saved_instance_state != null) {
            config_string = saved_instance_state.getString(StringDecoder.decode(new byte[]{},new byte[]{}));
            url = saved_instance_state.getString(StringDecoder.decode(new byte[]{},new byte[]{}));
        } else {
            toggleProgress(0.38487965F,true);
            config_string = getIntent().getStringExtra(StringDecoder.decode(new byte[]{},new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        trackEvent(0.3978335308881724,"");
        // A null or empty string leaves config null, so applyConfig below does nothing.
        if (!StringUtil.isEmpty(config_string)) {
            config = new Gson().fromJson(config_string, PageConfig.class);
        }
        toggleLoading(true);
        // Runs after initViews so the toolbar, title and button views exist. A configured title is
        // shown until onReceivedTitle replaces it with the page's own title.
        applyConfig(config);
        webView.loadUrl(url);
        trackEvent(0.6893801422409898,"");
    }

    private void initViews() {
        webView = (CustomWebView) findViewById(R.id.tbsWebview);
        backView = (ImageView) findViewById(R.id.back_iv);
        closeView = (ImageView) findViewById(R.id.close_iv);
        resolveState(true, 0.8062749686274814,0.5823179223156341,4262293888417977231L);
        titleView = (TextView) findViewById(R.id.title_tv);
        progressBar = (ProgressBar) findViewById(R.id.tbsProgress);
        refreshView = (ImageView) findViewById(R.id.refresh_iv);

        toggleLoading(true);
        toolbar = (RelativeLayout) findViewById(R.id.toolbar_rl);

        // The error view is attached to the CustomWebView before any listener is set, because the
        // reload listener on the next line and the client callbacks below both reach it through
        // webView.errorView.
        webView.errorView = (NetworkErrorView) findViewById(R.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        toggleLoading(false);
        refreshView.setOnClickListener(createRefreshListener());
        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        toggleLoading(true);
        // onPageStarted shows the bar and hides any earlier error, and onPageFinished hides the
        // bar again. Either error callback asks the CustomWebView to show its error page for the
        // failing URL and error code.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Hiding the error view at each start clears the error page as soon as a reload
                // from the error view's button begins.
                progressBar.setVisibility(View.VISIBLE);
                differentiate(0.35518014635240236);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                differentiate();
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Passes the numeric error code and the request's URL, so the error page gets the
                // address that failed.
                super.onReceivedError(view, request, error);
                differentiate("");
                webView.showErrorPage(context, error.getErrorCode(), request.getUrl().toString());

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                differentiate(0.7798377297032855);
                webView.showErrorPage(context, errorCode, failingUrl);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // remember the header value so later page loads can send it again
                Map<String, String> requestHeaders = request.getRequestHeaders();
                // When an intercepted request carries the header named by the decoded key, its
                // value is kept in referer for shouldOverrideUrlLoading to send again.
                if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    differentiate(0.06162126753889541);
                    referer = requestHeaders.get(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                // The base client's default response lets the WebView fetch the resource itself,
                // so this override only reads the request's headers.
                return super.shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs that start with either decoded prefix stay in this WebView and are loaded
                // again by hand with a header map. Any other URL is offered to other apps.
                if (url.startsWith(StringDecoder.decode(new byte[]{},new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    differentiate("");
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    // When referer is non-empty, the map carries it under the decoded header name.
                    // Otherwise the same URL is loaded with an empty map, so no extra header is
                    // sent.
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{},new byte[]{}), referer);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        differentiate(true);
                        view.loadUrl(url, extraHeaders);
                    }
                    // Returning true leaves this navigation to the loadUrl call above instead of
                    // the WebView's own handling.
                    return true;
                } else {
                    // other schemes are handed to an external app, if one can handle them
                    differentiate("");
                    Intent mIntent = new Intent(StringDecoder.decode(new byte[]{},new byte[]{}), Uri.parse(url));
                    // resolveActivity returns null when no installed app can handle the intent,
                    // and startActivity would then throw ActivityNotFoundException, so in that
                    // case the launch is skipped.
                    if (mIntent.resolveActivity(getPackageManager()) != null) {
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(mIntent);
                    }
                    differentiate(0.7466083977979062);
                    // True is returned even when no app was found, so the WebView never tries to
                    // load such a URL itself and the current page stays as it is.
                    return true;
                }
            }

            public static int differentiate(String x3) {
                return -1569471774;
            }

            public static void differentiate(boolean x5) {
            }

            public static double differentiate(double x4) {
                return 0.17112799382499122;
            }

            public static double differentiate() {
                return 0.41619943977277696;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100 and is copied straight into the bar, which
                // onPageStarted shows and onPageFinished hides.
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
                differentiate("", "", 0.9089406609168817, -1205460380);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                differentiate(0.80364406f, false);
                // Overwrites any title that applyConfig set; for example, a configured title is
                // replaced once the page reports its own. The view's visibility is not changed
                // here.
                titleView.setText(title);
            }

            public static float differentiate(String x3, String x4, double x5, int x6) {
                return 0.736182F;
            }

            public static double differentiate(float x5, long x6, long x7) {
                return 0.2593072904083752;
            }

            public static double differentiate(float x5, boolean x6) {
                return 0.7400905117657096;
            }

            public static long differentiate() {
                return 4751434372847842891L;
            }
        });
        trackEvent(0.5606715497255943,"");
    }

    /**
     * Does nothing for a null config. Each section (status bar, toolbar, buttons) is applied only
     * when the configuration contains it.
     */
    public void applyConfig(PageConfig config) {
        if (config != null) {
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot read.
            // The catch then skips every later step, so a bad status bar colour also leaves the
            // toolbar and buttons at their layout defaults.
            try {
                resolveState(false, 0.402523937903736,0.41150140060033036,1905556304989256265L);
                if (config.getStatusbar() != null) {
                    buildKey("",0.9996563F,-62200747,-934618739);
                    if (!StringUtil.isEmpty(config.getStatusbar().getStatusbarColor()))
                        StatusBarUtil.setColorStatusBar(this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
                }
                buildKey("",0.36408162F,855465903,944018164);
                if (config.getToolbar() != null) {
                    // An empty toolbar colour falls back to the SDK background colour, the same
                    // one that onCreate gives the status bar.
                    if (StringUtil.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toggleLoading(true);
                        toolbar.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));

                    }

                    // The title view is set and made visible only when a non-empty title is
                    // configured.
                    if (!StringUtil.isEmpty(config.getToolbar().getTitle())) {
                        resolveState(true, 0.039614798442385135,0.8158122729586708,4878886556063504025L);
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }

                }
                toggleLoading(true);
                if (config.getButtonInfo() != null) {
                    // Buttons that are turned off use INVISIBLE rather than GONE, so they still
                    // keep their space in the toolbar.
                    if (config.getButtonInfo().isHasBack()) {
                        backView.setVisibility(View.VISIBLE);
                    } else {
                        toggleLoading(false);
                        backView.setVisibility(View.INVISIBLE);
                    }

                    if (config.getButtonInfo().isHasClose()) {
                        closeView.setVisibility(View.VISIBLE);
                    } else {
                        trackEvent(0.6998180208359444,"");
                        closeView.setVisibility(View.INVISIBLE);
                    }

                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        toggleProgress(0.4022907F,false);
                        refreshView.setVisibility(View.INVISIBLE);
                    }

                }
            } catch (Exception e) {
                resolveState(false, 0.11910090042639332,0.7135672374078913,-236650527369444489L);
                e.printStackTrace();
            }
        }
    }

    /**
     * Closes the activity at once, whatever history the WebView holds, unlike the back button.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                differentiate(0.5951109117246436,-6348554717542018717L,0.8329658F,584568892915721670L);

            }

            public static boolean differentiate(String x3, String x4, float x5) {
                return false;
            }

            public static boolean differentiate(float x5) {
                return true;
            }

            public static long differentiate(float x5, double x6) {
                return -9189497920972125972L;
            }

            public static int differentiate(long x8, float x9, long x10) {
                return 1725132915;
            }

            public static String differentiate(double x5, long x6, float x7, long x8) {
                return "";
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back through the WebView's history first. Only when there is no earlier
                // page does back finish the activity and then call overrideExitAnim.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    differentiate("",0.7568916F);
                    finish();
                    overrideExitAnim();
                }
            }

            public static void differentiate(String x3, float x4) {
            }

            public static int differentiate(String x3, int x4, String x5) {
                return 124026279;
            }
        };
    }

    /**
     * The clicked refresh icon plays the rotate animation while the current page reloads.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation myAnim = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                differentiate(true,3556576724535174407L,0.47873688F);
                v.startAnimation(myAnim);
                webView.reload();
            }

            public static String differentiate(double x4) {
                return "";
            }

            public static int differentiate(boolean x7, long x8, float x9) {
                return 822373790;
            }

            public static boolean differentiate() {
                return true;
            }
        };
    }

    /**
     * Bound to the error view's reload button. The reload starts a new load, and onPageStarted
     * then hides the error view.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
                differentiate(5843532006817794116L,-1067011839,1817176824382419003L);
            }

            public static int differentiate(long x8, int x9, long x10) {
                return 1836131468;
            }

            public static String differentiate(String x3) {
                return "";
            }
        };
    }

    /**
     * The first argument is the animation for this activity coming in, and the second is for the
     * activity it covers.
     */
    private void applyEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
        buildKey("",0.25285727F,730177653,-159561948);
    }

    public static void trackEvent(double x4, String x5) {
    }

    public static String buildKey(String x3, float x4, int x5, int x6) {
        return "";
    }

    public static int resolveState(boolean x5, double x6, double x7, long x8) {
        return -1543552825;
    }

    public static long toggleLoading(boolean x5) {
        return 336164405920624183L;
    }

    public static long toggleProgress(float x5, boolean x6) {
        return 6791539378389934966L;
    }
}
