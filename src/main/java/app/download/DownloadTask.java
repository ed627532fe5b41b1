/*
 * Builds one download with chained setters. start registers it with DownloadClient, hands url and
 * destination to the download library, and turns the library's listener events into
 * NetworkCallbacks calls. callback must be set before start, since every forwarded event calls it
 * directly.
 */
package app.download;

import download.ByteText;

/**
 * One download of DownloadClient: url(...).destination(...).callback(...).start().
 * The transfer itself is download.ByteText's.
 */
public class DownloadTask {
    private final String url;
    private String destination;
    private NetworkCallbacks callbacks;
    /**
     * The library's handle, null until start, so cancel before start does nothing.
     */
    private ByteText task;

    DownloadTask(String url) {
        this.url = url;
    }

    public DownloadTask destination(String path) {
        this.destination = path;
        return this;
    }

    public DownloadTask callback(NetworkCallbacks callbacks) {
        this.callbacks = callbacks;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getDestination() {
        return destination;
    }

    public void cancel() {
        if (task != null) {
            task.cancel();
        }
    }

    public DownloadTask start() {
        // self names the outer task, because inside the anonymous listener this would be the
        // listener.
        DownloadTask self = this;
        // Tracked before the transfer begins so cancelPending can reach it; the finishing events
        // below untrack it.
        DownloadClient.getInstance().track(this);
        task = download.DownloadClient.getInstance().create(url).setPath(destination).setListener(new download.NetworkCallbacks() {
            @Override
            public void onStart(ByteText t) {
                callbacks.onStart(self);
            }

            @Override
            public void onComplete(ByteText t) {
                // Untracking comes before the callback, so the client no longer lists the task
                // when onSuccess runs.
                DownloadClient.getInstance().untrack(self);
                callbacks.onSuccess(self);
            }

            @Override
            public void onCancel(ByteText t) {
                DownloadClient.getInstance().untrack(self);
                callbacks.onCancel(self);
            }

            @Override
            public void onFailure(ByteText t, Throwable throwable) {
                DownloadClient.getInstance().untrack(self);
                callbacks.onError(self, throwable);
            }

            // Library events with no counterpart here (events, resume, blocks, warnings) are
            // dropped. onRetry, onRetryError, onWaiting and onHeaders are never called from this
            // task.
            @Override
            public void onEvent(ByteText t, String event, boolean isError, int headerResId, int messageResId) {
            }

            @Override
            public void onProgress(ByteText t, int progress, int max) {
                callbacks.onProgress(self, progress, max);
            }

            @Override
            public void onResume(ByteText t, int startProgress, int endProgress) {
            }

            @Override
            public void onBlock(ByteText t, int currentProgress, int totalProgress) {
            }

            @Override
            public void onWarning(ByteText t, Throwable throwable, int blockId, int stopPos) {
            }
        }).start();
        return this;
    }
}
