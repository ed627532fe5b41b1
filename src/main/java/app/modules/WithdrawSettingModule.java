/*
 * Maps the tracked IDs QFQ_SETTING and withDraw_setting to a module that builds a new
 * UserSettingFragment on each request.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import welravia.emxhnpnab4.syhobr5.cnovrt3.usersetting.UserSettingFragment;

import app.annotation2.TrackedIds;

import vch.qqf.common.module.QfqFragmentModule;

@TrackedIds(ids = {"QFQ_SETTING", "withDraw_setting"})
public class WithdrawSettingModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }
}
