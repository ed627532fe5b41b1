/*
 * Tab page with an optional banner and a ViewPager2 of per-label list pages. onCreateView binds
 * views and wires the banner click and the tab restyling listener. It then shows or hides the
 * banner from DialerSwitches.bannerEnabled and starts loading labels. The label callback builds
 * the titles list and one VerifyListFragment per labelled entry in the same order, installs a new
 * FragmentTabAdapter and attaches a TabLayoutMediator whose custom tab views read titles by
 * position. A banner tap opens LocalVideoActivity directly when video access is granted, otherwise
 * through a permission dialog that opens it after a grant.
 */
package app.dialer.callshow.ui.show;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.dialer.DialerShowCache;
import app.dialer.ResultCallback;

import app.dialer.callshow.bean.ShowIndexData;
import app.dialer.callshow.bean.ShowLabelBean;
import callshow.dialer.module.ui.show.dialog.PermissionDialogFragment;
import callshow.dialer.module.ui.show.activity.LocalVideoActivity;
import app.dialer.callshow.ui.main.adapter.FragmentTabAdapter;
import com.aldevan.callshow.ui.verify.list.VerifyListFragment;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseFragment;

import switches.DialerSwitches;

import annotation.ContextScope;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VerifyTabFragment extends BaseFragment {

    // View 相关
    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private ImageView banner;

    private static final String TAG = VerifyTabFragment.class.getSimpleName();
    private PermissionDialogFragment permissionDialog;
    private FragmentTabAdapter tabAdapter;
    /**
     * Shared between the label callback, which rebuilds it, and the tab strategy, which reads
     * title i for page i.
     */
    private List<String> titles;

    public static VerifyTabFragment newInstance() {
        Bundle args = new Bundle();
        VerifyTabFragment fragment = new VerifyTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        bindEvents();
        initBanner();
    }

    /**
     * Banner visibility is decided once per view creation, and the label load is started from
     * here.
     */
    private void initBanner() {
        banner.setVisibility(DialerSwitches.bannerEnabled ? View.VISIBLE : View.GONE);
        loadLabels();
    }

    private void loadLabels() {
        // Asks DialerShowCache for the show index with arguments 1 and 1; errors and null data
        // leave the pager untouched.
        DialerShowCache.getInstance().fetchShowIndex( 1, 1,new ResultCallback<ShowIndexData>() {
            @Override
            public void error() {
            }

            @Override
            public void onResult(ShowIndexData data) {
                if(data == null){
                    return;
                }
                if (titles == null) {
                    titles = new ArrayList<>();
                }
                // Titles and pages are rebuilt from scratch on each result.
                titles.clear();

                tabAdapter = new FragmentTabAdapter(getActivity());
                if (data.getLabel() != null) {
                    for (ShowLabelBean label : data.getLabel()) {
                        // Labels with empty text add neither a title nor a page, which keeps
                        // titles and fragments index-aligned for the mediator.
                        if (!StringUtils.isEmpty(label.getText())) {
                            titles.add(label.getText());
                            VerifyListFragment fragment = VerifyListFragment.newInstance(label.getId(), 6);
                            tabAdapter.addFragment(fragment);
                        }
                    }
                    viewPager.setAdapter(tabAdapter);
                    // ViewPager2 rejects a limit of 0, so an empty label list falls back to 1.
                    // With 5 labels the limit is 5, so every page is kept alive.
                    viewPager.setOffscreenPageLimit(titles.size() == 0 ? 1 : titles.size());

                    // Must follow setAdapter, because TabLayoutMediator.attach throws if the pager
                    // has no adapter.
                    attachTabMediator();
                }
            }
        });
    }

    private void attachTabMediator() {
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull @ContextScope TabLayout.Tab tab, int position) {
                if (tab != null) {
                    // Each tab gets an inflated custom view that the selection listener later
                    // restyles, so the layout must contain tv_label and view_indicator.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.pub_call_show_tab_item_view, tabLayout, false);
                    tab.setCustomView(view);
                    TextView txtTitle = (TextView) view.findViewById(R.id.tv_label);
                    txtTitle.setText(titles.get(position));
                }
            }
        });
        mediator.attach();
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(banner, () -> checkPermissionAndGo());
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    updateTabView(tab.getCustomView(), true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    updateTabView(tab.getCustomView(), false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void checkPermissionAndGo() {
        if (hasStoragePermission()) {
            launchVerifyPage();
        } else {
            showPermissionDialog();
        }
    }

    private void launchVerifyPage() {
        Intent intent = new Intent(getContext(), LocalVideoActivity.class);
        startActivity(intent);
    }

    private boolean hasStoragePermission() {
        // From Android 13 (TIRAMISU) the check is READ_MEDIA_VIDEO; below that the STORAGE string
        // is passed to PermissionUtils.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? PermissionUtils.isGranted("android.permission.READ_MEDIA_VIDEO") : PermissionUtils.isGranted("STORAGE");
    }

    private void showPermissionDialog() {
        // Created once and reused; its grant callback launches the same page as a direct tap.
        if (permissionDialog == null) {
            permissionDialog = new PermissionDialogFragment();
            permissionDialog.setListener(new PermissionDialogFragment.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    launchVerifyPage();
                }
            });
        }
        // The dialog is shown only with a live child fragment manager and when it is not already
        // added, so repeated banner taps cannot add it twice.
        if (getChildFragmentManager() != null && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "showPermission");
        }
    }

    private void updateTabView(View customView, boolean selected) {
        if (customView == null) {
            return;
        }
        TextView title = (TextView) customView.findViewById(R.id.tv_label);
        View line = customView.findViewById(R.id.view_indicator);
        // Selected tabs get 17sp dark text and the indicator drawable; unselected tabs drop to
        // 15sp grey text with no indicator background.
        if (selected) {
            title.setTextColor(Color.parseColor("#2C2C2C"));
            title.setTextSize(17);
            line.setBackground(getResources().getDrawable(R.drawable.pub_call_show_radius_9dp_ff802e_to_ff26ce_bg));
        } else {
            title.setTextColor(Color.parseColor("#838383"));
            title.setTextSize(15);
            line.setBackground(null);
        }
    }

    private void bindViews() {
        banner = (ImageView) findViewById(R.id.banner);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager2) findViewById(R.id.vp2);
    }
}
