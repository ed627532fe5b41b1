package listener;

import com.kwad.sdk.api.KsContentPage;

/**
 * Page events of a Kuaishou tube page with nothing done by default; screens override what they need.
 */
public class SimplePageListener implements KsContentPage.PageListener {
    @Override
    public void onPageEnter(KsContentPage.ContentItem item) {
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem item) {
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem item) {
    }

    @Override
    public void onPageLeave(KsContentPage.ContentItem item) {
    }
}
