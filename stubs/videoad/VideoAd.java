// Stand-in for the vivo unified ad SDK (not served by any registry): a reward video. load reports ready on the main
// thread (an empty position id fails through onAdFailed); show reports show, reward, close.
package videoad;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.msdk.api.base.TTLoadBase;

import adparams.VideoAdParams;
import model.AdResponse;

public class VideoAd {
    private final VideoAdParams params;
    private final VideoAdListener listener;

    public VideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        TTLoadBase.post(() -> {
            if (params == null || TextUtils.isEmpty(params.getPositionId())) {
                listener.onAdFailed(new AdResponse(AdResponse.NO_AD, "empty position id"));
            } else {
                listener.onAdReady();
            }
        });
    }

    public void show(Activity activity) {
        TTLoadBase.post(() -> {
            listener.onAdShow();
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }

    public int getPrice() {
        return 100;
    }
}
