/*
 * Builds the short-drama home screen from three parts: a rotating search hint fed by a top-search
 * request, a watch-history strip, and a tab bar paired with a ViewPager2 whose pages are created
 * once the tab list arrives. Subclasses supply the source type and decide which tabs appear by
 * filling tabDataList in applyDisplayConfig. onCreateView wires search, history and tabs in that
 * order. A lifecycle callback marks history stale whenever a detail activity opens, and
 * onFragmentVisible reloads it. The callback and the search helper are released in onDestroyView.
 */
package app.main.feature.drama.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;
import com.zenvovia.quickviewdrama.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.drama.core.feature.ui.search.DramaSearchActivity;
import drama.client.feature.main.ui.follow.DramaFollowActivity;
import quickview.drama.app.feature.ui.detail.BaseDramaDetailActivity;
import app.drama.module.ellatia.model.DramaSourceTypes;
import app.drama.client.core.widget.DramaHistoryView;
import app.drama.client.core.widget.LatestDramaHistoryView;
import com.zenvovia.player.tool.ui.UploadMainActivity;

import org.json.JSONObject;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseFragment;

import app.model.video.ClassifyData;
import app.model.video.ClassifyItem;
import app.model.video.VideoItem;
import app.model.video.VideoListResponse;

import app.hub.RequestCallbackUtil;
import app.hub.RequestService;
import app.hub.ServiceManager;

import app.ellatia.EllatiaRepository;

import app.util4.ChannelUtil;
import app.util4.FileUtils2;
import app.util4.RequestBuilder;

import search.SearchHelper;

import manager.DramaManager;

import annotation.ContextScope;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 短剧首页
 */
public abstract class DramaHomeFragment2 extends BaseFragment {

    /**
     * Drives the rotating hint in the search TextSwitcher; it is created in initSearch and
     * released in onDestroyView.
     */
    private SearchHelper searchHelper;

    /**
     * Tabs to show, filled by applyDisplayConfig. Its size is the pager's item count, and index i
     * matches fragmentList index i.
     */
    public List<ClassifyItem> tabDataList = new ArrayList<>();
    /**
     * Page fragments built in bindTabs, one per tabDataList entry. The adapter hands these exact
     * instances out by position.
     */
    private ArrayList<ChoicenessFragment> fragmentList = new ArrayList<>();

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v2;
    }

    /**
     * The history view is looked up before the lifecycle callback exists, so a reload can find it.
     * Tabs are requested asynchronously, so pages only appear later, in bindTabs.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        //设置搜索栏
        initSearch();
        //初始化追剧列表
        initHistoryView();
        //设置tabs
        setupTabs();

        //追剧
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::openFollowList);

        //搜索
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ts_search), this::openSearch);

        // 反注册需要 destroy 时与 addActivityLifecycleCallbacks 成对出现
        activityLifecycleCallbacks = new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull @ContextScope Activity activity) {
                super.onActivityCreated(activity);
                // Opening a detail page may change watch history. Only the flag is set here; the
                // reload waits for the next onFragmentVisible(true) instead of running while this
                // fragment is hidden.
                if (activity instanceof BaseDramaDetailActivity) {
                    historyDirty = true; // 记录有更改
                }
            }
        };
        // Registered app-wide, so it keeps firing while other activities are on top. onDestroyView
        // removes it so the fragment is not held after its view is gone.
        ActivityUtils.addActivityLifecycleCallbacks(activityLifecycleCallbacks);


        // 渠道为 10000 时，连续点击标题栏打开 UploadMainActivity
        if ("10000".equals(ChannelUtil.getChannel(getActivity()))) {
            View toolbar = findViewById(cn.widget.sdk.R.id.ll_toolbar);
            // onTriggerClick fires after ten clicks, each within 200 ms of the previous one; the
            // clicks before that do nothing.
            toolbar.setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200L) {
                @Override
                public void onBeforeTriggerClick(View v, int triggerCount) {
                }

                @Override
                public void onTriggerClick(View v) {
                    startActivity(new Intent(getActivity(), UploadMainActivity.class));
                }
            });
        }
    }

    /**
     * 跳转追剧列表
     */
    private void openFollowList() {
        // Unlike the search page, follow gets the raw getType() value under the "source" extra.
        startActivity(new Intent(getActivity(), DramaFollowActivity.class).putExtra("source", getSourceType().getType()));
    }

    /**
     * 跳转搜索页面
     */
    private void openSearch() {
        DramaSearchActivity.start(getActivity(), getSourceType());

    }

    /**
     * 初始化选项卡
     */
    private void setupTabs() {
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.WHITE));
        ViewPager2 pager = findViewById(R.id.viewPager);

        // createFragment returns the prebuilt instance from fragmentList. The list must hold an
        // entry for every position below tabDataList.size() before the pager asks for it.
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @ContextScope
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return tabDataList.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The position checks stop the two listeners from bouncing. Selecting the tab
                // calls onTabSelected, which moves the pager only if it is not already on that
                // page.
                if (tabLayout.getSelectedTabPosition() != position) {
                    tabLayout.selectTab(tabLayout.getTabAt(position), true);
                }
            }

        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs use the custom view set in bindTabs, and the cast relies on that layout's
                // root being a TextView.
                applyTabTextStyle((TextView) tab.getCustomView(), true);
                if (pager.getCurrentItem() != tab.getPosition()) {
                    pager.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyTabTextStyle((TextView) tab.getCustomView(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tab data arrives asynchronously. The result is dropped if the fragment is gone, because
        // bindTabs touches its views and context.
        DramaManager.getInstance().loadTabs((JSONObject tabsData) -> {
            if (isFragmentDestory()) {
                return;
            }
            bindTabs(tabLayout, pager, tabsData);
        });
    }

    private void applyTabTextStyle(TextView textView, boolean selected) {
        // Selected tabs show 18sp dark text and the others 15sp grey.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 18 : 15);
        textView.setTextColor(selected ? 0xFF222222 : 0xFF747474);
    }

    private DramaHistoryView historyView;

    private void initHistoryView() {
        historyView = findViewById(R.id.view_history);
        // Posting delays the first load until the view is attached and laid out.
        historyView.post(this::refreshHistory);
    }

    // 在 onCreateView 中注册，onDestroyView 中反注册
    private Utils.ActivityLifecycleCallbacks activityLifecycleCallbacks;
    /**
     * Set by the lifecycle callback when a detail activity opens, and cleared once history
     * reloads.
     */
    public boolean historyDirty;

    /**
     * 初始化顶部搜索栏
     */
    private void initSearch() {
        TextSwitcher switcher = findViewById(R.id.ts_search);
        // The switcher calls createSearchTextView for each child view it needs.
        switcher.setFactory(this::createSearchTextView);

        searchHelper = new SearchHelper(getActivity(), switcher);

        // Requests page 1 with 10 top-search items for this source. Their titles become the
        // rotating hints.
        RequestBuilder
                .of(ServiceManager.getPaymentService().getBaseUrl(), "ellatia/top-search")
                .addParam("pn", 1)
                .addParam("ps", 10)
                .addParam("source", String.valueOf(getSourceType().getType()))
                .execute(new RequestService.RequestCallback<VideoListResponse>() {
                    @Override
                    public Class<VideoListResponse> getClazz() {
                        return VideoListResponse.class;
                    }

                    @Override
                    public void onSuccess(VideoListResponse response) {
                        // The response can arrive after the view is destroyed, when searchHelper
                        // has already been released.
                        if (isFragmentDestory()) {
                            return;
                        }

                        // A null or empty list leaves the switcher showing whatever it already
                        // had.
                        if (response != null && CollectionUtils.isNotEmpty(response.items)) {
                            ArrayList<String> data = new ArrayList<>();
                            for (VideoItem item : response.items) {
                                data.add(item.title);
                            }
                            searchHelper.setData(data);
                            searchHelper.refresh();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // Error, extra-response and finish events are all passed to the shared
                        // handler.
                        RequestCallbackUtil.onError(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject extResponse) {
                        RequestCallbackUtil.onExtResponse(this, extResponse);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        RequestCallbackUtil.onFinish(this, success);
                    }
                });
    }

    /**
     * The TextSwitcher uses this factory for each child view it needs.
     */
    private View createSearchTextView() {
        TextView textView = new TextView(getContext());
        textView.setTextColor(0xFF9FA2A4);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return textView;
    }

    private void refreshHistory() {
        historyView.loadHistory(getSourceType());
    }

    @Override
    public void onDestroyView() {
        if (activityLifecycleCallbacks != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }
        if (searchHelper != null) {
            searchHelper.release();
        }
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible) {
            // The flag is cleared before reloading, so opening three detail pages and then
            // returning gives a single history load.
            if (historyDirty) {
                historyDirty = false;
                if (historyView != null) {
                    historyView.loadHistory(getSourceType());
                }
            }
            // The repository's active flag is consumed here by resetting it to false. The
            // latest-history view therefore reloads once each time the flag is set.
            if (EllatiaRepository.getInstance().isActive()) {
                EllatiaRepository.getInstance().setActive(false);
                //设置最近的历史 需要重载
                LatestDramaHistoryView latestDramaHistoryView = findViewById(R.id.view_latest_drama_history);
                latestDramaHistoryView.loadDramaHistory(getSourceType().getType());
            }
        }
    }

    private void bindTabs(TabLayout tabLayout, ViewPager2 pager, JSONObject tabsResponse) {
        // A null response is passed on to applyDisplayConfig as null originData.
        ClassifyData originData = tabsResponse == null ? null : QfqStringUtil.fromJson(tabsResponse.toString(), ClassifyData.class);

        // The display config is read from the bundled asset on every bind and parsed into the same
        // model as the server data.
        String tabsDisplayConfig = FileUtils2.readAssetText(getActivity(), "drama_tab_display.json");
        ClassifyData configData = QfqStringUtil.fromJson(tabsDisplayConfig, ClassifyData.class);
        // Both lists are cleared before applyDisplayConfig refills tabDataList. This keeps the
        // pages rebuilt below lined up index for index with the tabs.
        tabDataList.clear();
        fragmentList.clear();
        applyDisplayConfig(originData, configData);

        // For a list of three items, this adds three custom tabs and creates three
        // ChoicenessFragments, each given the item key and the source number as text.
        for (int i = 0; i < tabDataList.size(); i++) {
            ClassifyItem item = tabDataList.get(i);
            TabLayout.Tab tab = tabLayout
                    .newTab().
                    setCustomView(R.layout.drama_v2_4_tab_indicator_view);
            TextView customView = (TextView) tab.getCustomView();
            customView.setText(item.name);
            tabLayout
                    .addTab(tab);
            fragmentList.add(ChoicenessFragment.newInstance(item.key, String.valueOf(getSourceType().getType())));
        }

        // The pages were added after the adapter was set, so the pager is told about them.
        pager.getAdapter().notifyDataSetChanged();
        // Opens on the first tab without animation.
        pager.setCurrentItem(0, false);
    }

    /**
     * Source type sent with follow, search, history and tab pages. Follow uses getType(), while
     * requests and pages use its number as text.
     */
    public abstract DramaSourceTypes.SourceTypeEnum getSourceType();

    /**
     * Fills tabDataList from the server data and the asset config. bindTabs then builds one tab
     * and one page per resulting entry.
     */
    public abstract void applyDisplayConfig(ClassifyData originData, ClassifyData configData);


}
