package callback;

/**
 * The interaction ad shown after a background splash: its end is told to the splash listener.
 */
public class Splash2InteractionCallback implements AdEventHost.InteractionListener {
    private final NetworkUtil listener;

    public Splash2InteractionCallback(NetworkUtil listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean hasAd) {
        listener.onResult(hasAd);
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onError(int code, String message) {
        listener.onStateChange(false, message);
    }
}
