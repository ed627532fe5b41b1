package clib.core.video.round_redpacket.ui.main.base_abstract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.R;

/**
 * A "show" tab page: a frame holding the content page that the subclass takes from its SDK.
 */
public abstract class BaseShowFragment extends Fragment {

    /** The SDK's page, or null when it has none. */
    public abstract Fragment createContentFragment();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(R.id.show_frame);
        return frame;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Fragment content = savedInstanceState == null ? createContentFragment() : null;
        if (content != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.show_frame, content).commitAllowingStateLoss();
        }
    }
}
