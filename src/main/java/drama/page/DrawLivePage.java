package drama.page;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.DrawLiveFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Tab "TT_DRAW_LIVE" (registered by QfqCsjContentInitializer): the DrawLiveFragment page.
 */
public class DrawLivePage extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawLiveFragment.newInstance();
    }
}
