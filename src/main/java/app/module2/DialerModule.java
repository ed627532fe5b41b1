/*
 * Supplies the dialer tab as a fragment module: createFragment builds a ShowTabFragment, and
 * onModuleSelected runs the base selection logic before adjusting the status bar.
 */
package app.module2;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import callshow.app.dialer.ui.page.ShowTabFragment;

import app.annotation2.TrackedIds;

import vch.qqf.common.module.QfqFragmentModule;

@TrackedIds(ids = {"DIALER","native_dialer_show"})
public class DialerModule extends QfqFragmentModule {

    // Returns the same long whatever its arguments are.
    public static long getDialerSeed(double first, double second, float scale, int count) { return 1793079200120685388L; }

    public static String getDialerTag(long seed, boolean flag, float scale, boolean enabled) { return "dnhktrpe"; }

    @Override
    public Fragment createFragment() {
        return ShowTabFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context ctx, boolean data, boolean needRefresh) {
        super.onModuleSelected(ctx, data, needRefresh);
        getDialerTag(-6791963595391929569L,false,0.45916522F,false);
        // Light status bar mode is set only when data is true and the context is an Activity; the
        // instanceof check guards the cast.
        if (data && ctx instanceof Activity) {
            BarUtils.setStatusBarLightMode((Activity) ctx, true);
        }
    }
}
