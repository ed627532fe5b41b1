package ads3;

import android.app.Application;

import ads.init.AdSdkInitializer;
import ads.init.AdSdkManager;

/**
 * What AdSdk forwards to: SdkProvider hands out the registry's parts (ad.promo.AdManager),
 * SdkInit starts the ad SDK once the request is known and reports to the init callback.
 */
public final class AdSdkFactory {

    public static class SdkProvider extends ad.promo.AdManager {
    }

    public static final class SdkInit {
        private static AdInitCallback initCallback;
        private static VideoAdApi.AdEventListener configListener;

        public static void initAd(Application context, AdRequest adRequest) {
            AdSdkManager.getInstance().init(context, adRequest);
            start();
        }

        public static void initAdWithCallback(Application context, AdRequest adRequest, AdInitCallback callback) {
            initCallback = callback;
            initAd(context, adRequest);
        }

        public static void initWebEngine(Application context) {
            AdSdkManager.getInstance().init(context, null);
            start();
        }

        public static void registerCallback(AdInitCallback callback) {
            initCallback = callback;
            start();
        }

        public static void setConfigListener(VideoAdApi.AdEventListener listener) {
            configListener = listener;
        }

        // Starts the mediation SDK once the app id is known and tells a waiting callback how it went.
        private static void start() {
            AdSdkManager manager = AdSdkManager.getInstance();
            if (manager.getContext() == null) {
                return;
            }
            String appId = manager.getAppId();
            boolean ready = appId != null && !appId.isEmpty();
            if (ready) {
                AdSdkInitializer.init(manager.getContext(), manager.getAppName(), appId, manager.isDebug());
            }
            if (initCallback != null) {
                AdInitCallback callback = initCallback;
                initCallback = null;
                if (ready) {
                    callback.onSuccess();
                } else {
                    callback.onFailure("no ad app id");
                }
            }
        }
    }
}
