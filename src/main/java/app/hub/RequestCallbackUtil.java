/*
 * Static dispatch points for RequestService.RequestCallback events. The onX and handleX methods
 * forward to the three dispatch methods, whose bodies are empty, as is the body of reportProgress.
 * RequestCallback's default methods call these dispatch methods, so extended-response, error and
 * finish events that a callback does not override end here with no effect.
 */
package app.hub;

import org.json.JSONObject;

public final class RequestCallbackUtil {
    public static void dispatchExtResponse(RequestService.RequestCallback callback, JSONObject object) {
    }
    public static void dispatchFinish(RequestService.RequestCallback callback, boolean success) {
    }
    public static void dispatchError(RequestService.RequestCallback callback, String message) {
    }
    public static void reportProgress(long id, float progress) {
    }
    public static void onExtResponse(RequestService.RequestCallback callback, JSONObject object) {
        dispatchExtResponse(callback, object);
    }
    public static void handleExtResponse(RequestService.RequestCallback callback, JSONObject object) {
        dispatchExtResponse(callback, object);
    }
    public static void onFinish(RequestService.RequestCallback callback, boolean success) {
        dispatchFinish(callback, success);
    }
    public static void onError(RequestService.RequestCallback callback, String message) {
        dispatchError(callback, message);
    }
    public static void handleError(RequestService.RequestCallback callback, String message) {
        dispatchError(callback, message);
    }
}
