package app.checkin;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import app.feed.FeedItem;
import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseFragment;

/**
 * Base of the main screen's tab pages: BaseFragment plus the menu items of the page and a hook
 * that shows or hides its panels once the view exists.
 */
public abstract class BaseMainFragment extends BaseFragment {

    public ArrayList<FeedItem> getFeedItems() {
        return null;
    }

    public void refreshVisibility() {
    }

    /** The page's own views are set up by overriding this; nothing to do here. */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshVisibility();
    }
}
