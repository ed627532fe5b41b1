/*
 * Builds a show tab from the SDK's tube page. newInstance stores the content id in the arguments,
 * createContentFragment loads the page for that id and hands back its fragment, and onDestroy
 * releases the page. The page is kept in a field so that the object loaded for the view is the
 * same one destroyed with the fragment.
 */
package clib.core.video.round_redpacket.ui.ks_show;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

/**
 * Kuaishou content tab: the tube page of the content id ("ksContentId" of the tab's ext).
 */
public class KsContentPageShowFragment extends BaseShowFragment {
    private KsTubePage tubePage;

    public static KsContentPageShowFragment newInstance(long ksContentId) {
        return withId(new KsContentPageShowFragment(), ksContentId);
    }

    /**
     * Generic so that each subclass factory can reuse it and get its own type back. It replaces
     * any arguments the fragment already had.
     */
    static <T extends BaseShowFragment> T withId(T fragment, long ksContentId) {
        Bundle args = new Bundle();
        args.putLong("ksContentId", ksContentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Fragment createContentFragment() {
        // With no arguments the id falls back to 0.
        long id = getArguments() == null ? 0 : getArguments().getLong("ksContentId");
        tubePage = KsAdSDK.getLoadManager().loadTubePage(new KsScene.Builder(id).build(), KSTubeParam.obtain());
        // A null result leaves the frame empty, because the base class adds nothing in that case.
        return tubePage == null ? null : tubePage.getFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tubePage != null) tubePage.destroy();
    }
}
