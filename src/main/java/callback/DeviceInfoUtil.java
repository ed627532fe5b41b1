package callback;

/**
 * The action run when the notice popup is closed.
 */
public interface DeviceInfoUtil {
    void onAction();
}
