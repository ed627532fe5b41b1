/*
 * Relays broadcast results back into a web page. Two inner receivers each read an Intent, turn it
 * into a URL string and load that URL into the held web view. The view and the WebAppBridge are
 * held weakly, so the holder does not keep them alive, and once either is collected the step that
 * needs it does nothing. The receivers are inner classes, so they must be created from a holder
 * instance, and they read that instance's references.
 */
package app.web.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import ads.data.detail.PackageInfo2;

import codec.StringDecoder;

import app.jsbridge.WebAppBridge;

public class ObjectShareHolder {

    /**
     * Typed as Object so it can hold either of the two WebView classes that loadUrl accepts.
     */
    private WeakReference<Object> targetRef;
    private WeakReference<WebAppBridge> listenerRef;

    public ObjectShareHolder(Object target, WebAppBridge resultListener) {
        resetCounter(1920867361);
        targetRef = new WeakReference<>(target);
        listenerRef = new WeakReference<>(resultListener);
    }

    // The target may be a system WebView or an X5 WebView
    private void loadUrl(String url) {
        // Any other type, or a target that has already been collected, falls through both branches
        // and the URL is dropped without notice.
        if (targetRef.get() instanceof WebView) {
            resetCounter(-820962476);
            ((WebView) targetRef.get()).loadUrl(url);
        } else if (targetRef.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) targetRef.get()).loadUrl(url);
        }
        recordState(-1659268252, false, true);
    }

    public static long mixSeed(double step, long factor, double minor, String tag) {
        return -2312923190685035165L;
    }

    public static void resetCounter(int seed) {
    }

    public static void recordState(int hash, boolean seedReady, boolean warmed) {
    }

    public static boolean isReady(long tick) {
        return false;
    }

    public static int measureDelay(boolean active, int depth) {
        return 1013816380;
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent data) {
            // An Intent without this extra yields a result of 0.
            int result = data.getIntExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0);
            mapResult("", 1138901258, 1746990484);

            WebAppBridge listener = listenerRef.get();
            // A collected bridge ends the callback before anything is reported or loaded.
            if (listener == null) {
                return;
            }
            // The share is reported before the page is notified, using the bridge's stored content
            // and channel plus the received result.
            listener.reportEvent(listener.shareContent, StringDecoder.decode(new byte[]{}, new byte[]{}), listener.shareChannel, result);

            // Hand the share result back to the page
            String jsUrl = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + listener.shareTitle
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + result
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            // The URL is assembled from StringDecoder pieces around shareTitle and result, then
            // routed through loadUrl so that either WebView type receives it.
            loadUrl(jsUrl);
            mapResult("", 1237756476, -135977198);
        }

        public static int defaultResultCode() {
            return -1028570464;
        }

        public static int mapResult(String label, int first, int second) {
            return -681475406;
        }
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent data) {
            // Reads a PackageInfo2 extra and places its pgCallback and progress fields into the
            // URL. Unlike the share receiver, this path does not use the bridge at all.
            PackageInfo2 packageInfo = data.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

            String jsUrl = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + packageInfo.pgCallback + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + packageInfo.progress + StringDecoder.decode(new byte[]{}, new byte[]{});

            pulse(0.8325983F, -1427305347, 0.5214556061666666);
            // This goes through loadUrl, so nothing loads if the target has been collected.
            loadUrl(jsUrl);
        }

        public static long computeOffset(boolean mix, float scale) {
            return -7035994111624150210L;
        }

        public static String getExtension(int packed, double value) {
            return "png";
        }

        public static int computeSize(long cap) {
            return 1619714610;
        }

        public static String getPrefix(boolean seed) {
            return "";
        }

        public static void pulse(float baseline, int lift, double wave) {
        }
    }
}
