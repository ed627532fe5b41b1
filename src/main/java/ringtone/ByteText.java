package ringtone;

import androidx.fragment.app.Fragment;

import app.ringtone.set.RingtoneListFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The RINGTONE tab (registered by AppInitializer2): the ringtone list page.
 */
public class ByteText extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return RingtoneListFragment.newInstance();
    }
}
