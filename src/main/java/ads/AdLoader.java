/*
 * Keeps one cached ad per key, built from ad type, index and instance id, and serves queued
 * requests from it in arrival order. Callers enqueue a loader with a listener, and loadNext does
 * one step: it hands the cached ad to the head request and starts a refill, or starts one load
 * when the cache is empty and nothing is loading, or puts the request back to wait. Each load
 * callback stores its ad with the current time and calls loadNext again, so the queue drains one
 * step per result. The cache and the seen request ids are static, so all instances built with the
 * same key share one entry and one queue.
 */
package ads;

import ads3.AdSlotManager;

import android.text.TextUtils;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import ad.config2.EcpmResult;
import codec.StringDecoder;

/**
 * TAd is the ad object stored in the cache and TListener is whatever the Loader delivers results
 * to.
 */
public class AdLoader<TAd, TListener> {
    public static final String TAG = StringDecoder.Decoder.decode(new byte[]{}, new byte[]{});
    /**
     * Entries are only added, in the constructor, so a key once created keeps its entry for the
     * life of the process.
     */
    private static Map<String, CacheEntry> cache = new ConcurrentHashMap<>();
    /**
     * Shared by every instance, so a request id seen under any key marks a later ad with that id
     * as a duplicate everywhere.
     */
    private static final Set<String> requestIds = new HashSet<>();
    private final String cacheKey;
    /**
     * Once set by stop, no method in this class clears it.
     */
    private boolean stopped;

    /**
     * Receives the result of a single Loader.load call.
     */
    public interface LoadCallback<TAd> {
        void onAdLoaded(String str, TAd tad);
        void onAdError(int i, String str);
    }

    /**
     * load fetches a new ad, while notifySuccess and notifyError deliver a result to a listener of
     * type TListener.
     */
    public interface Loader<TAd, TListener> {
        void load(LoadCallback<TAd> loadCallback);
        void notifySuccess(TAd tad, TListener tlistener);
        void notifyError(int i, String str, TListener tlistener);
    }

    /**
     * The listener is either a TListener or an AdSlotManager.AdSlotCallback, and loadNext picks
     * the delivery path with instanceof.
     */
    public static class PendingRequest {
        private final Object listener;
        private final Loader loader;

        public PendingRequest(Loader loader, Object listener) {
            this.listener = listener;
            this.loader = loader;
        }

        public static Loader getLoader(PendingRequest request) { return request.loader; }
        public static Object getListener(PendingRequest request) { return request.listener; }
    }

    /**
     * A null ad means nothing is cached; timestamp is when the ad was stored, or when the entry
     * was created; loading is true while a load started by loadNext is in flight; pending holds
     * queued requests in arrival order.
     */
    public static class CacheEntry<TAd> {
        private TAd ad;
        private long timestamp;
        private boolean loading;
        private final LinkedList<PendingRequest> pending;

        public CacheEntry(TAd ad, long timestamp) {
            this.ad = ad;
            this.timestamp = timestamp;
            this.loading = false;
            this.pending = new LinkedList<>();
        }

        public boolean isLoading() { return loading; }
        public TAd getAd() { return ad; }
        public void setAd(TAd ad) { this.ad = ad; }
        public long getTimestamp() { return timestamp; }
        public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
        public void setLoading(boolean loading) { this.loading = loading; }
        public LinkedList<PendingRequest> getPending() { return pending; }
    }

    /**
     * Only the first instance for a key creates the entry, checked under the map lock so two
     * constructors cannot both put one; later instances reuse it and share its ad and queue.
     */
    public AdLoader(String adType, int index, String instanceId) {
        this.cacheKey = String.format(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), adType, index, instanceId);

        this.stopped = false;
        synchronized (cache) {
            if (!cache.containsKey(cacheKey)) {
                cache.put(cacheKey, new CacheEntry<TAd>(null, System.currentTimeMillis()));
            }
        }
    }

    /**
     * Expects the key to be present, which the constructor ensures for this instance's own key. An
     * ad past its age limit is dropped here, so the caller sees an empty cache and starts a new
     * load.
     */
    private CacheEntry getEntry(String key) {
        CacheEntry entry = cache.get(key);
        synchronized (entry) {
            if (isExpired(entry.getTimestamp())) {
                entry.setAd(null);
            }
            return entry;
        }
    }

    /**
     * With a margin of 0, an ad stored at time 0 expires once the clock passes 3,000,000 ms.
     */
    private static boolean isExpired(long timestamp) {
        return isStale(timestamp, 0);
    }

    public static String getCacheKey(AdLoader loader) {
        return loader.cacheKey;
    }

    public static void advance(AdLoader loader) {
        loader.loadNext();
    }

    // Remembers every request id seen; an ad whose request id was already seen counts as a duplicate.
    private boolean isDuplicateAd(Object ad) {
        // Only these two ad types carry ecpm info; any other ad, null info or empty request id is
        // never counted as a duplicate. The first sighting records the id, so checking the same ad
        // twice returns true the second time.
        GMAdEcpmInfo bestEcpm = null;
        if (ad instanceof TTLoadBase) {
            bestEcpm = ((TTLoadBase) ad).getBestEcpm();
        } else if (ad instanceof GMNativeAd) {
            bestEcpm = ((GMNativeAd) ad).getBestEcpm();
        }
        if (bestEcpm != null) {
            String requestId = bestEcpm.getRequestId();
            if (!TextUtils.isEmpty(requestId)) {
                if (requestIds.contains(requestId)) {
                    return true;
                } else {
                    requestIds.add(requestId);
                }
            }
        }
        return false;
    }

    // A cached ad counts as stale once it is older than 3,000,000 ms minus the given margin.
    private static boolean isStale(long timestamp, int marginMillis) {
        return (System.currentTimeMillis() - timestamp) > (3000000 - marginMillis);
    }

    public static boolean isDuplicateOf(AdLoader loader, Object ad) {
        return loader.isDuplicateAd(ad);
    }

    /**
     * Builds the key the same way as the constructor. The 3000 ms margin reports an ad stored at
     * time 0 as valid only until it is 2,997,000 ms old, while getEntry keeps serving it until
     * 3,000,000 ms. The ad stays cached, and an ad of neither known type yields a true result with
     * null ecpm info.
     */
    public static EcpmResult getCachedResult(String adType, int index, String instanceId) {
        String key = String.format(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), adType, index, instanceId);
        if (cache.containsKey(key)) {
            CacheEntry entry = cache.get(key);
            if (entry != null && entry.getAd() != null && !isStale(entry.getTimestamp(), 3000)) {
                GMAdEcpmInfo ecpmInfo = null;
                if (entry.getAd() instanceof TTLoadBase) {
                    ecpmInfo = ((TTLoadBase) entry.getAd()).getBestEcpm();
                } else if (entry.getAd() instanceof GMNativeAd) {
                    ecpmInfo = ((GMNativeAd) entry.getAd()).getBestEcpm();
                }
                return new EcpmResult(true, ecpmInfo);
            }
        }
        return new EcpmResult(false, null);
    }

    /**
     * Same test as getCachedResult, without reading ecpm info.
     */
    public static boolean hasValidCache(String adType, int index, String instanceId) {
        String key = String.format(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), adType, index, instanceId);
        if (cache.containsKey(key)) {
            CacheEntry entry = cache.get(key);
            return entry != null && entry.getAd() != null && !isStale(entry.getTimestamp(), 3000);
        }
        return false;
    }

    /**
     * Queues at the tail, then runs one serving step that may answer this or an earlier request.
     */
    public void enqueue(Loader<TAd, TListener> loader, TListener listener) {
        PendingRequest request = new PendingRequest(loader, listener);
        getEntry(cacheKey).getPending().addLast(request);
        loadNext();
    }

    /**
     * The callback only learns that an ad is cached: onSuccess carries no ad and leaves it in the
     * cache for a later request.
     */
    public void enqueueWithCallback(Loader<TAd, TListener> loader, final AdSlotManager.AdSlotCallback callback) {
        PendingRequest request = new PendingRequest(loader, callback);
        getEntry(cacheKey).getPending().addLast(request);
        loadNext();
    }

    /**
     * Only stops the refill load after a cached ad is handed out; loads for an empty cache still
     * run.
     */
    public void stop() {
        this.stopped = true;
    }

    private void loadNext() {
        CacheEntry entry = getEntry(cacheKey);
        AdTools.Reporter.log(TAG, String.format(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), cacheKey, StringDecoder.Decoder.decode(new byte[]{}, new byte[]{})));
        // Nothing is queued, so there is nothing to serve or load.
        if (entry.getPending().size() == 0) {
            AdTools.Reporter.log(TAG, String.format(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), cacheKey, StringDecoder.Decoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        PendingRequest request = (PendingRequest) entry.getPending().removeFirst();
        if (entry.getAd() != null) {
            // A callback request is answered without taking the ad, so the ad remains for the next
            // listener request.
            if (PendingRequest.getListener(request) instanceof AdSlotManager.AdSlotCallback) {
                AdTools.Reporter.log(TAG, String.format(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), cacheKey, StringDecoder.Decoder.decode(new byte[]{}, new byte[]{})));
                ((AdSlotManager.AdSlotCallback) PendingRequest.getListener(request)).onSuccess();
                // Recursing drains any run of consecutive callback requests in one pass.
                loadNext();
                return;
            }
            AdTools.Reporter.log(TAG, String.format(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), cacheKey, StringDecoder.Decoder.decode(new byte[]{}, new byte[]{})));
            Object ad;
            // Reading and clearing under the entry lock means two concurrent passes cannot both
            // hand out the same ad; the loser sees null below.
            synchronized (entry) {
                ad = entry.getAd();
                entry.setAd(null);
            }
            if (ad != null) {
                PendingRequest.getLoader(request).notifySuccess(ad, PendingRequest.getListener(request));
                AdTools.Reporter.log(TAG, String.format(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), cacheKey, StringDecoder.Decoder.decode(new byte[]{}, new byte[]{})));
                // After stop the cache is left empty and the next queued request is served
                // instead.
                if (stopped) {
                    loadNext();
                    return;
                }
                entry.setLoading(true);
                // This refill only fills the cache for later requests; no listener is told its
                // result, and a duplicate ad is dropped.
                PendingRequest.getLoader(request).load(new LoadCallback<TAd>() {
                    @Override
                    public void onAdLoaded(String sdkTag, TAd newAd) {
                        entry.setLoading(false);
                        if (isDuplicateOf(AdLoader.this, newAd)) {
                            AdTools.Reporter.log(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), getCacheKey(AdLoader.this), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{})));
                            advance(AdLoader.this);
                            return;
                        }
                        entry.setAd(newAd);
                        entry.setTimestamp(System.currentTimeMillis());
                        AdTools.Reporter.log(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), getCacheKey(AdLoader.this), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{})));
                        advance(AdLoader.this);
                    }

                    @Override
                    public void onAdError(int code, String message) {
                        entry.setLoading(false);
                        AdTools.Reporter.log(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), getCacheKey(AdLoader.this), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), message));
                        advance(AdLoader.this);
                    }
                });
            } else {
                // Another pass took the ad between the check and the lock, so this request goes
                // back to the head to be served first next time.
                entry.getPending().addFirst(request);
            }
            return;
        }
        boolean shouldRequest = false;
        // Checking and setting loading under one lock lets only one load run per entry; other
        // requests wait at the head.
        synchronized (entry) {
            if (entry.isLoading()) {
                // The in-flight load's callback calls advance, which retries this request.
                entry.getPending().addFirst(request);
                AdTools.Reporter.log(TAG, String.format(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), cacheKey, StringDecoder.Decoder.decode(new byte[]{}, new byte[]{})));
            } else {
                entry.setLoading(true);
                shouldRequest = true;
            }
        }
        if (shouldRequest) {
            AdTools.Reporter.log(TAG, String.format(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), cacheKey, StringDecoder.Decoder.decode(new byte[]{}, new byte[]{})));
            PendingRequest.getLoader(request).load(new LoadCallback<TAd>() {
                @Override
                public void onAdLoaded(String sdkTag, TAd newAd) {
                    entry.setLoading(false);
                    // A duplicate from the first load is reported to this request as error -1 and
                    // not cached.
                    if (isDuplicateOf(AdLoader.this, newAd)) {
                        String errorMsg = String.format(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), getCacheKey(AdLoader.this), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                        if (PendingRequest.getListener(request) instanceof AdSlotManager.AdSlotCallback) {
                            ((AdSlotManager.AdSlotCallback) PendingRequest.getListener(request)).onError(-1, errorMsg);
                        } else {
                            PendingRequest.getLoader(request).notifyError(-1, errorMsg, PendingRequest.getListener(request));
                        }
                        AdTools.Reporter.log(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), errorMsg);
                        advance(AdLoader.this);
                        return;
                    }
                    entry.setAd(newAd);
                    entry.setTimestamp(System.currentTimeMillis());
                    // A callback request just gets onSuccess, leaving the ad cached; any other
                    // listener goes back to the head so the advance below hands it the new ad
                    // through the cached path, which also starts a refill.
                    if (PendingRequest.getListener(request) instanceof AdSlotManager.AdSlotCallback) {
                        ((AdSlotManager.AdSlotCallback) PendingRequest.getListener(request)).onSuccess();
                    } else {
                        entry.getPending().addFirst(request);
                    }
                    AdTools.Reporter.log(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), getCacheKey(AdLoader.this), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{})));
                    advance(AdLoader.this);
                }

                @Override
                public void onAdError(int code, String message) {
                    entry.setLoading(false);
                    // The error goes to the listener by its type; the cache stays empty, so the
                    // next pass starts a new load.
                    if (PendingRequest.getListener(request) instanceof AdSlotManager.AdSlotCallback) {
                        ((AdSlotManager.AdSlotCallback) PendingRequest.getListener(request)).onError(code, message);
                    } else {
                        PendingRequest.getLoader(request).notifyError(code, message, PendingRequest.getListener(request));
                    }
                    AdTools.Reporter.log(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), getCacheKey(AdLoader.this), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), message));
                    advance(AdLoader.this);
                }
            });
        }
    }
}
