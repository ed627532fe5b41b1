/*
 * Fragment built on DramaHomeFragment that only substitutes its own content layout.
 */
package app.drama.module.main.ui.home;

import android.os.Bundle;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import com.zenvovia.quickviewdrama.R;

public class HomeDramaFragment extends DramaHomeFragment {
    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static HomeDramaFragment newInstance2() {
        Bundle args = new Bundle();
        HomeDramaFragment fragment = new HomeDramaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home;
    }
}
