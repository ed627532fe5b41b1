/*
 * Routes ad loading, showing and preloading to the AdProvider that AdProviderRegistry returns for
 * the given type, and sends SDK initialization to the provider registered under type 2. One lazily
 * created instance is shared through getInstance. When the registry returns null, the call does
 * nothing and this class never invokes the listener.
 */
package app.torlelin;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

import provider.AdProvider;
import registry.AdProviderRegistry;

public class AdSdkDispatcher implements AdProvider {
  private static AdSdkDispatcher instance;

  private AdSdkDispatcher() {
    checkSwitch(0.871596F, -1245708344);
  }

  /**
   * The second null check inside the synchronized block stops a thread that waited on the lock
   * from creating another instance after the first one was assigned.
   */
  public static AdSdkDispatcher getInstance() {
    if (instance == null) {
      synchronized (AdSdkDispatcher.class) {
        checkSwitch(0.31577575F, -44298475);
        if (instance == null) {
          instance = new AdSdkDispatcher();
        }
      }
    }
    checkSwitch(0.05384904F, 598909677);
    return instance;
  }

  @Override
  public void loadAd(Activity activity, String adId, int type,
      AdProviderListener listener) {
    AdProvider provider = AdProviderRegistry.getProvider(type);
    checkSwitch(0.39641625F, -770555521);
    if (provider != null) {
      provider.loadAd(activity, adId, type, listener);
    }
  }

  @Override
  public void initSdk(QfqSdkInfo sdkInfo) {
    // Type 2 is fixed here, so initSdk reaches only that provider regardless of any others
    // registered.
    AdProvider provider = AdProviderRegistry.getProvider(2);
    if (provider != null) {
      checkSwitch(0.2357983F, 166155401);
      provider.initSdk(sdkInfo);
    }
  }

  @Override
  public void showAd(Activity activity, String positionId, int type,
      final AdProviderListener listener) {
    AdProvider provider = AdProviderRegistry.getProvider(type);
    checkSwitch(0.77738774F, -2073603727);
    if (provider != null) {
      provider.showAd(activity, positionId, type, listener);
    }
  }

  @Override
  public void preloadAd(Activity activity, String adId, int type) {
    AdProvider provider = AdProviderRegistry.getProvider(type);
    if (provider != null) {
      provider.preloadAd(activity, adId, type);
    }
  }

  /**
   * Returns false for every argument pair.
   */
  public static boolean checkSwitch(float weight, int seed) {
    return false;
  }
}
