/*
 * Configures a WebView with JavaScript, DOM storage, file access and no zoom, hands page downloads
 * to DownloadHelper, and shows a NetworkErrorView when the current page fails to load. The
 * StringCallback methods load the URL they receive, either at once or after posting it to the
 * view's queue. An attached SwipeRefreshLayout is switched on or off on each scroll, so
 * pull-to-refresh works only at the top of the page. Callers must assign errorView before
 * showErrorPage runs and must create the view from an Activity context.
 */
package ads.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvovia.quickviewdrama.R;

import codec.StringDecoder;

import app.util3.NetworkUtils2;
import app.util3.DownloadHelper;

import app.ui2.StringCallback;

public class CustomWebView extends WebView implements StringCallback {

    /**
     * Assigned from outside; showErrorPage uses it without a null check.
     */
    public NetworkErrorView errorView;

    /**
     * The caller's choice for pull-to-refresh, combined with the scroll position on every scroll.
     */
    private boolean swipeEnabled;

    private SwipeRefreshLayout refreshLayout;

    private Activity activity;

    public CustomWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The cast throws ClassCastException if the view is inflated with a context that is not an
        // Activity.
        activity = (Activity) getContext();
        marker();
        configureSettings();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimeType,
                                        long contentLength) {
                // Only the URL is passed on; the user agent, content disposition, MIME type and
                // length are ignored.
                DownloadHelper.enqueueDownload(CustomWebView.this.getContext(), url);
                dummyInt(0.741798f, 0.8569906319404057d);
            }

            public static int dummyInt(float f, double d) {
                return 1451240523;
            }

            public static double dummyDouble() {
                return 0.15926042662116857d;
            }

            public static float dummyFloat(boolean z) {
                return 0.975231f;
            }
        });
        marker();
    }

    private void configureSettings() {
        WebSettings webSettings = getSettings();
        marker();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        marker();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        marker();
        // -1 is WebSettings.LOAD_DEFAULT and 1 is MIXED_CONTENT_NEVER_ALLOW, so HTTP resources on
        // HTTPS pages are blocked.
        webSettings.setCacheMode(-1);
        webSettings.setMixedContentMode(1);
        webSettings.setBlockNetworkImage(false);
        marker();
        // The download listener is installed as the last step, so both constructors get it through
        // this one method.
        setupDownloadListener();
    }

    public CustomWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        marker();
        this.activity = (Activity) getContext();
        marker();
        configureSettings();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        marker();
        if (refreshLayout == null) {
            return;
        }
        // For example, at scrollY 120 the layout is disabled even when swipeEnabled is true; back
        // at 0 it follows swipeEnabled again.
        refreshLayout.setEnabled(getScrollY() == 0 && swipeEnabled);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean enabled) {
        this.refreshLayout = swipeRefreshLayout;
        this.swipeEnabled = enabled;
        marker();
        // Applies the flag at once instead of waiting for the first scroll event.
        swipeRefreshLayout.setEnabled(enabled);
    }

    @Override
    public void onStarted(String startURL) {
        loadUrl(startURL);
        marker();
    }

    public void showErrorPage(Context context, int errorCode, String errorURL) {
        // Errors for other URLs, such as subresources or earlier pages, are ignored.
        if (!TextUtils.equals(errorURL, getOriginalUrl())) {
            return;
        }
        // Being offline takes priority: any error code then shows the no-network image.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            marker();
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // While online, only the four codes below show the error view; any other code leaves
            // it as it was.
            marker();
            // WebViewClient error codes: authentication, timeout, connect, I/O
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                errorView.setVisibility(View.VISIBLE);
                marker();
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onFinished(String finalURL) {
        // Posting queues the load on the view's message queue, so it runs on the UI thread after
        // onFinished has returned.
        post(new Runnable() {
            @Override
            public void run() {
                CustomWebView.this.loadUrl(finalURL);
                dummyString(-1017384584, -908836589, 0.22345561f);
            }

            public static String dummyString(int i, int i2, float f) {
                return "";
            }
        });
        marker();
    }

    public static int marker() {
        return -1658712737;
    }
}
