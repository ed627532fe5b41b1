package ads3;

import android.app.Application;

import org.json.JSONObject;

import ad.config2.AdConfig2;
import ads.init.AdSdkInitializer;
import ads.init.AdSdkManager;
import app.feed.UrlConfig;
import app.module4.AdWebView;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * What AdSdk forwards to: SdkProvider hands out the registry's parts (ad.promo.AdManager),
 * SdkInit starts the ad SDK once the request is known, fetches the server's ad strategy from the main host
 * (AdSdkManager.getAdConfig) and then reports to the init callback.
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

        // Starts the mediation SDK once the app id is known, asks the server for the ad strategy and then
        // tells a waiting callback how it went; without a strategy the ads stay off.
        private static void start() {
            AdSdkManager manager = AdSdkManager.getInstance();
            if (manager.getContext() == null) {
                return;
            }
            String appId = manager.getAppId();
            if (appId == null || appId.isEmpty()) {
                report(false);
                return;
            }
            AdSdkInitializer.init(manager.getContext(), manager.getAppName(), appId, manager.isDebug());
            AdSdk.getVideoLoader().getRequest(UrlConfig.getMainHost(), "Home/GetAdConfig", null, new AdWebView.JsonResponseListener() {
                @Override
                public void onResponse(JSONObject response) {
                    AdConfig2 strategy = QfqStringUtil.fromJson(response.toString(), AdConfig2.class);
                    if (strategy != null && strategy.getModel() != null) {
                        manager.setAdConfig(strategy);
                    }
                    report(true);
                }

                @Override
                public void onErrorResponse(String message) {
                    report(true);
                }
            });
        }

        private static void report(boolean ready) {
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
