package app.bridge;

import android.os.Bundle;

import com.bytedance.applog.AppLog;

import org.json.JSONObject;

/**
 * AppLog 事件上报桥接。
 * <p>
 * 实现 {@code sdk.EventReporter} 接口，将上报请求转发到 {@link AppLog}。
 * </p>
 */
public class AppLogEventBridge implements sdk.EventReporter {

    /**
     * Both overloads pass the name and payload to AppLog unchanged. Null handling is left entirely
     * to AppLog.
     */
    @Override
    public void onEventV3(String eventName, Bundle bundle) {
        AppLog.onEventV3(eventName, bundle);
    }

    @Override
    public void onEventV3(String eventName, JSONObject jsonObj) {
        AppLog.onEventV3(eventName, jsonObj);
    }
}
