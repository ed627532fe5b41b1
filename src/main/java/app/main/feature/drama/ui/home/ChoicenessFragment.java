/*
 * Shows one paged drama list tab backed by the "ellatia/choiceness" request, filtered by a
 * classify id and a source read from the fragment arguments. The id picks the layout: "-2" gives a
 * single-column list, and anything else gives a three-column grid. Pull refresh is off, so later
 * pages come only through load-more; each response replaces or appends adapter data and then ends
 * the footer state. For the "-1" and "-2" tabs, follow changes from events are held in followMap
 * and written onto items when the tab becomes visible. The "-1" tab also reloads page 1 when a
 * player or detail activity is destroyed.
 */
package app.main.feature.drama.ui.home;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.zenvovia.quickviewdrama.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import quickview.drama.app.feature.ui.detail.DramaDetailActivity2;
import client.drama.module.feature.ui.guide.PlayerActivity;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.model.video.VideoItem;
import app.model.video.VideoListResponse;

import app.ad.config.AdSlotConfig;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.hub.RequestCallbackUtil;
import app.hub.RequestService;
import app.hub.ServiceManager;

import app.util4.RequestBuilder;

import annotation.NotNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ChoicenessFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    /**
     * Compared against "-1" (default tab) and "-2" (recommend tab) to choose the layout, the event
     * handling and the item tagging.
     */
    private String classifyId;
    /**
     * Sent as the source request parameter and matched against the string form of each follow
     * event's priority.
     */
    private String source;
    /**
     * Last requested page, counted from 1; load-more advances it and a failed request steps it
     * back.
     */
    private int pageNum;
    /**
     * Sent as ps; a response shorter than this marks the end of the list.
     */
    private int pageSize = 12;
    private DramaListAdapter adapter;
    /**
     * 暂存的追更状态变化, 以剧集 id 为键.
     */
    private HashMap<String, Boolean> followMap = new HashMap<String, Boolean>();
    /**
     * Kept so onDestroy can remove the callback that only the default tab registers.
     */
    private Utils.ActivityLifecycleCallbacks mActivityLifecycleCallbacks;

    /**
     * onCreateView reads these arguments back; a classifyId of "-1" selects the default tab and
     * "-2" selects the recommend tab.
     */
    public static ChoicenessFragment newInstance(String classifyId, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("classifyId", classifyId);
        bundle.putString("source", source);
        ChoicenessFragment fragment = new ChoicenessFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isTaskRunnable() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v2_4_tab_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            classifyId = getArguments().getString("classifyId");
            source = getArguments().getString("source");
        }
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Every page after the first is requested from this footer listener.
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        int dp8 = SizeUtils.dp2px(8);
        if (isRecommendTab()) {
            int dp15 = SizeUtils.dp2px(15);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

                @Override
                public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                    // The first item gets an 8dp top gap, and every item gets 15dp below it.
                    outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? dp8 : 0, 0, dp15);
                }
            });
        } else {
            int bottomGap = SizeUtils.dp2px(20);
            int columnGap = SizeUtils.dp2px(8);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    // Type -1 is the empty-list placeholder, so it spans the whole row. The
                    // adapter field is read at layout time, after it is assigned further down.
                    if (adapter.getItemViewType(position) == -1) {
                        return 3;
                    }
                    return 1;
                }
            });

            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

                @Override
                public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                    int pos = parent.getChildAdapterPosition(view);
                    // Example: position 4 is not a row start (4 % 3 = 1), so it gets an 8dp left
                    // gap. It gets no top gap because it is past the first row, and it gets 20dp
                    // below.
                    outRect.set(pos % 3 != 0 ? columnGap : 0, pos < 3 ? dp8 : 0, 0, bottomGap);
                }
            });
        }
        adapter = new DramaListAdapter();
        recyclerView.setAdapter(adapter);
        // Page 1 is loaded only after the adapter exists, because the response handler writes into
        // it.
        refreshFirstPage();

        // Only these two tabs handle follow events, so the other tabs stay off the bus.
        if (isRecommendTab() || isDefaultTab()) {
            // Guards against a second register of the same subscriber, which EventBus rejects.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }

        if (isDefaultTab()) {
            ActivityUtils.addActivityLifecycleCallbacks(
                    mActivityLifecycleCallbacks = new Utils.ActivityLifecycleCallbacks() {

                        @Override
                        public void onActivityDestroyed(@NonNull @NotNull Activity activity) {
                            super.onActivityDestroyed(activity);
                            String canonicalName = activity.getLocalClassName();
                            // Compares the destroyed activity's getLocalClassName with the full
                            // names of the player and detail activities. On a match, the pending
                            // follow changes are dropped and the list reloads from page 1.
                            if (PlayerActivity.class.getName().equals(canonicalName) || DramaDetailActivity2.class.getName().equals(canonicalName)) {
                                if (isDefaultTab()) {
                                    followMap.clear();
                                    refreshFirstPage();
                                }
                            }
                        }
                    }
            );
        }
    }

    @Override
    public void onDestroy() {
        // Only the default tab registers a callback, so this field is null for the other tabs.
        if (null != mActivityLifecycleCallbacks) {
            ActivityUtils.removeActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isFragmentVisible) {
        super.onFragmentVisible(isFragmentVisible);
        // Nothing is done unless data is loaded and at least one follow change is pending.
        if (isFragmentVisible && !isFragmentDestory() && null != this.adapter && CollectionUtils.isNotEmpty(this.adapter.getData()) && followMap.size() > 0) {
            if (isRecommendTab()) {
                // Types 0 and -2 are video rows, so the -1 placeholder is skipped; each matching
                // row whose series id has a pending change gets that change applied.
                CollectionUtils.forAllDo(this.adapter.getData(), (index, listItem) -> {
                    if (listItem.getItemType() == 0 || listItem.getItemType() == -2) {
                        syncFollowState((VideoItem) listItem, index);
                    }
                });
            } else if (isDefaultTab()){
                // The default tab syncs only the first item, the same item that is flagged when
                // page 1 loads.
                MultiItemEntity listItem = (MultiItemEntity) adapter.getData().get(0);
                if (listItem.getItemType() == 0 || listItem.getItemType() == -2) {
                    syncFollowState((VideoItem) listItem, 0);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull @NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Replaces whatever super stored under this key with null, so no saved state is kept under
        // it.
        outState.putParcelable("android:support:fragments", null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(AdSlotConfig event) {
        if (!isFragmentDestory() && null != event && (isRecommendTab() || isDefaultTab())) {
            if (String.valueOf(event.priority).equals(this.source) && !TextUtils.isEmpty(event.label)) {
                if (followMap.containsKey(event.label)) {
                    followMap.remove(event.label);
                } else {
                    followMap.put(event.label, event.enabled);
                }
            }
        }
    }

    /**
     * 默认类型精选
     */
    private boolean isDefaultTab() {
        // Classify id of the default choiceness tab.
        return "-1".equals(classifyId);
    }

    /**
     * 是推荐.
     */
    private boolean isRecommendTab() {
        return "-2".equals(classifyId);
    }

    private void refreshFirstPage() {
        if (isFragmentDestory()) {
            return;
        }
        // 刷新数据
        pageNum = 1;
        // Clears the end-of-list flag left by an earlier short page, so load-more works again
        // after the reload.
        refreshLayout.setNoMoreData(false);
        loadPage(1);
    }

    private void onLoadMore(RefreshLayout refreshEvent) {
        // Example: pageNum 2 becomes 3, and page 3 is requested.
        pageNum += 1;
        loadPage(pageNum);
    }

    private void loadPage(int page) {
        RequestBuilder.of(ServiceManager.getPaymentService().getBaseUrl(), "ellatia/choiceness")
                .addParam("classifyId", classifyId)
                .addParam("source", source)
                .addParam("ps", pageSize)
                .addParam("pn", page)
                .execute(new RequestService.RequestCallback<VideoListResponse>() {
                    @Override
                    public Class<VideoListResponse> getClazz() {
                        return VideoListResponse.class;
                    }

                    @Override
                    public void onError(String code) {
                        if (isFragmentDestory()) {
                            return;
                        }
                        // 获取数据失败
                        pageNum--;
                        applyLoadState(false, false);
                    }

                    @Override
                    public void onExtResponse(JSONObject ext) {
                        // Extension data and completion are passed on to shared helpers.
                        RequestCallbackUtil.dispatchExtResponse(this, ext);
                    }

                    @Override
                    public void onFinish(boolean ok) {
                        RequestCallbackUtil.dispatchFinish(this, ok);
                    }

                    @Override
                    public void onSuccess(VideoListResponse response) {
                        //页面有可能已经销毁，这时候需要直接返回
                        if (isFragmentDestory()) {
                            return;
                        }

                        if (response != null && CollectionUtils.isNotEmpty(response.items)) {
                            if (isRecommendTab()) {
                                // 推荐列表的条目类型统一标记为 -2
                                for (VideoItem item : response.items) {
                                    item.setItemType(-2);
                                }
                            }

                            // 列表数据
                            if (page == 1) {
                                if (isDefaultTab()) {
                                    // On the default tab, the first item of page 1 is flagged;
                                    // onFragmentVisible later syncs this same item.
                                    response.items.get(0).flagged = true;
                                }
                                // 更新数据
                                adapter.setList(response.items);
                            } else {
                                // 加载更多
                                adapter.addData(response.items);
                            }
                        } else {
                            // An empty later page adds nothing and only ends the footer state
                            // below.
                            if (page == 1) {
                                // 第一页无数据时放入一个类型为 -1 的占位条目
                                adapter.setList(CollectionUtils.newArrayList(new MultiItemEntity[]{() -> -1}));
                            }
                        }
                        // count stays 0 for a null or empty response. Example: 12 items leave
                        // load-more open, while 7 items, an empty list or a null response all mark
                        // the end.
                        int count = 0;
                        if (response != null && CollectionUtils.isNotEmpty(response.items)) {
                            count = response.items.size();
                        }
                        // 结束刷新状态
                        applyLoadState(true, count < pageSize);
                    }
                });
    }

    /**
     * @param isRefresh 请求是否成功, 为 false 时按失败结束当前状态
     * @param noMoreData 是否已没有更多数据
     */
    private void applyLoadState(boolean isRefresh, boolean noMoreData) {
        // Whether the layout reports refreshing decides between ending a refresh and ending a
        // load-more. A failure ends either one with success set to false.
        if (isRefresh) {
            if (refreshLayout.isRefreshing()) {
                if (noMoreData) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
            } else {
                if (noMoreData) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        } else {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            } else {
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    private void syncFollowState(VideoItem videoItem, int index) {
        // Applies the pending follow change for this series id to the item, redraws that row, and
        // removes the entry so the change is applied only once.
        String id = videoItem.compilationsId;
        if (followMap.containsKey(id)) {
            videoItem.bingeWatch = followMap.get(id);
            adapter.notifyItemChanged(index);
            followMap.remove(id);
        }
    }

}
