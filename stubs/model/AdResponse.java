// Stand-in for the vivo unified ad SDK (not served by any registry): an ad error (code and message).
package model;

public class AdResponse {
    public static final int NO_AD = 40218;
    private final int code;
    private final String message;

    public AdResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
