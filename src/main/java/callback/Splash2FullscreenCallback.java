package callback;

/**
 * The full-screen video shown after a background splash: its end is told to the splash listener.
 */
public class Splash2FullscreenCallback implements AdEventHost.AdVideoListener {
    private final NetworkUtil listener;

    public Splash2FullscreenCallback(NetworkUtil listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success, String message) {
        listener.onResult(success);
    }
}
