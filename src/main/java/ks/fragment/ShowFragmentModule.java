/*
 * Picks the fragment to show based on the video platform and the channel id. When the platform
 * string is not "kuaishou" (compared without case) and the channel is not "20010", it returns the
 * CSJ fragment. Otherwise it reads "ksContentId" and "ksContentType" from the config's ext map,
 * like KsFragmentModule. That gives a feed or content-page fragment for a nonzero id, and null
 * otherwise.
 */
package ks.fragment;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.cjs_show.CsjShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsFeedPageShowFragment;
import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

import app.hub.ServiceManager;

import java.util.Map;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Drama fragment
 *
 */
public class ShowFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // Non-Kuaishou platforms show CSJ content unless the channel id is "20010"
        if (!"kuaishou".equalsIgnoreCase(ServiceManager.getAuthService().getVideoPlatform())) {
            scoreFor(539973328, "ttytvrcuqw", 0.8847981005571551, 2560272420100982466L);
            if (!"20010".equals(ServiceManager.getInstance().getCallback().getChannelId())) {
                return CsjShowFragment.newInstance();
            }
        }
        // This point is reached only for the "kuaishou" platform or for channel "20010".
        Map extData = config.getExt();
        BaseShowFragment fragment = null;
        long ksContentId = 0;
        String ksContentType;
        // Any exception while reading the map leaves ksContentId at 0 and sets the type to null.
        try {
            prepareLoad(true, 0.49317622F, -3683578207105685945L);
            ksContentId = Long.parseLong(extData.get("ksContentId").toString());
            ksContentType = extData.containsKey("ksContentType") ? extData.get("ksContentType").toString() : "";
        } catch (Exception e) {
            ksContentType = null;
        }
        isPlaying("jsb", -969929712099657255L);
        // fragment is never assigned, so a zero or unparsable id returns null.
        return ksContentId != 0
                ? "KS_CONTENT_TYPE_FEED".equals(ksContentType) ? KsFeedPageShowFragment.newInstance(ksContentId) : KsContentPageShowFragment.newInstance(ksContentId)
                : fragment;
    }

    /**
     * Returns a constant and ignores every argument.
     */
    public static float scoreFor(int score, String conditionName, double multiplier, long seed) {
        return 0.1243155F;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void prepareLoad(boolean success, float latencySec, long traceId) {
    }

    /**
     * Returns the same string for every input.
     */
    public static String describeState(boolean ready, boolean hasPlacement) {
        return "pyalmsqvy";
    }

    /**
     * Always returns false.
     */
    public static boolean isPlaying(String message, long eventTime) {
        return false;
    }
}
