/*
 * Receives the result of the splash load request and sets up the loaded ad. It holds the adapter,
 * the target container and the caller's listener. The error notifier and the download and
 * interaction listeners read these through its public fields. Errors and timeouts are reported and
 * end in error 2100. A successful load replaces the container's contents with the splash view.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import codec.StringDecoder;
import ads3.AdContainer;

public class SplashLoadListener implements TTAdNative.SplashAdListener {

    public final SplashAdAdapter2 adapter;
    public final ViewGroup group;
    public final AdContainer.AdContainerListener listener;

    public SplashLoadListener(SplashAdAdapter2 adapter, ViewGroup container, AdContainer.AdContainerListener adContainerListener) {
        this.adapter = adapter;
        this.group = container;
        this.listener = adContainerListener;
    }

    @Override
    public void onError(int i, String s) {
        adapter.reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), s);

        // The notification is posted to the container's message queue, so the caller's listener
        // runs later on the thread that owns that view.
        group.post(new ErrorNotifier(this, s));
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        // A null ad counts as a failed load, but unlike onError the listener is called directly
        // instead of being posted.
        if (ttSplashAd == null) {
            adapter.reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onErrorDetail(2100,StringDecoder.decode(new byte[]{}, new byte[]{}),adapter.getSlotId());
            return;
        }
        // Existing children are removed so that only the splash view stays in the container.
        group.removeAllViews();
        //add SplashView
        View view = ttSplashAd.getSplashView();
        group.addView(view);
        // The download and interaction listeners are attached only after the view has been added,
        // and both reach back to this object for the adapter and listener.
        ttSplashAd.setDownloadListener(new SplashDownloadListener(this));
        ttSplashAd.setSplashInteractionListener(new SplashInteractionListener(this));
    }

    @Override
    public void onTimeout() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        adapter.reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        listener.onErrorDetail(2100,StringDecoder.decode(new byte[]{}, new byte[]{}),adapter.getSlotId());

    }
}
