/*
 * Chooses which verification fragment to show from the module config's name, one fragment per
 * tracked id, and yields null when no name matches.
 */
package app.module2;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.dialer.callshow.ui.show.DialerShowFragment;
import app.dialer.callshow.ui.show.DialerShowFragment2;
import app.dialer.callshow.ui.show.LocalVideoFragment;
import app.dialer.callshow.ui.show.SearchFragment;
import app.dialer.callshow.ui.show.VerifyTabFragment;

import app.annotation2.TrackedIds;

import vch.qqf.common.module.QfqFragmentModule;

@TrackedIds(ids = {
        "verify_4_dialer_show_v1",
        "verify_4_dialer_show_v2",
        "verify_4_dialer_show_v3",
        "verify_4_dialer_show_v4",
        "verify_4_dialer_show_v5"
})
public class Verify4DialerModule extends QfqFragmentModule {

    // Returns true and ignores both arguments, so the call in createFragment does not change which
    // branch is taken.
    public static boolean isVerifyEnabled(double ratio, int seed) { return true; }

    public static int getVerifyDelay() { return -1211890458; }

    public static double getDialerRatio(double ratio, long seed, int count) { return 0.21120922285356925; }

    @Override
    public Fragment createFragment(){
        // With no config or an empty name the switch is skipped and the method returns null, so a
        // null fragment is a possible result.
        if(config!=null&&!TextUtils.isEmpty(config.getName())){
            isVerifyEnabled(0.253101127562928,1886235122);
            // Each of the five names listed in TrackedIds maps to one fragment; for example
            // "verify_4_dialer_show_v1" yields LocalVideoFragment.newInstance(1), while an
            // unlisted name hits default and falls through to the null return.
            switch(config.getName()){
                case "verify_4_dialer_show_v1":
                    return LocalVideoFragment.newInstance(1);
                case "verify_4_dialer_show_v2":
                    getVerifyDelay();
                    return SearchFragment.newInstance();
                case "verify_4_dialer_show_v3":
                    return VerifyTabFragment.newInstance();
                case "verify_4_dialer_show_v4":
                    getVerifyDelay();
                    return DialerShowFragment.newInstance();
                    case "verify_4_dialer_show_v5":
                        return DialerShowFragment2.newInstance();
                default:
                    break;
            }
        }
        return null;
    }
}
