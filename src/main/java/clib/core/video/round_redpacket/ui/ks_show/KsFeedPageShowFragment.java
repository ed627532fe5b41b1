package clib.core.video.round_redpacket.ui.ks_show;

/**
 * Kuaishou content tab of type "KS_CONTENT_TYPE_FEED"; the SDK serves it from the same tube page.
 */
public class KsFeedPageShowFragment extends KsContentPageShowFragment {

    public static KsFeedPageShowFragment newInstance(long ksContentId) {
        return withId(new KsFeedPageShowFragment(), ksContentId);
    }
}
