// Stands in for net.security.device.api.SecurityInitListener (Aliyun device-risk SDK, not served).
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int code);
}
