/*
 * A base fragment that inflates its layout, hands the view to a subclass hook, and reports
 * visibility changes. Visibility counts as shown only when the fragment is both resumed and not
 * hidden, so lifecycle and hide/show changes both end in onFragmentVisible.
 */
package vch.qqf.common.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment that inflates getContentLayoutId(), then calls onCreateView(Bundle); onFragmentVisible
 * follows resume/pause and hide/show.
 */
public abstract class QfqBaseFragment2 extends Fragment {
    protected View contentView;

    public abstract int getContentLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        // contentView is set before the hook runs, so findViewById works inside it.
        onCreateView(savedInstanceState);
        return contentView;
    }

    public void onCreateView(Bundle savedInstanceState) {
    }

    public void onFragmentVisible(boolean isVisible) {
    }

    public <T extends View> T findViewById(int id) {
        // Returns null before the view exists and after onDestroyView.
        return contentView == null ? null : contentView.findViewById(id);
    }

    public void log(String msg) {
        Log.d(getClass().getSimpleName(), msg);
    }

    public boolean isFragmentDestory() {
        return contentView == null || !isAdded();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment stays silent on resume and pause; onHiddenChanged reports it when it
        // is shown.
        if (!isHidden()) {
            onFragmentVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            onFragmentVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding or showing a paused fragment reports nothing; onResume reports it later.
        if (isResumed()) {
            onFragmentVisible(!hidden);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view makes findViewById return null and isFragmentDestory return true until
        // the view is recreated.
        contentView = null;
    }
}
