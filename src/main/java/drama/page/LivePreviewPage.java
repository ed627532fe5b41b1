package drama.page;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.LivePreviewFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Tab "TT_LIVE_PREVIEW" (registered by QfqCsjContentInitializer): the LivePreviewFragment page.
 */
public class LivePreviewPage extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return LivePreviewFragment.newInstance();
    }
}
