package callback;

/**
 * Listener of SplashManager: onNotify when a splash ad reports its show, onResult once when the splash ends
 * (0 ready, 1 timeout, 2 error, 3 intercepted, 4 no answer in time). Listeners are removed after onResult.
 * The ads shown after a background splash report to it through onStateChange and onResult(boolean).
 */
public interface NetworkUtil {
    void onNotify(String code, String requestId, String planPreId);

    void onResult(int result);

    default void onStateChange(boolean state, String msg) {
    }

    default void onResult(boolean success) {
    }
}
