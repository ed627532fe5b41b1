// Stand-in for the vivo unified ad SDK (not served by any registry): a splash ad. loadAd hands out a placeholder view,
// then reports show and time over on the main thread; an empty position id fails through onAdInfo.
package adview;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.msdk.api.base.TTLoadBase;

import adparams.AdParams;
import model.AdResponse;

public class NativeAdView {
    private final Activity activity;
    private final AdViewListener listener;
    private final AdParams params;

    public NativeAdView(Activity activity, AdViewListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        TTLoadBase.post(() -> {
            if (params == null || TextUtils.isEmpty(params.getPositionId())) {
                listener.onAdInfo(new AdResponse(AdResponse.NO_AD, "empty position id"));
                return;
            }
            listener.onAdViewReady(TTLoadBase.placeholder(activity));
            listener.onAdShow();
            listener.onAdTimeOver();
        });
    }

    public int getPrice() {
        return 100;
    }

    public void release() {
    }
}
