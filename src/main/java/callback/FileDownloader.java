package callback;

/**
 * Outcome of the wait popup (SettingShowPopup): the reward video was shown, or could not be.
 */
public interface FileDownloader {
    void onSuccess();

    void onFailure();
}
