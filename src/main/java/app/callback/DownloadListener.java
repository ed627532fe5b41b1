package app.callback;

/**
 * Outcome of a file download: the local path, or a reason ("denied" when permission was refused).
 */
public interface DownloadListener {
    void onSuccess(String path);

    void onFailure(String reason);
}
