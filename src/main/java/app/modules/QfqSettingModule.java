/*
 * Maps the tracked ID QFQ_SETTING_V2 to a module that builds a new UserCenterFragment each time a
 * fragment is requested.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import welravia.emxhnpnab4.syhobr5.cnovrt3.usersetting.UserCenterFragment;

import app.annotation2.TrackedIds;

import vch.qqf.common.module.QfqFragmentModule;

@TrackedIds(ids = {"QFQ_SETTING_V2"})
public class QfqSettingModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return UserCenterFragment.newInstance();
    }
}
