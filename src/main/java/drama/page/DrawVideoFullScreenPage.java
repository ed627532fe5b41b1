/*
 * Module page whose createFragment returns a new DrawVideoFullScreenFragment on each call, built
 * by that fragment's newInstance factory.
 */
package drama.page;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Tab "TT_DRAW_VIDEO_FULL_SCREEN" (registered by QfqCsjContentInitializer): the DrawVideoFullScreenFragment page.
 */
public class DrawVideoFullScreenPage extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawVideoFullScreenFragment.newInstance();
    }
}
