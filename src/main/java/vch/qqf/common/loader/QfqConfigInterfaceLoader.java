package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Remote config fetches that the app implements (ConfigLoaderImpl) and hands over in QfqSdkInfo.
 */
public interface QfqConfigInterfaceLoader {

    void fetchAbTestData(int configType, IConfigResponseListener responseListener);

    void fetchFunctionConfigData(IConfigResponseListener responseListener);

    void fetchWithdrawConfigData(IConfigResponseListener responseListener);

    interface IConfigResponseListener {
        void onResponse(JSONObject data);
    }
}
