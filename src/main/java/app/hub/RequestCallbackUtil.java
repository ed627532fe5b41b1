package app.hub;

import org.json.JSONObject;

/**
 * All dispatch and report methods have empty bodies; the callbacks passed in are never invoked.
 */
public final class RequestCallbackUtil {
    public static void dispatchExtResponse(RequestService.RequestCallback callback, JSONObject object) {
    }
    public static void dispatchFinish(RequestService.RequestCallback callback, boolean success) {
    }
    public static void dispatchError(RequestService.RequestCallback callback, String message) {
    }
    public static void reportProgress(long id, float progress) {
    }
}
