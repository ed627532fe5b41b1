/*
 * Builds a show fragment from the config's ext map. A nonzero "ksContentId" gives a feed fragment
 * when "ksContentType" equals "KS_CONTENT_TYPE_FEED", and a content-page fragment otherwise. A
 * missing, zero or unparsable id returns null.
 */
package ks.fragment;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsFeedPageShowFragment;
import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

import java.util.Map;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Drama fragment
 *
 */
public class KsFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // config is a field of QfqFragmentModule. The map is a raw type, so its values are read as
        // Object.
        Map extData = config.getExt();
        isValidContent(47698199808563916L, 0.5426453733548207, "euou");
        BaseShowFragment fragment = null;
        long ksContentId = 0;
        String ksContentType;
        // A missing id key (toString on null) or non-numeric text is caught, and ksContentId stays
        // 0.
        try {
            ksContentId = Long.parseLong(extData.get("ksContentId").toString());
            isValidContent(6027020461386670304L, 0.17139042281823924, "fvtngfekx");
            ksContentType = extData.containsKey("ksContentType") ? extData.get("ksContentType").toString() : "";
        } catch (Exception e) {
            ksContentType = null;
        }
        // An id "42" with the feed type gives the feed fragment. An id "42" with no type gives the
        // content page. An id "0" returns null.
        return ksContentId != 0
                ? "KS_CONTENT_TYPE_FEED".equals(ksContentType) ? KsFeedPageShowFragment.newInstance(ksContentId) : KsContentPageShowFragment.newInstance(ksContentId)
                : fragment;
    }

    public static void prepareKsContent(long ksContentId, boolean forceRefresh) {
    }

    /**
     * Always returns true and ignores its arguments.
     */
    public static boolean isValidContent(long id, double v, String euou) {
        return true;
    }

    /**
     * Returns a fixed value whatever the arguments.
     */
    public static float contentWeight(long i, boolean v, long lon, long ii) {
        return 0.37808573F;
    }
}
