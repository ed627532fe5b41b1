package media.source;

import android.net.Uri;
import android.os.Handler;

import com.vivo.google.android.exoplayer3.v5;

import java.io.IOException;

import extractor.ExtractorsFactory;
import player.Allocator;
import player.Assertions;
import player.ExtractorMediaPeriod;
import player.FileDownloader;
import player.MediaPeriod;
import player.PeriodReleaseTask;
import player.SinglePeriodTimeline;
import player.Timeline;
import upstream.DataSource;

/**
 * Provides one period that loads data from a {@link Uri} and extracted using an {@link ExtractorsFactory}.
 */
public final class ProgressiveMediaSource implements MediaSource, MediaSource.SourceInfoListener {

    /**
     * Listener of {@link ProgressiveMediaSource} events.
     */
    public interface ErrorListener {

        /**
         * Invoked when a load error occurs.
         *
         * @param error The load error.
         */
        void onLoadError(IOException error);

    }

    public static final int DEFAULT_RETRY_COUNT = 3;

    /**
     * The shorter constructors pass this as continueLoadingCheckIntervalBytes when the caller
     * gives no interval.
     */
    public static final int UNSET_VALUE = -1;
    public static final int MAX_RETRY_COUNT = 6;
    public final Uri uri;
    public final DataSource.Factory dataSourceFactory;
    public final ExtractorsFactory extractorsFactory;
    public final int continueLoadingCheckIntervalBytes;
    public final Handler eventHandler;
    public final ErrorListener eventListener;
    public final Timeline.Period period;
    public final String customCacheKey;

    public SourceInfoListener sourceInfoListener;
    public Timeline timeline;
    public boolean hasKnownDuration;

    /**
     * @param uri                         The {@link Uri} of the media stream.
     * @param dataSourceFactory           A factory for {@link DataSource}s to read the media.
     * @param extractorsFactory           A factory for extractors to parse the media data.
     * @param eventHandler                An optional handler for events.
     * @param eventListener               An optional listener of events.
     */
    public ProgressiveMediaSource(
            Uri uri,
            DataSource.Factory dataSourceFactory,
            ExtractorsFactory extractorsFactory,
            Handler eventHandler,
            ErrorListener eventListener) {
        // Delegates with no loading interval (UNSET_VALUE) and a null cache key.
        this(
                uri,
                dataSourceFactory,
                extractorsFactory,
                UNSET_VALUE,
                eventHandler,
                eventListener,
                null);
    }

    /**
     * @param uri                         The {@link Uri} of the media stream.
     * @param dataSourceFactory           A factory for {@link DataSource}s to read the media.
     * @param extractorsFactory           A factory for extractors to parse the media data.
     * @param eventHandler                An optional handler for events.
     * @param eventListener               An optional listener of events.
     * @param customCacheKey              A custom cache key passed to the created periods. May be null.
     */
    public ProgressiveMediaSource(
            Uri uri,
            DataSource.Factory dataSourceFactory,
            ExtractorsFactory extractorsFactory,
            Handler eventHandler,
            ErrorListener eventListener,
            String customCacheKey) {
        this(
                uri,
                dataSourceFactory,
                extractorsFactory,
                UNSET_VALUE,
                eventHandler,
                eventListener,
                customCacheKey);
    }

    /**
     * @param uri                               The {@link Uri} of the media stream.
     * @param dataSourceFactory                 A factory for {@link DataSource}s to read the media.
     * @param extractorsFactory                 A factory for extractors to parse the media data.
     * @param continueLoadingCheckIntervalBytes The interval in bytes passed to the created periods.
     * @param eventHandler                      An optional handler for events.
     * @param eventListener                     An optional listener of events.
     * @param customCacheKey                    A custom cache key passed to the created periods. May be null.
     */
    public ProgressiveMediaSource(
            Uri uri,
            DataSource.Factory dataSourceFactory,
            ExtractorsFactory extractorsFactory,
            int continueLoadingCheckIntervalBytes,
            Handler eventHandler,
            ErrorListener eventListener,
            String customCacheKey) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.customCacheKey = customCacheKey;
        // Scratch Period reused by onSourceInfoRefreshed so that reading the duration does not
        // allocate on every refresh.
        period = new Timeline.Period();
    }

    @Override
    public void prepareSource(FileDownloader downloader, boolean isTopLevelSource, SourceInfoListener listener) {
        // Must be set before any onSourceInfoRefreshed call, which forwards to it without a null
        // check; releaseSource clears it again.
        sourceInfoListener = listener;
        // Starts with a single-period timeline whose duration is the same unset value that
        // onSourceInfoRefreshed treats as unknown. The listener is notified before prepareSource
        // returns, with a null manifest.
        timeline = new SinglePeriodTimeline(-9223372036854775807L, false);
        listener.onSourceInfoRefreshed(timeline, null);
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
        // Do nothing.
    }

    @Override
    public MediaPeriod createPeriod(int index, Allocator eventDispatcher, long startPosition) {
        // This source has exactly one period, so any index other than 0 fails the assertion.
        Assertions.checkArgument(index == 0);
        // Every period gets its own data source and extractor set from the factories, so periods
        // never share them.
        return new ExtractorMediaPeriod(
                uri,
                dataSourceFactory.createDataSource(),
                extractorsFactory.createExtractors(),
                continueLoadingCheckIntervalBytes,
                eventHandler,
                eventListener,
                this,
                eventDispatcher,
                customCacheKey);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        // Only periods made by createPeriod may be passed here; any other MediaPeriod type throws
        // ClassCastException.
        ExtractorMediaPeriod extractorPeriod = (ExtractorMediaPeriod) mediaPeriod;
        ExtractorMediaPeriod.ExtractorHolder extractorHolder = extractorPeriod.extractorHolder;
        v5 loader = extractorPeriod.loader;
        PeriodReleaseTask releaseTask = new PeriodReleaseTask(extractorPeriod, extractorHolder);
        // Cancel any current task, then run the release task on the loader's executor.
        v5.u6c6_2 currentTask = loader.ۆ;
        if (currentTask != null) {
            currentTask.ۆ(true);
        }
        loader.Ṙ.execute(releaseTask);
        loader.Ṙ.shutdown();
        // Dropping every pending callback and message means none of them run on the period after
        // it is marked released.
        extractorPeriod.handler.removeCallbacksAndMessages(null);
        extractorPeriod.released = true;
    }

    @Override
    public void releaseSource() {
        // Only detaches the listener; periods still alive must be released through releasePeriod.
        sourceInfoListener = null;
    }

    @Override
    public void onSourceInfoRefreshed(Timeline timeline, Object manifest) {
        // Uses the same unset-duration value as prepareSource to tell whether the duration is
        // known.
        boolean isKnownDuration = timeline.getPeriod(0, period).getDurationUs() != -9223372036854775807L;
        // If we already have a known duration, we don't need to additionally propagate timelines
        // where the duration is unknown.
        if (!hasKnownDuration || isKnownDuration) {
            this.timeline = timeline;
            // Once true, this flag never goes back to false. For example, a known duration
            // followed by an unknown one keeps the earlier timeline. An unknown duration followed
            // by a known one is forwarded.
            hasKnownDuration = isKnownDuration;
            // The manifest is always forwarded as null, whatever the caller passed.
            sourceInfoListener.onSourceInfoRefreshed(timeline, null);
        }
    }

}
