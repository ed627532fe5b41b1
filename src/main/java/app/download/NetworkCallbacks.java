/*
 * Receives one download task's lifecycle events. DownloadTask drives onStart, onProgress,
 * onSuccess, onCancel and onError, and implementers must still provide every method.
 */
package app.download;

/**
 * Events of a DownloadClient task, called on the main thread.
 */
public interface NetworkCallbacks {
    void onStart(DownloadTask task);

    /**
     * progress and total are the library's progress and max values passed on unchanged.
     */
    void onProgress(DownloadTask task, int progress, int total);

    void onRetry(DownloadTask task, int retryCount, int maxRetries);

    void onRetryError(DownloadTask task, Throwable error, int retryCount, int maxRetries);

    void onWaiting(DownloadTask task, int waitTime, int totalWaitTime);

    void onSuccess(DownloadTask task);

    void onCancel(DownloadTask task);

    void onError(DownloadTask task, Throwable error);

    void onHeaders(DownloadTask task, String response, boolean requestSuccess, int responseCode, int retryCount);
}
