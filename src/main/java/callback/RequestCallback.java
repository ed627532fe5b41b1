package callback;

/**
 * What app.util3.AdPreloader reports a preloaded CSJ video to; one subtype per video kind.
 */
public interface RequestCallback {
    void onFailed(int code, String message);
}
