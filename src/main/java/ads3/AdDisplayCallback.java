/*
 * Callback contract for showing or preloading an ad in an Activity.
 */
package ads3;

import android.app.Activity;

/**
 * 广告展示回调
 */
public interface AdDisplayCallback {

    void showAd(Activity activity, String abc, boolean show);

    void preloadAd(Activity activity, String abc);

}
