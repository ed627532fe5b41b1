package listener;

/**
 * Outcome of a ringtone download: the local file, or the reason it failed ("denied" when
 * permission was refused, "" or null otherwise).
 */
public interface AdRequestBuilder {
    void onSuccess(String path);

    void onError(String reason);
}
