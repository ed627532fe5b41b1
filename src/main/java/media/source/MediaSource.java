package media.source;

import player.Allocator;
import player.FileDownloader;
import player.MediaPeriod;
import player.Timeline;

/**
 * Provides media whose periods are loaded through {@link MediaPeriod} instances.
 */
public interface MediaSource {

    /**
     * A listener for source info refresh.
     */
    interface SourceInfoListener {

        /**
         * Called when source info has been refreshed.
         *
         * @param timeline    The source's timeline.
         * @param manifest    The loaded manifest. May be null.
         */
        void onSourceInfoRefreshed(Timeline timeline, Object manifest);

    }

    /**
     * Starts source preparation and sets the listener for source info updates.
     *
     * @param downloader     The downloader passed to the {@link MediaSource}.
     * @param isTopLevel     Whether this media source is top-level.
     * @param listener       The listener for source info updates.
     */
    void prepareSource(FileDownloader downloader, boolean isTopLevel, SourceInfoListener listener);

    /**
     * Throws any pending error encountered while loading or refreshing source information.
     */
    void maybeThrowSourceInfoRefreshError();

    /**
     * Creates a {@link MediaPeriod} for the period at the given index. The period should be released
     * by calling {@link #releasePeriod(MediaPeriod)} when no longer used.
     *
     * @param periodIndex     The index of the period to create.
     * @param eventDispatcher The {@link Allocator} passed to the period.
     * @param positionUs      The player's current playback position.
     * @return A new {@link MediaPeriod}.
     */
    MediaPeriod createPeriod(int periodIndex, Allocator eventDispatcher, long positionUs);

    /**
     * Releases the period.
     *
     * @param mediaPeriod The period to release.
     */
    void releasePeriod(MediaPeriod mediaPeriod);

    /**
     * Releases the source.
     */
    void releaseSource();

}
