/*
 * Maps the tracked ID drama_mission_list to a module that builds a new MissionListFragment each
 * time a fragment is requested.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import drama.feature.task.mission.ui.MissionListFragment;

import app.annotation2.TrackedIds;

import vch.qqf.common.module.QfqFragmentModule;

@TrackedIds(ids = {"drama_mission_list"})
public class DramaMissionListModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return MissionListFragment.newInstance();
    }

}
