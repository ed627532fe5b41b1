/*
 * Runnable that calls the holder's release, which frees each extractor once and then drops the
 * array, so running the task twice is harmless.
 */
package player;

/**
 * Frees a released period's extractors on its loader thread.
 */
public final class PeriodReleaseTask implements Runnable {
    private final ExtractorMediaPeriod period;
    private final ExtractorMediaPeriod.ExtractorHolder holder;

    public PeriodReleaseTask(ExtractorMediaPeriod period, ExtractorMediaPeriod.ExtractorHolder holder) {
        this.period = period;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.release();
    }
}
