/*
 * Supplies ViewPager2 pages from a list of Fragment instances kept in the order they were added.
 * addFragment appends a page, getItemCount reports the list size, and createFragment returns the
 * stored instance at the requested position.
 */
package app.dialer.callshow.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import annotation.ContextScope;

public class FragmentTabAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public FragmentTabAdapter(@NonNull @ContextScope FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        fragments = fragments == null ? new ArrayList<>() : fragments;
    }

    @NonNull
    @ContextScope
    @Override
    public Fragment createFragment(int position) {
        try {
            // Hands back the pre-built instance rather than creating a new one; a position outside
            // the list is caught and logged.
            return fragments.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            fragments.add(fragment);
        }
    }
}
