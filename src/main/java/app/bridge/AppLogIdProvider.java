package app.bridge;

import com.bytedance.applog.AppLog;

/**
 * AppLog 设备标识桥接。
 * <p>
 * 实现 {@code sdk.DeviceIdProvider} 接口，从 {@link AppLog} 获取
 * iid、did、ssid。
 * </p>
 */
public class AppLogIdProvider implements sdk.DeviceIdProvider {

    /**
     * Each getter asks AppLog on every call with no caching here, so results follow AppLog's
     * current state.
     */
    @Override
    public String getDeviceID() {
        return AppLog.getDid();
    }

    @Override
    public String getInstallID() {
        return AppLog.getIid();
    }

    @Override
    public String getSsID() {
        return AppLog.getSsid();
    }
}
