/*
 * Maps the tracked IDs TT_DRAMA_HOME_V2 and TT_DRAMA_HOME to a module that builds a new
 * DramaCsjFragment on each createFragment call.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.main.feature.drama.ui.home.DramaCsjFragment;

import app.annotation2.TrackedIds;

import vch.qqf.common.module.QfqFragmentModule;

@TrackedIds(ids={"TT_DRAMA_HOME_V2", "TT_DRAMA_HOME"})
public class TtDramaHomeV2Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaCsjFragment.newInstance();
    }

}
