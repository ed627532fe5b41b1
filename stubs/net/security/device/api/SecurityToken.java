// Stands in for net.security.device.api.SecurityToken (Aliyun device-risk SDK, not served).
package net.security.device.api;

public class SecurityToken {
    public int code;
    public String token;

    public SecurityToken(int code, String token) {
        this.code = code;
        this.token = token;
    }
}
