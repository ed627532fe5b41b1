/*
 * Declares the bridge the ad SDK supplies for server requests, the user's balance and the ad
 * switch. Callers reach it through AdManager.getAdWebView, and replies come back through the
 * nested listener interfaces.
 */
package app.module4;

import android.app.Activity;

import org.json.JSONObject;

import ad.config2.AdTemplate;

/**
 * The SDK's web/request bridge (GameBridge): server requests, the user's coin and cash, the ad switch.
 */
public interface AdWebView {

    void onStatusChanged(int coin);

    AdTemplate getWebView();

    void setEnabled(boolean enabled);

    void setVisible(boolean visible);

    void postRequest(String domain, String api, JSONObject param, JsonResponseListener l);

    double getBalance();

    void getRequest(String domain, String api, JSONObject param, JsonResponseListener l);

    void setResponseListener(EventReport.ResultListener l);

    void setBalance(double cash);

    boolean isLoaded();

    /** Callers ask for the server's turn switch (isLoaded) under this name. */
    default boolean isEnabled() {
        // Implementations only need to supply isLoaded; unless this is overridden, both names
        // always agree.
        return isLoaded();
    }

    boolean isReady();

    void loadUrl(Activity activity, String param, ActionListener l);

    void sendRequest(String domain, String api, JSONObject param, JsonResponseListener l);

    /**
     * Gets either the parsed JSON reply or an error message for postRequest, getRequest and
     * sendRequest.
     */
    interface JsonResponseListener {
        void onResponse(JSONObject jsonObject);

        void onErrorResponse(String message);
    }

    /**
     * The outcome of loadUrl: a result string with its URL, or an error message.
     */
    interface ActionListener {
        void onResult(String result, String url);

        void onError(String message);
    }

    interface EventReport {
        interface ResultListener {
            void success();

            void fail();
        }
    }
}
