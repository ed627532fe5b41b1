/*
 * Maps VERIFY_DRAMA_4_CDP to a module that reads examinePageramaID from the config extras and
 * passes it as text to CdpEllatiaFragment.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.drama.module.ellatia.ui.home.CdpEllatiaFragment;

import app.annotation2.TrackedIds;

import vch.qqf.common.module.QfqFragmentModule;

@TrackedIds(ids = {"VERIFY_DRAMA_4_CDP"})
public class VerifyDramaCdpModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Object examPageramaID = null;

        if (getConfig().getExt() != null) {
            examPageramaID = getConfig().getExt().get("examinePageramaID");
        }

        // A missing key or null value becomes an empty string. Any other value goes through
        // String.valueOf, so the number 42 becomes "42".
        return CdpEllatiaFragment.newInstance(examPageramaID == null ? "" : String.valueOf(examPageramaID));
    }

}
