/*
 * Reports the app-download events of a loaded splash ad through the adapter that owns it. Paused
 * and failed events put total bytes, current bytes, file name and app name into the report detail.
 * Finished and installed events put in only the file name and app name. Idle and in-progress
 * events produce no report.
 */
package ads;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import codec.StringDecoder;

public class SplashDownloadListener implements TTAppDownloadListener {

    /**
     * Gives access to the owning adapter, which does the reporting; it is set once when the
     * listener is built.
     */
    public final SplashLoadListener loadListener;

    public SplashDownloadListener(SplashLoadListener splashLoadListener) {
        this.loadListener = splashLoadListener;
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        loadListener.adapter.reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), totalBytes, currBytes, fileName, appName));

    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        loadListener.adapter.reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), totalBytes, currBytes, fileName, appName));

    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        loadListener.adapter.reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));

    }

    @Override
    public void onInstalled(String fileName, String appName) {
        loadListener.adapter.reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));

    }
}
