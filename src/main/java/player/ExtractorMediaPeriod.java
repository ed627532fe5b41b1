/*
 * Holds what one progressive period needs: its uri, data source, an ExtractorHolder wrapping the
 * extractors, a v5 loader and a Handler. The holder owns the extractors and is the part
 * PeriodReleaseTask frees.
 */
package player;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.vivo.google.android.exoplayer3.v5;

import extractor.Extractor;
import media.source.MediaSource;
import media.source.ProgressiveMediaSource;
import upstream.DataSource;

/**
 * The one period of a ProgressiveMediaSource: its data source, extractors and loader.
 */
public final class ExtractorMediaPeriod implements MediaPeriod {
    /** The extractors of the period; release() frees the one in use. */
    public static final class ExtractorHolder {
        /**
         * Set to null after release, which marks the extractors as freed.
         */
        private Extractor[] extractors;

        ExtractorHolder(Extractor[] extractors) {
            this.extractors = extractors;
        }

        public void release() {
            // A second release finds null and does nothing, so each extractor is released at most
            // once.
            if (extractors != null) {
                for (Extractor extractor : extractors) {
                    extractor.release();
                }
                extractors = null;
            }
        }
    }

    public final Uri uri;
    public final DataSource dataSource;
    public final ExtractorHolder extractorHolder;
    public final v5 loader = new v5();
    public final Handler handler;
    public boolean released;

    public ExtractorMediaPeriod(Uri uri, DataSource dataSource, Extractor[] extractors, int continueLoadingCheckIntervalBytes,
                                Handler eventHandler, ProgressiveMediaSource.ErrorListener eventListener,
                                MediaSource.SourceInfoListener sourceListener, Allocator allocator, String customCacheKey) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.extractorHolder = new ExtractorHolder(extractors);
        // Looper.myLooper is null on a thread without a looper; the handler then posts to the main
        // thread instead.
        this.handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    }
}
