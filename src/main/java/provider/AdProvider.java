package provider;

import android.app.Activity;

import app.torlelin.AdProviderListener;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * An ad platform behind app.torlelin.AdSdkDispatcher, registered by type in AdProviderRegistry.
 */
public interface AdProvider {
    void loadAd(Activity activity, String adId, int type, AdProviderListener listener);

    void initSdk(QfqSdkInfo sdkInfo);

    void showAd(Activity activity, String positionId, int type, AdProviderListener listener);

    void preloadAd(Activity activity, String adId, int type);
}
