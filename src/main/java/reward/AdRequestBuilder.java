package reward;

import ad.reward.VideoResponseCallback;

/**
 * The default handling of a skipped video for listeners that only report the outcome (as
 * VideoResponseCallback's own onVideoSkip): no action is needed.
 */
public final class AdRequestBuilder {

    public static void release(VideoResponseCallback listener) {
    }

    private AdRequestBuilder() {
    }
}
