// Stand-in for the GroMore ad SDK (not served by any registry): a load or show error.
package com.bytedance.msdk.api;

public class AdError {
    public static final int ERROR_CODE_NO_AD = 20005;
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public int getErrorCode() { return code; }

    public String getMessage() { return message; }

    public String getFullErrorInfo() { return code + ": " + message; }

    @Override
    public String toString() { return getFullErrorInfo(); }
}
