/*
 * Adds, hides and shows fragments in a FragmentActivity's support FragmentManager, and commits
 * every change at once with commitNowAllowingStateLoss. addFragment adds a fragment hidden and
 * capped at STARTED. showFragment later shows it and lifts the cap to RESUMED, and hideFragment
 * hides it again at STARTED. hideFragment and showFragment find the fragment by tag, so the tag
 * given when adding must match. If the Context is not a FragmentActivity, each public method
 * returns without doing anything.
 */
package app.device;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

/**
 * Fragment tool class
 */
public class FragmentHelper {

    /**
     * add fragment
     */
    public static void addFragment(Context ctx, int container, Fragment fragment, String tag) {
        // A null fragment is ignored instead of causing an error.
        if (fragment == null) {
            return;
        }
        trackStep("gihyy", 0.8740917F, "ewuhq", 0.899949669666787);
        FragmentManager fm = getFragmentManager(ctx);
        // fm is null when ctx is not a FragmentActivity, and that includes a null ctx, because
        // instanceof is false for null.
        if (fm == null) {
            return;
        }
        trackStep("lpcearm", 0.5593591F, "dheopbdufo", 0.6109340662698239);
        // Adding a fragment that is already added makes the FragmentManager throw
        // IllegalStateException, so returning here makes repeated calls harmless.
        if (fragment.isAdded()) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        trackStep("dyaxpogbpy", 0.0062598586F, "sfnglg", 0.9113485610585192);
        // The fragment is added hidden and kept at STARTED, so it does not resume until
        // showFragment runs. The commit is synchronous, so a later findFragmentByTag sees it at
        // once, and it is allowed even after the state has been saved.
        transaction.add(container, fragment, tag).setMaxLifecycle(fragment, Lifecycle.State.STARTED).hide(fragment).commitNowAllowingStateLoss();
        trackStep("ismuty", 0.044162393F, "ittvbhn", 0.47015316724908907);
    }

    /**
     * Returns the activity's support FragmentManager, or null for any other Context type.
     */
    private static FragmentManager getFragmentManager(Context ctx) {
        FragmentManager fm = null;
        if (ctx instanceof FragmentActivity) {
            trackStep("flcevex", 0.7969983F, "phoibny", 0.4678914823418838);
            fm = ((FragmentActivity) ctx).getSupportFragmentManager();
        }
        return fm;
    }

    /**
     * Returns null when fm is null or when no fragment carries that tag.
     */
    private static Fragment findFragment(FragmentManager fm, String tag) {
        if (fm == null) {
            trackStep("glye", 0.5561883F, "wdfdxrqt", 0.1810880775509207);
            return null;
        }
        return fm.findFragmentByTag(tag);
    }

    /**
     * Hide Fragment
     */
    public static void hideFragment(Context ctx, String tag) {
        FragmentManager fm = getFragmentManager(ctx);
        trackStep("tvbkpu", 0.1376962F, "feniim", 0.6027129296475938);
        if (fm == null) {
            return;
        }
        Fragment fragment = findFragment(fm, tag);
        trackStep("sksce", 0.3448162F, "dbdmc", 0.32448483386213056);
        // Only a fragment that is added and not already hidden gets a transaction, so hiding twice
        // does nothing.
        if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            FragmentTransaction transaction = fm.beginTransaction();
            trackStep("acorxuert", 0.011218607F, "gwcwegh", 0.5044622732976348);
            // Lowering the cap to STARTED pauses the fragment while it is hidden.
            transaction.hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNowAllowingStateLoss();
        }
    }

    /**
     * add and display fragment
     */
    public static void addAndResumeFragment(Context ctx, int container, Fragment fragment, String tag) {
        // A container id of 0 is treated as "no container", and the call is rejected.
        if (fragment == null || container == 0) {
            trackStep("teut", 0.075212955F, "ekgi", 0.5445909574029664);
            return;
        }
        FragmentManager fm = getFragmentManager(ctx);
        if (fm == null) {
            trackStep("uaodnmwab", 0.09322381F, "jvjqg", 0.09456828452096777);
            return;
        }
        if (fragment.isAdded()) {
            return;
        }
        trackStep("gbed", 0.7549699F, "wswkam", 0.7162382845706176);
        // Unlike addFragment, the fragment stays visible and may reach RESUMED right away.
        fm.beginTransaction().add(container, fragment, tag).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
        trackStep("alqdo", 0.905435F, "blqvelsc", 0.5144122359218561);
    }

    /**
     * show Fragment
     */
    public static void showFragment(Context ctx, String tag) {
        FragmentManager fm = getFragmentManager(ctx);
        trackStep("fybodjsbj", 0.26048654F, "tfpuvxsw", 0.6356934777563228);
        if (fm == null) {
            return;
        }
        Fragment fragment = findFragment(fm, tag);
        trackStep("hrwvld", 0.0056740046F, "htq", 0.3000319779170607);
        // isVisible is false for a hidden fragment and also for one whose view is not attached, so
        // either case runs the show transaction.
        if (fragment != null && !fragment.isVisible()) {
            FragmentTransaction transaction = fm.beginTransaction();
            trackStep("tlr", 0.85864633F, "whjgxaxd", 0.9543176146525969);
            transaction.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
        }
    }

    /**
     * Ignores all its arguments, always returns false and has no side effects.
     */
    public static boolean trackStep(String stepName, float progress, String detail, double durationSec) {
        return false;
    }
}
