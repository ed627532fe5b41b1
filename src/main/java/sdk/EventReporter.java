package sdk;

import android.os.Bundle;

import org.json.JSONObject;

/** Where statistics events are sent (implemented by app.bridge.AppLogEventBridge). */
public interface EventReporter {
    void onEventV3(String eventName, Bundle bundle);

    void onEventV3(String eventName, JSONObject jsonObj);
}
