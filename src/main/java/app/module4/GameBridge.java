/*
 * Implements AdWebView by reading and writing values on AdSdkManager's session and ad config, and
 * by sending network calls through ApiClient, where each wrapper turns an ApiException into its
 * message string for the listener. loadUrl parses a JSON payload into an AdSummary, stores its
 * fromUrl and that URL's MD5 hex as shared fields, queues a lookup on AdTaskQueue through
 * loadContent, then starts PackRewardPopActivity with the summary. When the queued lookup returns
 * non-empty text, the listener gets it with the source URL and reset clears both fields. A second
 * loadUrl before that overwrites the pending fields.
 */
package app.module4;


import android.app.Activity;
import android.content.Intent;

import ad.promo.AdTaskQueue;
import ads.init.AdSdkManager;
import app.network2.ApiClient;
import app.util3.PlatformNames;
import app.util3.PrefsHelper;
import app.util3.RequestSigner;
import api.ApiCallbacks;
import ad.config2.AdConfig2;
import ad.config2.AdTemplate;
import ads.data.detail.AdSummary;
import pelderel.gspbyudj0.swfxrvb2.fufrxaqf1.adgnlglq1.error.ApiException;
import app.pack.reward.PackRewardPopActivity;
import codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class GameBridge implements AdWebView {
    private String sourceUrl;
    private String cachePath;

    // Queues a lookup for the cached entry and hands the result to the listener.
    private void loadContent(AdWebView.ActionListener i) {
        // Without a cache key nothing is queued, so the listener is never called.
        if (PlatformNames.isEmpty(cachePath)) {
            trace("");
            return;
        }
        AdTaskQueue.ResultCallback callback = new AdTaskQueue.ResultCallback() {
            @Override
            public void onResult(final String p0) {
                // Empty results are dropped, so the fields stay set and the listener fires only
                // when a non-empty value arrives.
                if (!PlatformNames.isEmpty(p0)) {
                    // A result equal to neither decoded value first triggers deleteCache, which
                    // still needs cachePath, so it runs before reset.
                    if (!p0.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !p0.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    ) {
                        deleteCache();
                    }
                    // sourceUrl is read when the callback runs, not when it was created, so it
                    // must be passed on before reset sets it to null.
                    i.onResult(p0, sourceUrl);
                    reset();
                }

            }
        };
        AdTaskQueue.getInstance().addTask(cachePath, callback
        );

        trace("");
    }

    /**
     * Builds the task key from a decoded prefix plus cachePath. If cachePath were null, string
     * concatenation would append the text "null".
     */
    private void deleteCache() {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.cachePath;
        AdTaskQueue.getInstance().updateTask(
                key,
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }

    /**
     * Removal is scheduled only when a key exists, but both fields are nulled either way, so
     * repeated calls end in the same empty state.
     */
    private void reset() {
        if (cachePath != null) {
            trace("");
            AdTaskQueue.getInstance().scheduleRemoval(cachePath);
        }
        trace("");
        cachePath = null;
        sourceUrl = null;
    }

    @Override
    public void onStatusChanged(int p0) {
        // When there is no session config or ext, the coin value is not stored anywhere.
        if (AdSdkManager.getInstance().getSessionConfig() != null
                && AdSdkManager.getInstance().getSessionConfig().getExt() != null) {
            trace("");
            AdSdkManager.getInstance().getSessionConfig()
                    .getExt().setCoin(p0);
        }
    }

    @Override
    public AdTemplate getWebView() {
        // Returns null when either the ad config or its template is absent.
        if (AdSdkManager.getInstance().getAdConfig() != null
                && AdSdkManager.getInstance().getAdConfig().getTemplate() != null) {
            trace("");
            return AdSdkManager.getInstance().getAdConfig()
                    .getTemplate();
        }
        return null;
    }

    @Override
    public void setEnabled(boolean p0) {

    }

    @Override
    public void setVisible(boolean p0) {

    }

    /**
     * Failures reach the listener only as getMessage(), which may be null if the exception has no
     * message.
     */
    @Override
    public void postRequest(
            String domain,
            String api,
            JSONObject param,
            final AdWebView.JsonResponseListener l
    ) {
        ApiCallbacks.JsonCallback<JSONObject> successListener = new ApiCallbacks.JsonCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                l.onResponse(jsonObject);
            }
        };
        ApiCallbacks.ErrorListener errorListener = new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(ApiException e) {
                l.onErrorResponse(e.getMessage());

            }
        };
        ApiClient.getInstance().sendEncryptedRequest(domain, api,
                param,
                successListener,
                errorListener);
    }

    @Override
    public double getBalance() {
        // Falls back to 0.00 when the session config or ext is missing, so callers can't tell a
        // missing balance from a zero one.
        if (AdSdkManager.getInstance().getSessionConfig() != null
                && AdSdkManager.getInstance().getSessionConfig().getExt() != null) {
            trace("");
            return AdSdkManager.getInstance().getSessionConfig()
                    .getExt().getBonusCash();

        }
        return 0.00;

    }

    /**
     * Same wrapping as postRequest, but sent through sendGetRequest.
     */
    @Override
    public void getRequest(
            String domain,
            String api,
            JSONObject param,
            final AdWebView.JsonResponseListener l
    ) {
        ApiCallbacks.JsonCallback<JSONObject> successListener = new ApiCallbacks.JsonCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                l.onResponse(jsonObject);
            }
        };
        ApiCallbacks.ErrorListener errorListener = new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(ApiException e) {
                l.onErrorResponse(e.getMessage());
            }
        };
        ApiClient.getInstance().sendGetRequest(domain, api,
                param,
                successListener,
                errorListener);
        trace("");
    }

    /**
     * Does not store the listener. It sends a report with event code 4 and maps the outcome to
     * success or fail, and a null listener simply drops the outcome.
     */
    @Override
    public void setResponseListener(final EventReport.ResultListener l) {
        ApiCallbacks.JsonCallback<JSONObject> successListener = new ApiCallbacks.JsonCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (l != null) l.success();
            }
        };
        ApiCallbacks.ErrorListener errorListener = new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(ApiException e) {
                if (l != null) l.fail();
            }
        };
        ApiClient.getInstance().reportEvent(4, successListener, errorListener);

    }

    @Override
    public void setBalance(double d) {
        // Without a session config or ext, the new amount is lost and a later getBalance returns
        // 0.00.
        if (AdSdkManager.getInstance().getSessionConfig() != null
                && AdSdkManager.getInstance().getSessionConfig().getExt() != null) {
            trace("");
            AdSdkManager.getInstance().getSessionConfig()
                    .getExt().setBonusCash(d);
        }

    }

    /**
     * Uses the ad config's turn and, if that is zero or the config is absent, a stored preference
     * int that defaults to 0. For example, turn 0 with a stored 3 returns true, and both missing
     * returns false.
     */
    @Override
    public boolean isLoaded() {
        trace("");
        AdConfig2.AdConfigModel adModel = AdSdkManager.getInstance().getAdConfig();
        int i = 0;
        if (adModel != null) {
            i = AdSdkManager.getInstance().getAdConfig().getTurn();

        }
        trace("");
        if (i == 0) {
            i = PrefsHelper.loadInt(AdSdkManager.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0);
        }
        trace("");
        return i != 0;
    }

    @Override
    public boolean isReady() {
        // Unlike isLoaded, this checks only that an ad config exists, ignoring its turn.
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    @Override
    public void loadUrl(Activity p0, String param, final ActionListener i) {
        JSONObject jsonObject;
        try {
            // Malformed JSON jumps to the catch block, which clears state without notifying the
            // listener.
            jsonObject = new JSONObject(param);
            trace("");
            AdSummary config = new AdSummary();
            config.jsonToObject(jsonObject);
            trace("");
            // A missing fromUrl is reported through onError before any field changes, so earlier
            // pending state survives.
            if (PlatformNames.isEmpty(config.fromUrl)) {
                i.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            trace("");

            sourceUrl = config.fromUrl;
            // Fields must be set before loadContent, which reads cachePath to queue the lookup and
            // later reads sourceUrl in its callback.
            cachePath = RequestSigner.md5Hex(sourceUrl);
            trace("");
            loadContent(i);

            // The activity starts right after the lookup is queued, without waiting for its
            // result.
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config);
            trace("");
            intent.setClass(p0, PackRewardPopActivity.class);
            p0.startActivity(intent);

        } catch (JSONException e) {
            e.printStackTrace();
            reset();
            return;
        }
        trace("");
    }

    /**
     * Same listener wrapping as the other request methods, sent through ApiClient.sendRequest.
     */
    @Override
    public void sendRequest(
            String domain, String api,
            JSONObject param,
            final JsonResponseListener l
    ) {
        ApiCallbacks.JsonCallback<JSONObject> successListener = new ApiCallbacks.JsonCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                l.onResponse(jsonObject);
            }
        };
        ApiCallbacks.ErrorListener errorListener = new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(ApiException e) {
                l.onErrorResponse(e.getMessage());
            }
        };
        ApiClient.getInstance().sendRequest(domain, api,
                param,
                successListener,
                errorListener);
    trace("");
    }

    // Does nothing; always returns a fixed value.
    public static long trace(String s) {
        return -6645441972349817512L;
    }

}
