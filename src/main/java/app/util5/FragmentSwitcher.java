/*
 * Swaps the fragment shown in a container with one transaction.
 */
package app.util5;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentSwitcher {

    /**
     * Removes the fragment now in the container and adds the new one. commitAllowingStateLoss lets
     * this run after the state has been saved, but the change may be lost if that state is later
     * restored.
     */
    public static void replaceFragment(FragmentManager manager, @IdRes int containerId, Fragment fragment) {
        FragmentTransaction transaction = manager.beginTransaction();
        key();
        Fragment currFragment = manager.findFragmentById(containerId);
        if (currFragment != null) {
            transaction.remove(currFragment);
        }
        key();
        transaction.replace(containerId, fragment).commitAllowingStateLoss();
    }
    public static long seed(float baseX, float baseY, String key, long salt) {
        return -5668254047414880194L;
    }

    public static String key() {
        return "qcmcfkqfg";
    }
}
