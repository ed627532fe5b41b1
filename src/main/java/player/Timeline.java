package player;

/**
 * The periods of a media source and their durations (microseconds; Long.MIN_VALUE + 1 = unknown).
 */
public abstract class Timeline {
    public static final class Period {
        long durationUs;

        public long getDurationUs() {
            return durationUs;
        }
    }

    public abstract Period getPeriod(int periodIndex, Period period);
}
