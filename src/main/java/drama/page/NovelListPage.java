package drama.page;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.noval.NovelListFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Tab "TT_NOVEL_LIST" (registered by QfqCsjContentInitializer): the NovelListFragment page.
 */
public class NovelListPage extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NovelListFragment.newInstance();
    }
}
