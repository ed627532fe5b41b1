/*
 * Receives video lifecycle events, error, show and completion, each without arguments.
 */
package ads3;

public interface VideoAdListener {
    void onVideoError();
    void onVideoShow();     // 视频展示
    void onVideoComplete();
}
