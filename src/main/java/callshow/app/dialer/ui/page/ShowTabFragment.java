/*
 * Builds a tabbed page of call-show categories and shows a one-time guide dialog. loadTabs asks
 * DialerShowCache for the index of the first label. Its callback creates one ShowSubFragment page
 * per label, puts the first page's shows into the page arguments, and posts the ViewPager and tab
 * strip setup. After that, selecting a page or picking a label in the category popup tells that
 * page to load its first batch if it is still empty. When the fragment becomes visible,
 * showGuideDialog may run. An MMKV flag makes sure it is shown only once.
 */
package callshow.app.dialer.ui.page;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.app_dialer.library.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.dialer.callshow.bean.ShowBean;
import app.dialer.callshow.bean.ShowLabelBean;
import app.dialer.callshow.bean.ShowIndexData;
import dialer.app.callshow.dialog.WithdrawDialog;
import callshow.dialer.ui.widget.CategoryPopup;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseFragment;

import razerdp.basepopup.BasePopupWindow;

import app.module.TabManager;

import app.config.AppConfigManager;

import app.dialer.ResultCallback;
import app.dialer.DialerShowCache;

import switches.DialerSwitches;

import app.module4.AdManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;

/**
 * The fields below are shared by the index callback, the page listener, the popup and the guide
 * dialog.
 */
public class ShowTabFragment extends BaseFragment {
    private SmartTabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentPagerItemAdapter pagerAdapter;
    private LinearLayout tabPopLayout;
    /**
     * Maps pager positions to labels, so it must match the page order built in loadTabs. It is
     * filled only inside the index callback.
     */
    private List<ShowLabelBean> labels = new ArrayList<>();
    /**
     * Keyed by label text. It holds shows only for the label whose data came with the index, so
     * that page is never reloaded on selection.
     */
    private HashMap<String, List<ShowBean>> showsByLabel = new HashMap<>();
    /**
     * Starts at label 1, the label requested by loadTabs. It then follows the selected page or the
     * popup choice.
     */
    private int currentLabelId = 1;
    private boolean guideShowing;
    private WithdrawDialog guideDialog;
    /**
     * Static, so other code can read whether a ShowTabFragment is currently visible. It is written
     * before the isAdded check below, so it is updated even when the fragment is detached.
     */
    public static boolean isFragmentVisible = false;

    public static ShowTabFragment newInstance() {
        Bundle args = new Bundle();
        ShowTabFragment fragment = new ShowTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        loadTabs();
        tabLayout = (SmartTabLayout) findViewById(R.id.viewpagerTab);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabPopLayout = (LinearLayout) findViewById(R.id.tabStrPopLl);

        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position indexes labels directly. This relies on labels having been filled in
                // the same order as the pages.
                ShowLabelBean showLabelBean = labels.get(position);
                List<ShowBean> showBeans = showsByLabel.get(showLabelBean.getText());
                currentLabelId = showLabelBean.getId();
                // A null entry means this label's shows did not arrive with the index. Those pages
                // load page 1 themselves, but only while they hold no shows, so returning to a tab
                // does not refetch it.
                if (showBeans == null) {
                    ShowSubFragment fragment = (ShowSubFragment) pagerAdapter.getPage(position);
                    if(fragment.getShowCount() == 0) {
                        fragment.loadShowList(currentLabelId, 1);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabPopLayout.setOnClickListener(v -> showTabPopup(v));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        isFragmentVisible = isVisible;
        if (!isAdded()) {
            return;
        }

        if (isVisible) {
            // The guide is shown only when ads are enabled, the persisted flag is still false, the
            // dialer switch is on, and a bottom-tab module named native_cjs_show is present.
            if (!AdManager.getInstance().isEnabled()) {
                return;
            }

            boolean isShow = MMKV.defaultMMKV().decodeBool("withdraw_window_is_show", false);

            if (!isShow && DialerSwitches.enabled) {
                List<IQfqModule> listModule = TabManager.getInstance().getModules();
                boolean exist = false;
                if (listModule != null) {
                    for (IQfqModule tab : listModule) {
                        if (tab != null && tab.getConfig() != null) {
                            if ("native_cjs_show".equals(tab.getConfig().getName())) {//根据模块名判断功能是否开启
                                exist = true;
                                break;
                            }
                        }
                    }
                }

                if (exist) {
                    String option = AppConfigManager.getInstance().getOption();
                    showGuideDialog(option);
                }
            }
        }
    }

    private void loadTabs() {
        // Requests page 1 for currentLabelId, which is 1 at this point.
        DialerShowCache.getInstance().fetchShowIndex(currentLabelId, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onResult(ShowIndexData indexData) {
                if (indexData != null) {
                    FragmentPagerItems.Creator showTabBuilder = FragmentPagerItems.with(ShowTabFragment.this.getContext());
                    for (ShowLabelBean label : indexData.getLabel()) {
                        Bundle data = new Bundle();
                        data.putInt("labelid", label.getId());
                        // Only label 1's page gets the preloaded show list and the detail flag.
                        // The other pages receive just their label id.
                        if (1 == label.getId()) {
                            data.putSerializable("show", (Serializable) indexData.getShow());
                            data.putBoolean("isOpenDetail", indexData.isOpenDetail());
                            // The whole label list is copied when label 1 is met, not one label
                            // per iteration.
                            labels.addAll(indexData.getLabel());
                        }
                        showTabBuilder.add(label.getText(), ShowSubFragment.class, data);
                        if (label.getId() == currentLabelId) {
                            showsByLabel.put(label.getText(),
                                    indexData.getShow());
                        }
                    }
                    // The adapter is built on the tab strip's message queue, after the views
                    // looked up in onCreateView exist.
                    tabLayout.post(() -> setupPager(showTabBuilder));
                }
            }

            @Override
            public void error() {
            }

            private void setupPager(FragmentPagerItems.Creator showTabBuilder) {
                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), showTabBuilder.create());
                viewPager.setAdapter(pagerAdapter);
                tabLayout.setViewPager(viewPager);
            }
        });
    }

    /**
     * Used by the category popup. It moves the pager to the chosen position, which also fires
     * onPageSelected. It then loads page 1 if that sub-fragment is still empty.
     */
    private void onTabSelected(int pos, int labelId) {
        currentLabelId = labelId;
        viewPager.setCurrentItem(pos);
        ShowSubFragment fragment = (ShowSubFragment) pagerAdapter.getPage(pos);
        if(fragment.getShowCount() == 0) {
            fragment.loadShowList(currentLabelId, 1);
        }
    }

    private void showTabPopup(View view) {
        BasePopupWindow popup = new CategoryPopup(getContext(), labels, currentLabelId, (pos, labelId) -> {
            onTabSelected(pos, labelId);
        });

        // Anchored to the tab strip's parent so the popup lines up with the whole tab bar.
        popup.showPopupWindow((View) tabLayout.getParent());
    }

    private void showGuideDialog(String option) {
        // The dialog and its listener are created once and reused on later visibility changes.
        // Choosing withdraw records the event and pushes native_cjs_show to BottomTabManager.
        if (guideDialog == null) {
            guideDialog = new WithdrawDialog(option);
            guideDialog.setListener(new WithdrawDialog.WithdrawListener() {
                @Override
                public void onWithdraw(Object object) {
                    QfqStatistics.create("dialerGuideWindowToOtherTab").params("dialer_guide_event", getResources().getString(R.string.pub_call_show_to_withdraw)).send();
                    BottomTabManager.getInstance().putValue("native_cjs_show");
                }

                @Override
                public void onClose() {
                    QfqStatistics.create("dialerGuideWindowToOtherTab").params("dialer_guide_event", getResources().getString(R.string.pub_call_show_no_need)).send();
                }
            });
        }
        // Skips showing when the child manager is gone or the dialog is already attached. This
        // prevents a duplicate-show failure.
        if (!getChildFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
            guideDialog.show(getChildFragmentManager(), "dialerWithDialogTip");
            QfqStatistics.create("dialerGuideWindowToOtherTab").params("dialer_guide_event", "弹窗展示").send();
            // The flag is set only after a real show. A skipped attempt leaves it false, so the
            // guide is tried again next time.
            MMKV.defaultMMKV().encode("withdraw_window_is_show", true);
        }
    }
}
