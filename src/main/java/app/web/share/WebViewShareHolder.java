/*
 * Relays share and download broadcast results into a page held in a com.tencent.smtt.sdk WebView,
 * building a URL from each Intent and loading it directly. The view and the WebAppBridge are held
 * through weak references, and each receiver checks for collection before use. The receivers are
 * inner classes bound to the holder instance whose references they read.
 */
package app.web.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import ads.data.detail.PackageInfo2;

import codec.StringDecoder;

import app.jsbridge.WebAppBridge;

public class WebViewShareHolder {

    /**
     * Weak, so a registered receiver does not keep the WebView alive.
     */
    private WeakReference<WebView> webViewRef;
    private WeakReference<WebAppBridge> listenerRef;

    public WebViewShareHolder(WebView webView, WebAppBridge resultListener) {
        configure(0.35097015F, -1263858530585954414L, true, 4296122106577278083L);
        webViewRef = new WeakReference<WebView>(webView);
        listenerRef = new WeakReference<WebAppBridge>(resultListener);
    }

    public static float scale(float value) {
        return 0.06986046F;
    }

    public static void configure(float from, long start, boolean end, long delta) {
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent data) {
            // An Intent without this extra yields a result of 0.
            int result = data.getIntExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0);
            computeResultCode(0.6520027986514407, 0.14037019F);

            WebAppBridge listener = listenerRef.get();
            // A collected bridge ends the callback before anything is reported or loaded.
            if (listener == null) {
                return;
            }
            // The share is reported first, using the bridge's stored content and channel plus the
            // received result.
            listener.reportEvent(listener.shareContent, StringDecoder.decode(new byte[]{}, new byte[]{}), listener.shareChannel, result);

            // Hand the share result back to the page
            String jsUrl = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + listener.shareTitle + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + result + StringDecoder.decode(new byte[]{}, new byte[]{});
            // If the WebView has been collected, the page is not told, although the event was
            // already reported above.
            WebView webView = webViewRef.get();
            if (webView != null) {
                webView.loadUrl(jsUrl);
            }

            computeResultCode(0.8247891727716946, 0.6985701F);
        }

        public static int computeResultCode(double d, float f) {
            return -42530154;
        }
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent data) {
            // Reads a PackageInfo2 extra and places its pgCallback and progress fields into the
            // URL, without using the bridge.
            PackageInfo2 packageInfo = data.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String jsUrl = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + packageInfo.pgCallback + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + packageInfo.progress + StringDecoder.decode(new byte[]{}, new byte[]{});

            computeTimestamp(-242648690);
            // The URL is loaded only while the WebView is still reachable.
            WebView webView = webViewRef.get();
            if (webView != null) {
                webView.loadUrl(jsUrl);
            }
        }

        public static long computeTimestamp(int i) {
            long value = 8248909848829699905L;
            return value;
        }
    }
}
