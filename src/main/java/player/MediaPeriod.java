package player;

/**
 * One period of a media source, loading its media.
 */
public interface MediaPeriod {
}
