package callback;

/**
 * The ad placeholder handed to the call-show result popup (SetRingResultPopup); the popup takes it
 * but calls nothing on it.
 */
public interface AdRequestBuilder {
}
