package sdk;

/** Device, install and session ids of the statistics service (implemented by app.bridge.AppLogIdProvider). */
public interface DeviceIdProvider {
    String getDeviceID();

    String getInstallID();

    String getSsID();
}
