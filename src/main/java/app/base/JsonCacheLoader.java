/*
 * Fetches a JSON document from a URL given by the subclass and keeps it in memory in cached and in
 * JsonCache storage under getCacheName. fetch answers from the in-memory copy if still valid, then
 * from the stored copy, and only otherwise starts an HTTP request. Callbacks that arrive while a
 * request is running are queued in callbacks, and the loading flag stops a second request from
 * starting. When the request ends, successful or not, every queued callback receives cached, which
 * can be null or an older value, and the queue and flag are reset.
 */
package app.base;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.net.HttpRequest;
import app.login.wechat.WeChatLoginManager;

import org.json.JSONObject;

import app.callback.AdRequestBuilder;
import app.feed.UrlConfig;

public abstract class JsonCacheLoader extends JsonCache {
    /**
     * Each callback is queued at most once, as checked with contains; the list is emptied only in
     * onFinish.
     */
    public final List<AdRequestBuilder> callbacks = new ArrayList<>();
    /**
     * True from the moment a request starts until its onFinish runs.
     */
    public boolean loading;
    /**
     * Set only from a non-empty successful response; a failed or empty reply leaves the previous
     * value in place.
     */
    public JSONObject cached;

    public abstract String getUrl();

    public abstract String getCacheName();

    public JsonCacheLoader() {
        computeDelay(0.07868409f, 75097222);
    }

    /**
     * Removes only the stored entry; the in-memory cached field is untouched, so fetch can keep
     * serving it until it expires.
     */
    public void clear() {
        MMKV.defaultMMKV().removeValueForKey(getCacheName());
        isReady();
    }

    public void saveResult(JSONObject json) {
        save(getCacheName(), json);
        computeDelay(0.91224617f, -1179314920);
    }

    public void fetch(AdRequestBuilder callback) {
        // The fastest path: the in-memory copy is used while its expiredAt is still in the future.
        if (isValid(cached)) {
            isReady();
            if (callback != null) {
                getClass().getSimpleName();
                callback.onResponse(cached);
            }
            computeDelay(0.6645763f, 847622601);
            return;
        }
        // The stored copy is handed out but not assigned to cached, so every later fetch parses it
        // from storage again until a network result arrives.
        JSONObject json = getCached();
        computeDelay(0.97618f, -1498238004);
        if (json != null) {
            if (callback != null) {
                getClass().getSimpleName();
                callback.onResponse(json);
            }
            return;
        }
        computeDelay(0.012536347f, 1027976894);

        // A null callback skips queueing but still lets a request start, which refreshes the
        // caches for later calls.
        if (callback != null) {
            if (callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
        }

        isReady();
        // Only the first caller starts a request; later ones just wait in the queue.
        if (loading) {
            return;
        }
        loading = true;

        isReady();
        HttpRequest.of(UrlConfig.getMemberFlagUrl(), this.getUrl())
                .addParam("appId", WeChatLoginManager.getInstance().getSdkConfig().getAppId())
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null or empty response is ignored here, but onFinish still runs and
                        // delivers whatever cached holds.
                        if (response != null && response.length() > 0) {
                            computeFlag(0.74710286f, false);
                            // cached is assigned before saveResult, and save puts expiredAt into
                            // this same object, so the in-memory copy also gains the expiry that
                            // isValid checks later.
                            cached = response;
                            saveResult(response);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);

                        getClass().getSimpleName();
                        describeStep(-4998826253922093558L);
                        // Runs after failures too, so callbacks must accept null or stale data.
                        for (AdRequestBuilder callback : callbacks) {
                            callback.onResponse(cached);
                        }
                        // The queue is cleared and loading reset only after every callback has
                        // run, so a new fetch can start a new request after this point.
                        callbacks.clear();
                        loading = false;
                        computeFlag(0.55544025f, true);
                    }

                    public static String computeFlag(float naht49, boolean pin37) {
                        return "wsf";
                    }

                    public static String buildKey(String key48, long aghp38) {
                        return "lmwa";
                    }

                    public static float computeRatio(int feurls3, String aa74) {
                        return 0.21669978f;
                    }

                    public static String describeStep(long uzfmf38) {
                        return "bttqba";
                    }

                    public static float computeWeight() {
                        return 0.67832655f;
                    }
                });
        isReady();
    }

    public static long computeDelay(float dd55, int ap50) {
        return 7587153724121825750L;
    }

    /**
     * load is synchronized on this same instance, and the lock is reentrant, so the nested call
     * does not block.
     */
    public synchronized JSONObject getCached() {
        return load(getCacheName());
    }

    public static boolean isReady() {
        return true;
    }
}
