package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Network access that the app implements (NetworkLoaderImpl) and hands over in QfqSdkInfo.
 */
public interface QfqNetworkLoader {

    void getQfqDataWithPath(String token, String uri, JSONObject jsonObject, QfqNetworkCallback callback);

    void postQfqDataWithPath(String token, String uri, JSONObject jsonObject, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String errorInfo);
    }
}
