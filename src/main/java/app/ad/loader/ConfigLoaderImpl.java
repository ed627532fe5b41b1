/*
 * Adapts the library's config-loader interface to three app-side fetchers: A/B test data goes
 * through one shared AdLoader, function config through PullUpAppConfig and withdraw config through
 * GetAppJsonConfig. Each method passes the fetched result straight to the caller's listener, and a
 * null listener just drops it.
 */
package app.ad.loader;

import app.config4.PullUpAppConfig;
import app.config4.GetAppJsonConfig;
import app.config4.AdLoader;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {

    /**
     * One shared AdLoader serves all A/B fetches.
     */
    public static AdLoader abTestManager = new AdLoader();

    @Override
    public void fetchAbTestData(int configType, IConfigResponseListener responseListener) {
        abTestManager.fetchAbTest(configType, abTestResData -> {
            if (responseListener != null) responseListener.onResponse(abTestResData);
        });
    }

    @Override
    public void fetchFunctionConfigData(QfqConfigInterfaceLoader.IConfigResponseListener responseListener) {
        PullUpAppConfig.getInstance().fetch(data -> {
            if (responseListener != null) responseListener.onResponse(data);
        });
    }

    @Override
    public void fetchWithdrawConfigData(QfqConfigInterfaceLoader.IConfigResponseListener responseListener) {
        GetAppJsonConfig.getInstance().fetch(data -> {
            if (responseListener != null) responseListener.onResponse(data);
        });
    }
}
