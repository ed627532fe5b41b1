/*
 * Listener for one download task: ByteText posts onStart first, then onProgress for each chunk
 * written, then one of onComplete, onCancel or onFailure.
 */
package download;

/**
 * Events of a download task (ByteText), called on the main thread.
 */
public interface NetworkCallbacks {
    /**
     * Posted before the task is queued, so it reaches the main thread ahead of any progress.
     */
    void onStart(ByteText task);

    void onComplete(ByteText task);

    void onCancel(ByteText task);

    void onFailure(ByteText task, Throwable throwable);

    void onEvent(ByteText task, String event, boolean isError, int headerResId, int messageResId);

    void onProgress(ByteText task, int progress, int max);

    void onResume(ByteText task, int startProgress, int endProgress);

    void onBlock(ByteText task, int currentProgress, int totalProgress);

    void onWarning(ByteText task, Throwable throwable, int blockId, int stopPos);
}
