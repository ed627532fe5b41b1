package app.callback;

import org.json.JSONObject;

/** Receives a JSON config answer (null when there is none). */
public interface AdRequestBuilder {
    void onResponse(JSONObject json);
}
