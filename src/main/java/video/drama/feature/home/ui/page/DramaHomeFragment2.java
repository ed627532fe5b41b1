/*
 * Builds a drama home screen after a config arrives from DramaManager. The stored config callback
 * passes the config to applyConfig, which keeps the theatrical id and runs initViews. initViews
 * loads watch history, sets up a three-column drama grid and a five-column category tab grid, and
 * wires the shortcut buttons. Picking a tab asks the list layout for that category. The layout's
 * data callback saves the first album id from page one and inserts an entry item into page two. A
 * hook on activity creation sets a flag that makes onFragmentVisible reload history, and
 * onDestroyView unregisters both the hook and the config listener.
 */
package video.drama.feature.home.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.quickviewdrama.R;

import java.util.ArrayList;
import java.util.List;

import drama.client.feature.main.ui.follow.DramaFollowListActivity;
import quickview.drama.app.feature.ui.detail.DramaDetailActivity2;
import app.drama.module.ellatia.model.DramaSourceTypes;
import app.drama.client.core.widget.LatestDramaHistoryView;
import app.drama.client.core.widget.DramaHistoryView;
import drama.app.module.main.ui.search.DramaSearchActivity;
import app.drama.module.cdp.ui.newlist.DramaListActivity;
import app.drama.module.cdp.widget.DramaListLayout;

import org.json.JSONObject;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseFragment;

import app.hub.ServiceManager;

import app.page.PageConfig;

import app.remote.Album;
import app.remote.Envelope;

import app.util4.ToastHelper;

import app.catalog.CompilationRepository;

import manager.DramaManager;

import annotation.ContextScope;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaHomeFragment2 extends BaseFragment {

    /**
     * Comes from the config. While it is null or empty, no entry item is inserted into page two.
     */
    private String theatricalId;
    
    /**
     * Id of the first album on the latest first page. openFollowPage will not navigate while it is
     * empty.
     */
    private String currentDramaId;
    private DramaHistoryView historyView;
    private DramaListLayout dramaListView;
    private View emptyView;
    private Utils.ActivityLifecycleCallbacks lifecycleCallbacks;
    /**
     * Set by the lifecycle hook. The next onFragmentVisible(true) reloads history once and clears
     * it.
     */
    private boolean needsRefresh;
    /**
     * Category tabs. The tab at index selectedTab is drawn as selected, and its count value is
     * what requestCategory receives.
     */
    private List<Envelope> tabs =  new ArrayList<>();
    private int selectedTab = 0;
    /**
     * Kept in a field so that onDestroyView can pass the same instance to removeListener.
     */
    private DramaManager.ConfigCallback configCallback;

    public DramaHomeFragment2() {
    }

    /**
     * Attaches an empty Bundle as the arguments.
     */
    public static DramaHomeFragment2 newInstance() {
        Bundle args = new Bundle();
        DramaHomeFragment2 fragment = new DramaHomeFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_cdp_drama_home;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views and tabs are set up from the config callback, not here. onDestroyView drops it if
        // the config has not come yet.
        configCallback = config -> applyConfig(config);
        DramaManager.getInstance().addOnDataListener(configCallback);
    }

    private void applyConfig(JSONObject config) {
        // optString returns an empty string when the key is missing. So a null config and a
        // missing key both mean no entry item.
        theatricalId = config == null ? null : config.optString("kstheatricalID");
        initViews();
    }

    @Override
    public boolean isTaskRunnable() {
        return true;
    }

    private void initViews() {
        historyView = findViewById(R.id.view_history);
        historyView.loadHistory(getSourceType());
        initDramaList();
        initTabs();

        // Sees every activity created in the app. When the new activity's local class name equals
        // the detail screen's class name, history is marked stale until this fragment is next
        // shown.
        lifecycleCallbacks = new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull @ContextScope Activity activity) {
                super.onActivityCreated(activity);
                if (DramaDetailActivity2.class.getName().equals(activity.getLocalClassName())) {
                    needsRefresh = true;
                }
            }
        };
        ActivityUtils.addActivityLifecycleCallbacks(lifecycleCallbacks);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_new_hot_drama), () -> openHotDramaPage());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_follow_drama), () -> openFollowPage());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_search_drama), () -> openSearchPage());
        // The red packet shortcut is shown, and its click bound, only if the user is logged in
        // when initViews runs.
        if (ServiceManager.getAuthService().isLoggedIn()) {
            TextView redPacketGroup = findViewById(R.id.tv_tab_red_packet_group);
            redPacketGroup.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(redPacketGroup, () -> openRedPacketGroup());
        }
    }

    private void openHotDramaPage() {
        Intent intent = new Intent(getApplicationContext(), DramaListActivity.class);
        startActivity(intent);
    }

    private void openFollowPage() {
        // currentDramaId is set only once a first page of data arrives. Until then this shows a
        // toast and opens nothing.
        if (TextUtils.isEmpty(currentDramaId)) {
            ToastHelper.showToast("数据加载中,请稍后点击");
            return;
        }
        DramaFollowListActivity.start(getActivity(), getSourceType().getType(), currentDramaId);
    }

    private void openSearchPage() {
        Intent intent = new Intent(getActivity(), DramaSearchActivity.class);
        startActivity(intent);
    }
    private void openRedPacketGroup() {
        ServiceManager.getInstance();
        // The page URL is the payment service's base URL with a fixed path added. A statistics
        // event is sent after the page opens.
        ServiceManager.getPaymentService().openPage(getActivity(), new PageConfig().setUrl(ServiceManager.getPaymentService().getBaseUrl() + "luckygroup/chat/list2"));

        QfqStatistics.create("navigation_function").params("function", "领红包").send();
    }

    private void initDramaList() {
        emptyView = findViewById(R.id.tv_data_empty);
        dramaListView = findViewById(R.id.view_drama_list);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        // Items whose type from the list layout is 1 fill all 3 columns and so sit alone on a row.
        // Every other item takes one column.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int pos = dramaListView.getItemType(position);
                if (pos == 1) {
                    return 3;
                }
                return 1;
            }
        });
        dramaListView.setLayoutManager(manager);
        dramaListView.setOnDataBackListen(new DramaListLayout.DataBackListener() {

            @Override
            public void onError() {
                showEmptyState();
            }

            @Override
            public void onDataBack(int desc, List<Album> dataList) {
                // Empty or null data on the first page (desc 1) shows the empty state, while empty
                // later pages change nothing. A first page with data hides the empty view and
                // shows the list.
                if (dataList == null || dataList.size() <= 0) {
                    if (desc == 1) {
                        showEmptyState();
                    }
                } else if (desc == 1) {
                    // 查第一页时保存短剧ID
                    currentDramaId = dataList.get(0).id;
                    if (emptyView.getVisibility() == View.VISIBLE) {
                        emptyView.setVisibility(View.GONE);
                    }
                    if (dramaListView.getVisibility() != View.VISIBLE) {
                        dramaListView.setVisibility(View.VISIBLE);
                    }
                } else if (desc == 2) { // 第二页插入快手入口
                    if (!TextUtils.isEmpty(theatricalId)) {
                        // The entry is inserted into the received dataList itself, before this
                        // callback returns.
                        Album album = new Album();
                        album.title = "ks_drama_" + theatricalId;
                        album.id = "ks_99";
                        // This keeps the entry on a row boundary in the 3-column grid. count is
                        // how many cells the last row already holds. For example, with 20 items
                        // shown and 10 arriving, count is 2, cellsToPlace is 12 and index is 4. The 2 +
                        // 4 cells fill two rows, so the entry starts a new one. With fewer than 6
                        // cells to fill, it goes first on the page.
                        int count = dramaListView.getAdapter().getItemCount() % 3;
                        int cellsToPlace = dataList.size() + count;
                        int index = cellsToPlace >= 6 ? 6 - count : 0;
                        dataList.add(index, album);
                    }
                }
            }
        });
    }

    /**
     * Shows the empty view and hides the list, and changes each visibility only when it differs.
     */
    private void showEmptyState() {
        if (emptyView.getVisibility() != View.VISIBLE) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (dramaListView.getVisibility() == View.VISIBLE) {
            dramaListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);

        if (visible) {
            if (needsRefresh) {
                needsRefresh = false;
                if (historyView != null) {
                    historyView.loadHistory(getSourceType());
                }
            }
            // The repository's loading flag works as a one-shot signal. It is cleared before the
            // latest-history view reloads, so later visibility changes reload nothing until the
            // flag is true again.
            if (CompilationRepository.getInstance().isLoading()) {
                CompilationRepository.getInstance().setLoading(false);
                LatestDramaHistoryView v = findViewById(R.id.view_latest_drama_history);
                v.loadDramaHistory(getSourceType().getType());
            }
        }
    }

    /**
     * Returns the same source type every time. Both history views and the follow page use it.
     */
    private DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CDP;
    }

    @Override
    public void onDestroyView() {
        // lifecycleCallbacks stays null if the config never arrived and initViews never ran.
        if (lifecycleCallbacks != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        DramaManager.getInstance().removeListener(configCallback);
        super.onDestroyView();
    }

    private void initTabs() {
        // Clearing first keeps a repeated initViews from duplicating tabs. Only the first tab is
        // created enabled, and selectedTab is reset to match it.
        tabs.clear();
        tabs.add(new Envelope("推荐", -1, true));
        tabs.add(new Envelope("逆袭", 102));
        tabs.add(new Envelope("热血", 104));
        tabs.add(new Envelope("爱情", 99));
        tabs.add(new Envelope("总裁", 108));
        tabs.add(new Envelope("家庭", 100));
        tabs.add(new Envelope("农村", 103));
        tabs.add(new Envelope("虐爱", 110));
        tabs.add(new Envelope("猎奇", 101));
        tabs.add(new Envelope("其他", -2));

        selectedTab = 0;
        RecyclerView rv = findViewById(R.id.rv_tab);
        // 除最后一行外设置底部间距
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @ContextScope Rect outRect, @NonNull @ContextScope View view, @NonNull @ContextScope RecyclerView parent, @NonNull @ContextScope RecyclerView.State state) {
                // Only rows above the last row get 11dp of bottom spacing. With 10 tabs, 10 % 5 is
                // 0, so startRows is 5: positions 0-4 get spacing and 5-9 get none. With 12 tabs,
                // count is 2 and startRows is 10, so the two-item last row gets none.
                int count = tabs.size() % 5;
                int startRows = count == 0 ? tabs.size() - 5 : tabs.size() - count;
                if (parent.getChildAdapterPosition(view) < startRows) {
                    outRect.set(0, 0, 0, SizeUtils.dp2px(11));
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        });
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rv.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @ContextScope
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @ContextScope ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_cdp_drama_home_2_tab_indicator_view, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @ContextScope RecyclerView.ViewHolder holder, int position) {
                Envelope bean = tabs.get(position);
                TextView tv = (TextView) holder.itemView;
                tv.setText(bean.name);
                applyTabStyle(tv, bean.enabled);
                // The click uses the tab, position and view that were captured at bind time.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> selectTab(bean, rv, position, tv));
            }

            private void selectTab(Envelope bean, RecyclerView rv, int position, TextView tv) {
                // Tapping a tab with the same count value as the selected tab does nothing, so the
                // list is not reloaded for the current category.
                if (bean.count == tabs.get(selectedTab).count) {
                    return;
                }
                // Both enabled flags change so that a later rebind draws the right styles. The old
                // tab's visible view is also restyled directly, because changing the flags alone
                // does not redraw it.
                bean.enabled = true;
                tabs.get(selectedTab).enabled = false;

                TextView prevTextView = (TextView) rv.findViewHolderForAdapterPosition(selectedTab).itemView;
                applyTabStyle(prevTextView, false);

                selectedTab = position;
                applyTabStyle(tv, true);

                // 切换剧目类型
                dramaListView.requestCategory(bean.count);
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });
        // Requests the first tab's category right away, so the list fills without any tap.
        dramaListView.requestCategory(tabs.get(selectedTab).count);
    }

    private void applyTabStyle(TextView tv, boolean selected) {
        // Selected tabs get text size 16, white text and the selected indicator drawable. Others
        // get size 15, grey text and the unselected drawable.
        tv.setTextSize(selected ? 16 : 15);
        tv.setTextColor(selected ? 0xffffffff : 0xff747474);
        tv.setBackgroundResource(selected ? R.drawable.cdp_drama_home_4_tab_indicator :
                R.drawable.cdp_drama_home_4_tab_indicator_unselected);
    }
}
