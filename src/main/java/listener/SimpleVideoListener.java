package listener;

import com.kwad.sdk.api.KsContentPage;

/**
 * Video events of a Kuaishou tube page (of the content id given) with nothing done by default;
 * screens override what they need.
 */
public class SimpleVideoListener implements KsContentPage.VideoListener {
    public final long contentId;

    public SimpleVideoListener(long contentId) {
        this.contentId = contentId;
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem item) {
    }

    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem item) {
    }

    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem item) {
    }

    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem item) {
    }

    @Override
    public void onVideoPlayError(KsContentPage.ContentItem item, int what, int extra) {
    }
}
