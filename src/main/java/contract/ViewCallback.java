package contract;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/** A web screen as the usage-stats check sees it: where to start the settings screen, and how to answer the page. */
public interface ViewCallback {
    void callJsFunction(String function, int result);

    Activity getHostActivity();

    Fragment getFragment();
}
