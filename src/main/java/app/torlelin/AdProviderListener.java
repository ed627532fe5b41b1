package app.torlelin;

/**
 * Result of an authorisation (AlipayAuthManager) or of a provider's ad call (AdSdkDispatcher).
 */
public interface AdProviderListener {
    void onResult(boolean success, String message);
}
