package app.hub;

import org.json.JSONObject;

public interface RequestService extends SdkModule {
    @Override
    String getName();

    <T> void sendGet(String url, String param, JSONObject body, RequestCallback<T> callback);

    <T> void sendPost(String url, String param, JSONObject body, RequestCallback<T> callback);

    /**
     * Callback for sendGet and sendPost; getClazz returns Class<T>, matching the type given to
     * onSuccess.
     */
    interface RequestCallback<T> {
        void onExtResponse(JSONObject json);

        void onSuccess(T responseBean);

        void onError(String err);

        void onFinish(boolean b);

        Class<T> getClazz();
    }
}
