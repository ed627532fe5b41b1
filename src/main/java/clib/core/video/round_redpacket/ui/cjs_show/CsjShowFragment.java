/*
 * Supplies the page for a show tab: BaseShowFragment puts whatever createContentFragment returns
 * into its frame, and here that is the SDK's full-screen draw video fragment.
 */
package clib.core.video.round_redpacket.ui.cjs_show;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

/**
 * CSJ content tab: the content SDK's draw video feed.
 */
public class CsjShowFragment extends BaseShowFragment {

    public static CsjShowFragment newInstance() {
        return new CsjShowFragment();
    }

    @Override
    public Fragment createContentFragment() {
        return DrawVideoFullScreenFragment.newInstance();
    }
}
