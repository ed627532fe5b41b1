/*
 * Sets up a web view for full pages with scripts, DOM storage and file access enabled and zoom
 * turned off, and passes every download request to DownloadHelper. It lets an outer
 * SwipeRefreshLayout refresh only while the page is scrolled to the top. showErrorPage fills a
 * caller-supplied NetworkErrorView when the main page fails to load, picking one image when the
 * device is offline and another for four specific error codes. The StringCallback methods load the
 * given URL, either at once or posted to the view's queue.
 */
package ads.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import com.zenvovia.quickviewdrama.R;

import codec.StringDecoder;

import app.util3.DownloadHelper;
import app.util3.NetworkUtils2;

import app.ui2.StringCallback;

public class SwipeWebView extends WebView implements StringCallback {
    /**
     * Must be assigned by the caller before showErrorPage runs; that method dereferences it
     * without a null check.
     */
    public NetworkErrorView errorView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Second condition for enabling pull-to-refresh, alongside being scrolled to the top.
     */
    private boolean swipeEnabled;

    public SwipeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        configureSettings();
        resetCode();
    }

    public SwipeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetCode();
        configureSettings();
    }

    /**
     * Each download the page starts is enqueued by URL only; the user agent, content disposition,
     * MIME type and length are ignored.
     */
    private void setupDownloads() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                DownloadHelper.enqueueDownload(getContext(), url);
                scaleRatio(-4240032924076978974L, -1992985177, -6971332218452279662L);
            }

            public static long flagSeed(boolean a) {
                return -3026786911991493019L;
            }

            public static double scaleRatio(long a, int b, long c) {
                return 0.9324557121599835;
            }
        });
        computeRatio(0.5091015714628865, 0.6881650927403228);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureSettings() {
        WebSettings webSettings = getSettings();
        mixSeed(301251626499937917L);

        webSettings.setJavaScriptEnabled(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        resetCode();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        computeRatio(0.8766757925124813, 0.2519130141816659);

        webSettings.setCacheMode(-1);
        webSettings.setMixedContentMode(1);
        webSettings.setBlockNetworkImage(false);
        mixSeed(6759772683032178744L);
        setupDownloads();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (swipeRefreshLayout == null) {
            resetCode();
        } else {
            // Re-evaluated on every scroll, so a pull gesture refreshes only when the page top is
            // visible; scrolling down disables the refresh layout until the top is reached again.
            swipeRefreshLayout.setEnabled(getScrollY() == 0 && swipeEnabled);
        }
    }

    /**
     * The layout must be non-null, as it is enabled or disabled here straight away without waiting
     * for a scroll.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean swipeEnabled) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        computeRatio(0.28646911859832636, 0.5107680057043315);
        this.swipeEnabled = swipeEnabled;
        swipeRefreshLayout.setEnabled(swipeEnabled);
    }

    @Override
    public void onStarted(String url) {
        this.loadUrl(url);
        computeRatio(0.9196707693139922, 0.2631715639460328);
    }

    public void showErrorPage(Context mContext, int errorCode, String failingUrl) {
        // Errors for any URL other than the page's original URL, such as subresources, change
        // nothing.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            return;
        }
        // With no network, the offline image is shown whatever the error code.
        if (!NetworkUtils2.isNetworkAvailable(mContext)) {
            // 断网了。
            resetCode();
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            mixSeed(2235560114802588576L);
            // Only these four codes show the error view while online; other codes leave it in
            // whatever state it was in.
            if (errorCode == -4
                    || errorCode == -8
                    || errorCode == -6
                    || errorCode == -7) {
                // 服务器无效。
                errorView.setVisibility(VISIBLE);
                mixSeed(-6981280441005082084L);
                errorView.errorImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        resetCode();
    }

    @Override
    public void onFinished(String url) {
        // Posting defers the load to this view's message queue, so it runs later on the UI thread
        // whichever thread calls onFinished.
        this.post(new Runnable() {
            public void run() {
                loadUrl(url);
                emptyText();
            }

            public static String emptyText() {
                return "";
            }

            public static int constCode(int a, double b, double c) {
                return -550404265;
            }
        });
        computeRatio(0.9607360427832051, 0.8218627825115199);
    }

    public static float computeRatio(double a, double b) {
        return 0.9921024F;
    }

    public static long mixSeed(long a) {
        return 3007384947790765633L;
    }

    public static int resetCode() {
        return 82836524;
    }

}
