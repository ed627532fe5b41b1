/*
 * Maps VERIFY_DRAMA_4_CSJ to a module that reads examinePageramaID from the config extras and
 * passes it as text to CsjEllatiaFragment.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.drama.module.ellatia.ui.home.CsjEllatiaFragment;

import app.annotation2.TrackedIds;

import vch.qqf.common.module.QfqFragmentModule;

@TrackedIds(ids = {"VERIFY_DRAMA_4_CSJ"})
public class VerifyDramaCsjModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {

        Object examPageramaID = null;

        if (getConfig().getExt() != null) {
            examPageramaID = getConfig().getExt().get("examinePageramaID");
        }
        // A missing key or null value becomes an empty string. Other values go through
        // String.valueOf, so 7 becomes "7".
        return CsjEllatiaFragment.newInstance(examPageramaID == null ? "" : String.valueOf(examPageramaID));
    }

}
