/*
 * Fragment module for the default "Mine" tab. createFragment puts two ad gap times, both 65, into
 * a Bundle and builds the user-center fragment from those arguments.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.checkin.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 默认TAB 我的
 */
public class MineFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        trackMineView(0.5013765F, 0.6853260900567997, 0.36026749923144485);
        bundle.putInt("feedAdGapTime",65);
        bundle.putInt("dialogAdGapTime",65);
        return UserCenterFragment.newInstanceWithArgs(bundle);
    }
    /**
     * Ignores its argument and returns a fixed value.
     */
    public static long parseMineId(String s) { return -3553039549164113731L; }
    /**
     * Empty body, so the call in createFragment has no effect.
     */
    public static void trackMineView(float factor, double scale, double offset) {}
}
