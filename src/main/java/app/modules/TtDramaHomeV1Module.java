/*
 * Registers a fragment module under the tracked ID TT_DRAMA_HOME_V1. It supplies a new
 * DramaHomeFragment2 and, when the module is selected within an Activity, puts the status bar into
 * light mode.
 */
package app.modules;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.drama.module.main.ui.home.DramaHomeFragment2;

import app.annotation2.TrackedIds;

import vch.qqf.common.module.QfqFragmentModule;

@TrackedIds(ids={"TT_DRAMA_HOME_V1"})
public class TtDramaHomeV1Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaHomeFragment2.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean fromSaveInstance) {
        // The superclass handling runs first. The light status bar is set only on selection, not
        // on deselection, and only for an Activity context.
        super.onModuleSelected(context, selected, fromSaveInstance);
        boolean isLightFont = true;
        if(selected && context instanceof Activity){
            BarUtils.setStatusBarLightMode((Activity) context, isLightFont);
        }
    }

}
