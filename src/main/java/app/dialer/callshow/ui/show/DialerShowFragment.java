/*
 * Shows a list of shows inside a child fragment that it adds the first time the screen resumes.
 * loadLabels fetches the show index for label 1, page 1, and picks a label id from it. loadShows
 * then fetches page 1 for that label. If shows come back, openShowList hands them over through
 * WeakCache and adds a DialerShowDetailFragment into the container. The shared labelId field
 * carries the chosen id from the first fetch to the bundle built in the last step.
 */
package app.dialer.callshow.ui.show;

import android.os.Bundle;
import android.widget.FrameLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.dialer.callshow.bean.ShowBean;
import app.dialer.callshow.bean.ShowIndexData;
import app.dialer.callshow.bean.ShowLabelBean;
import callshow.app.dialer.ui.page.DialerShowDetailFragment;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseFragment;

import app.dialer.DialerShowCache;
import app.dialer.ResultCallback;

import app.velvivex.WeakCache;

public class DialerShowFragment extends BaseFragment {

    private FrameLayout container;

    private boolean loaded;

    /**
     * Stays 1 when no matching label is found or the first fetch fails.
     */
    private int labelId = 1;

    @Override
    public boolean isTaskRunnable() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v4;
    }

    public static DialerShowFragment newInstance() {
        Bundle bundle = new Bundle();
        DialerShowFragment fragment = new DialerShowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        setupListeners();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Guards against fetching again and stacking a second child fragment each time the user
        // comes back to this screen.
        if (loaded) {
            return;
        }
        loaded = true;
        loadLabelsOnStart();
    }

    private void setupListeners() {
    }

    private void initViews() {
        container = (FrameLayout) findViewById(R.id.container);
    }

    private void loadLabelsOnStart() {
        loadLabels();
    }

    private void loadLabels() {
        DialerShowCache.getInstance().fetchShowIndex(1, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onResult(ShowIndexData showIndexData) {
                // use the id of the "明星" (celebrity) label when it exists
                if (showIndexData != null && showIndexData.getLabel() != null) {
                    // The first label whose text matches wins. For example, with labels [id 3 "A",
                    // id 8 matching], labelId becomes 8.
                    for (ShowLabelBean labelBean : showIndexData.getLabel()) {
                        if (!StringUtils.isEmpty(labelBean.getText()) && labelBean.getText().equals("明星")) {
                            labelId = labelBean.getId();
                            break;
                        }
                    }
                }
                // labelId is already updated here, so the second fetch and the bundle both use the
                // same id.
                loadShows(labelId);
            }

            @Override
            public void error() {
                // A failed label fetch still loads shows, using whatever labelId holds, which is 1
                // on a first load.
                loadShows(labelId);
            }
        });
    }

    private void loadShows(int labelId) {
        DialerShowCache.getInstance().fetchShowIndex(labelId, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onResult(ShowIndexData data) {
                // A null or empty result adds no child fragment, so the container stays empty. The
                // error branch below does the same.
                if (data != null && data.getShow() != null && data.getShow().size() > 0) {
                    openShowList(data.getShow());
                }
            }

            @Override
            public void error() {

            }
        });
    }

    private void openShowList(List<ShowBean> data) {
        Bundle bundle = new Bundle();
        // The list is passed through WeakCache under this key, not through the bundle. Only its
        // label id, page and type go into the bundle.
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST",data);
        bundle.putInt("BUNDLE_LABEL_ID",labelId);
        bundle.putInt("BUNDLE_CURRENT_PN",1);
        bundle.putInt("DIALER_SHOW_TYPE",7);

        DialerShowDetailFragment fragment=DialerShowDetailFragment.newInstance(bundle);

        try {
            // The callback can arrive after the fragment is detached, and getChildFragmentManager
            // throws an IllegalStateException when the fragment is not attached.
            if (isAdded()) {
                FragmentUtils.add(getChildFragmentManager(), fragment, container.getId(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
