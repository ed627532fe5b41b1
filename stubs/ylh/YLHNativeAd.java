// Stand-in for the GDT (YLH) native ad adapter (its SDK is not served by any registry): shows a placeholder in the
// container and reports show on the main thread; an empty ad code fails through onError.
package ylh;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.base.TTLoadBase;

import ad.config2.AdInfo;
import ad.config2.AdRequest;
import ads3.BannerLoader;

public class YLHNativeAd implements BannerLoader {
    private final AdRequest request;
    private final Activity activity;
    private ViewGroup container;

    public YLHNativeAd(AdRequest request, AdInfo adInfo, Activity activity) {
        this.request = request;
        this.activity = activity;
    }

    @Override
    public void loadBanner(ViewGroup viewGroup, @NonNull AdBannerListener listener, boolean onlyPreload) {
        showBanner(viewGroup, listener);
    }

    @Override
    public void showBanner(ViewGroup viewGroup, @NonNull AdBannerListener listener) {
        TTLoadBase.post(() -> {
            if (request == null || TextUtils.isEmpty(request.getAdCode())) {
                listener.onError(40218, "empty ad code");
                return;
            }
            container = viewGroup;
            viewGroup.removeAllViews();
            viewGroup.addView(TTLoadBase.placeholder(activity));
            listener.onAdShow();
        });
    }

    @Override
    public void release() {
        if (container != null) {
            container.removeAllViews();
        }
    }
}
