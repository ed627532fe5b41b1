/*
 * Puts fragments into an activity's container under a tag, then shows or hides them by that tag.
 * show and hide look the fragment up through the support FragmentManager, so add must already have
 * run with the same tag. Every transaction commits with state loss allowed.
 */
package vch.qqf.common.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Adds, shows and hides fragments of an activity by tag.
 */
public class QfqFragmentUtil {

    public static void add(FragmentActivity activity, int containerId, Fragment fragment, String tag) {
        // A null activity or fragment, or a fragment that is already added, makes the call do
        // nothing, so the same instance is never added twice.
        if (activity == null || fragment == null || fragment.isAdded()) {
            return;
        }
        // commitAllowingStateLoss lets the transaction go through even after the activity has
        // saved its state; in that case the change can be lost if the activity is restored.
        activity.getSupportFragmentManager().beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
    }

    public static void show(FragmentActivity activity, String tag) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(tag);
        // An unknown tag does nothing. So does a tag whose add transaction has not yet run,
        // because commits run later and not at once.
        if (fragment != null) {
            manager.beginTransaction().show(fragment).commitAllowingStateLoss();
        }
    }

    public static void hide(FragmentActivity activity, String tag) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            manager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }
}
