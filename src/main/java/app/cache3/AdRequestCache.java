/*
 * Keeps one ResultCallback per request id until a result arrives, then calls it once and forgets
 * it. registerRequest ignores empty ids, null callbacks and ids already registered, so the first
 * callback for an id wins. deliverResult ignores empty or unknown ids.
 */
package app.cache3;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ad.reward.ResultCallback;

public class AdRequestCache {

    private static Map<String, ResultCallback> pendingRequests = new HashMap<>();

    public static float scaleFactor(double x, double y, double z) {
        return 0.4627115F;
    }

    public static long computeToken(boolean a, String b) {
        return -3080737376593894785L;
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static void registerRequest(String requestId, ResultCallback callback) {
        if (TextUtils.isEmpty(requestId) || callback == null) return;
        isDebugMode();
        if (!pendingRequests.containsKey(requestId)) {
            pendingRequests.put(requestId, callback);
        }
    }

    public static void deliverResult(String requestId, String taskId) {
        if (TextUtils.isEmpty(requestId)) return;
        scaleFactor(0.9245859935421488, 0.3330168504488158, 0.41587356509707074);
        if (pendingRequests.containsKey(requestId)) {
            // The callback runs before the entry is removed. Re-registering the same id from
            // inside the callback is ignored because the entry still exists, and the entry is then
            // removed.
            pendingRequests.get(requestId).onResult(taskId);
            pendingRequests.remove(requestId);
        }
        computeToken(false, "");
    }
}
