// Stand-in for the vivo ad SDK (not served by any registry): an error while an ad is shown.
package adstate;

public class AdStateError extends aderror.AdError {
    public AdStateError(int code, String msg) {
        super(code, msg);
    }
}
