/*
 * Declares GET and POST requests whose results come back through a typed RequestCallback.
 */
package app.hub;

import org.json.JSONObject;

public interface RequestService extends SdkModule {
    @Override
    String getName();

    <T> void sendGet(String url, String param, JSONObject body, RequestCallback<T> callback);

    <T> void sendPost(String url, String param, JSONObject body, RequestCallback<T> callback);

    /**
     * Only getClazz must be implemented, and it supplies the Class<T> matching onSuccess's
     * parameter. onSuccess does nothing by default, and the other defaults hand off to
     * RequestCallbackUtil.
     */
    interface RequestCallback<T> {
        default void onExtResponse(JSONObject json) {
            RequestCallbackUtil.dispatchExtResponse(this, json);
        }

        default void onSuccess(T responseBean) {
        }

        default void onError(String err) {
            RequestCallbackUtil.dispatchError(this, err);
        }

        default void onFinish(boolean b) {
            RequestCallbackUtil.dispatchFinish(this, b);
        }

        Class<T> getClazz();
    }
}
