package callback;

/**
 * Told what a reward dialog was closed with (the data of the button used, "" for a plain close).
 */
public interface ResultCallback {
    void onResult(String result);
}
