/*
 * Routes the library's get and post data calls to getRequest and sendRequest on one shared
 * GameBridge, wrapping each callback in an AdWebView JSON listener. Success JSON and error text
 * pass through unchanged, and a null callback discards both.
 */
package app.ad.loader;

import org.json.JSONObject;

import app.module4.AdWebView;
import app.module4.GameBridge;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {

    public static class Singleton {
        /**
         * Created when Singleton is first touched; being public and non-final, it can be replaced
         * at runtime.
         */
        public static GameBridge INSTANCE = new GameBridge();

        private Singleton() {}
    }

    @Override
    public void getQfqDataWithPath(String token, String uri, JSONObject jsonObject, QfqNetworkCallback callback) {
        // Token, uri and body are forwarded as given.
        Singleton.INSTANCE.getRequest(token, uri, jsonObject, new AdWebView.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (callback != null) callback.onResponse(jsonObject);
            }

            @Override
            public void onErrorResponse(String errorInfo) {
                if (callback != null) callback.onErrorResponse(errorInfo);
            }
        });
    }

    @Override
    public void postQfqDataWithPath(String token, String uri, JSONObject jsonObject, QfqNetworkCallback callback) {
        // Same wrapping as the get path, but through sendRequest.
        Singleton.INSTANCE.sendRequest(token, uri, jsonObject, new AdWebView.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (callback != null) callback.onResponse(jsonObject);
            }

            @Override
            public void onErrorResponse(String errorInfo) {
                if (callback != null) callback.onErrorResponse(errorInfo);
            }
        });
    }
}
