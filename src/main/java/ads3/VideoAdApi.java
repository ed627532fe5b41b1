package ads3;

/**
 * Listener types of the ad SDK facade (AdSdk.setListener).
 */
public interface VideoAdApi {

    interface AdEventListener {
    }
}
