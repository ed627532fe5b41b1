// Stands in for com.kwad.sdk.api.KsContentPage (Kuaishou content SDK, not served): an episode page
// with its item type and listeners.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public interface KsContentPage {
    Fragment getFragment();

    /** True when the page handled the back key itself. */
    boolean onBackPressed();

    class TubeData {
        int episodeNumber;
        int unlockEpisodeCount;
        boolean locked;

        /** 1-based. */
        public int getEpisodeNumber() { return episodeNumber; }
        public int getUnlockEpisodeCount() { return unlockEpisodeCount; }
        public boolean isLocked() { return locked; }
    }

    class ContentItem {
        public String id;
        public int position;
        public TubeData tubeData;
    }

    interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }
}
