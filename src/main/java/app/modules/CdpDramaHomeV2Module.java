/*
 * Maps the tracked IDs CDP_DRAMA_HOME_V2 and CDP_DRAMA_HOME to a module that builds a new
 * DramaCdpFragment on each createFragment call.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.main.feature.drama.ui.home.DramaCdpFragment;

import app.annotation2.TrackedIds;

import vch.qqf.common.module.QfqFragmentModule;

@TrackedIds(ids={"CDP_DRAMA_HOME_V2", "CDP_DRAMA_HOME"})
public class CdpDramaHomeV2Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaCdpFragment.newInstance();
    }
}
