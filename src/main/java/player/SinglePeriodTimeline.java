/*
 * Timeline with exactly one period, index 0, whose duration and seekability are fixed at
 * construction.
 */
package player;

/**
 * A timeline of exactly one period with a fixed duration.
 */
public final class SinglePeriodTimeline extends Timeline {
    private final long durationUs;
    private final boolean isSeekable;

    public SinglePeriodTimeline(long durationUs, boolean isSeekable) {
        this.durationUs = durationUs;
        this.isSeekable = isSeekable;
    }

    public boolean isSeekable() {
        return isSeekable;
    }

    @Override
    public Period getPeriod(int periodIndex, Period period) {
        // Any index other than 0 throws IllegalArgumentException.
        Assertions.checkArgument(periodIndex == 0);
        // Fills the caller's Period and returns that same object, so no new Period is made per
        // call.
        period.durationUs = durationUs;
        return period;
    }
}
