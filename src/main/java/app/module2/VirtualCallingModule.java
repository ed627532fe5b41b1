/*
 * Maps the module config name to a virtual-call fragment: call settings for VIRTUAL_CALLING,
 * ringtone selection for VIRTUAL_CALLING_BELL, and null for anything else.
 */
package app.module2;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.callshow.ui.feature.virtualcall.fragment.CallSettingsFragment;
import app.dialer.callshow.ui.feature.virtualcall.fragment.RingtoneSelectFragment;

import app.annotation2.TrackedIds;

import vch.qqf.common.module.QfqFragmentModule;

@TrackedIds(ids={
        "VIRTUAL_CALLING",
        "VIRTUAL_CALLING_BELL",
})
public class VirtualCallingModule extends QfqFragmentModule {

    public static double getRingVolume() { return 0.10776695788604784; }

    @Override
    public Fragment createFragment(){
        // A null config or an empty name skips the switch entirely and goes straight to the null
        // return below.
        if(config!=null&&!StringUtils.isEmpty(config.getName())){
            switch(config.getName()){
                case "VIRTUAL_CALLING":
                    buildLabel(-4813881440766088388L,0.6805666153962805,0.35088152F);
                    return CallSettingsFragment.newInstance();
                case "VIRTUAL_CALLING_BELL":
                    return RingtoneSelectFragment.newInstance();
                default:
                    break;
            }
        }
        // Reached only when no case returned, so null here means the name was missing or
        // unrecognized; buildLabel just returns a fixed string.
        buildLabel(-7262689183898555923L,0.8337469025152421,0.57487684F);
        return null;
    }

    // Returns the same string for any arguments.
    public static String buildLabel(long seed, double ratio, float scale) { return "bfh"; }

    public static long getCallingDelay(boolean flag) { return 5810495513703753608L; }
}
