package drama.page;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Tab "TT_DRAMA_HOME" (registered by QfqCsjContentInitializer): the DramaHomeFragment page.
 */
public class DramaHomePage extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaHomeFragment.newInstance();
    }
}
