// Stand-in for the vivo ad SDK (not served by any registry): an ad error (message and code).
package error;

public class JunkItem {
    private final String msg;
    private final int code;

    public JunkItem(String msg, int code) {
        this.msg = msg;
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }
}
