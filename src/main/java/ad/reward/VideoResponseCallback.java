package ad.reward;

/**
 * How a reward or full-screen video ended for the caller: shown to the end (true) or not, and a
 * skip while it played.
 */
public interface VideoResponseCallback {
    void onResponse(boolean success, String code);

    default void onVideoSkip() {
    }
}
