package stat;

import java.util.HashMap;
import java.util.Map;

import callback.ResultCallback;

/**
 * Keeps the callback of each open reward dialog under the name of the screen that opened it, and
 * hands it the dialog's result when the dialog finishes.
 */
public final class RewardStatHelper {
    private static final Map<String, ResultCallback> CALLBACKS = new HashMap<>();

    private RewardStatHelper() {
    }

    public static void markFrom(String from, ResultCallback callback) {
        if (from != null && callback != null) {
            CALLBACKS.put(from, callback);
        }
    }

    public static void recordFinish(String from, String result) {
        ResultCallback callback = CALLBACKS.remove(from);
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
