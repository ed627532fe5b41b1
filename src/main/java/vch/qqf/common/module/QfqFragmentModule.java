/*
 * Base for a tab whose page is a fragment. The fragment is created lazily and added to the
 * activity's view with the resource name fragment_container, tagged with the tab's name. Selection
 * then shows or hides it with a transaction. init must run first, because attachFragment and
 * statistics read the config's name.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A tab whose page is a fragment, placed in the activity's fragment_container and shown while the
 * tab is selected.
 */
public abstract class QfqFragmentModule implements IQfqModule {
    protected QfqModuleConfig config;
    private Fragment fragment;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig moduleConfig) {
        this.config = moduleConfig;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    /**
     * A module without a page (createFragment gave null) is left out of the tabs.
     */
    @Override
    public boolean isValid() {
        // getFragment creates the fragment if needed, so this check also builds the page.
        return config != null && getFragment() != null;
    }

    @Override
    public Fragment getFragment() {
        // A null result is not cached, so createFragment runs again on every call until it returns
        // a page.
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    @Override
    public void attachFragment(Context context, boolean hidden) {
        Fragment page = getFragment();
        // isAdded guards against adding the same fragment twice.
        if (!(context instanceof FragmentActivity) || page == null || page.isAdded()) {
            return;
        }
        // The container id is looked up by name at run time, so each app only has to provide a
        // view with that id.
        int containerId = context.getResources().getIdentifier("fragment_container", "id", context.getPackageName());
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(containerId, page, config.getName());
        if (hidden) {
            transaction.hide(page);
        }
        // The synchronous commit makes isAdded true right away, before a later selection checks
        // it.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean isClick) {
        // Set before the early returns, so isShowing follows the selection even when no page can
        // be shown.
        showing = selected;
        if (!(context instanceof FragmentActivity) || getFragment() == null) {
            return;
        }
        if (!fragment.isAdded()) {
            // A page that was never added is attached only when it is selected; deselecting it
            // does nothing.
            if (selected) {
                attachFragment(context, false);
            }
            return;
        }
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (selected) {
            transaction.show(fragment);
        } else {
            transaction.hide(fragment);
        }
        // This commit is asynchronous, unlike the one in attachFragment, because the page already
        // exists.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void statistics(boolean isClick) {
        // Sends a navigation_tab event with the tab's name, its title and whether a click caused
        // it.
        QfqStatistics.create("navigation_tab")
                .params("tab_name", config.getName())
                .params("tab_title", config.getTitle())
                .params("is_click", isClick)
                .send();
    }
}
