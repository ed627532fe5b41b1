package listener;

/**
 * Whether the video's sound or the default ring becomes the ringtone.
 */
public interface VideoRingListener {
    void onUseVideo();

    void onUseDefault();
}
