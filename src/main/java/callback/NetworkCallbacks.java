package callback;

/**
 * Told whether a load of the show-detail list succeeded.
 */
public interface NetworkCallbacks {
    void onResult(boolean success);
}
