/*
 * Shows a paged three-column grid of followed dramas for one source type, loaded from the
 * "ellatia/binge-watch-list" endpoint through SmartRefreshLayout pull-to-refresh and load-more.
 * onContentReady reads the source from the intent, builds the grid and refresh layout, then calls
 * autoRefresh(), which runs onRefresh to reset page to 1 and fetch it; load-more increments page
 * before fetching. Request callbacks fill the shared adapter and end the refresh or load-more
 * state through updateRefreshState, rolling page back on error. EventBus follow-change events for
 * the same source collect in selectedIds, and onResume reloads from page 1 when any are pending.
 */
package drama.client.feature.main.ui.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.zenvovia.quickviewdrama.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import drama.client.main.module.ui.hot.DramaHotActivity;
import app.drama.module.ellatia.model.DramaSourceTypes;

import org.greenrobot.eventbus.ThreadMode;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import app.model.video.VideoListResponse;

import app.ad.config.AdSlotConfig;

import app.ellatia.EllatiaRepository;

import app.hub.RequestService;
import app.hub.ServiceManager;

import app.util4.RequestBuilder;

import annotation.NullableMarker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaFollowActivity extends BaseToolbarActivity {

    /**
     * Keys are labels from follow-change events for this source. A second event for a label
     * removes it, so two toggles cancel out. A non-empty map makes onResume clear it and call autoRefresh().
     */
    private HashMap<String, Boolean> selectedIds = new HashMap<>();

    private DramaFollowAdapter adapter;
    /**
     * Number of the last requested page, starting at 1; onLoadMore increments it before requesting
     * and onError decrements it again, so a failed load-more asks for the same number next time.
     */
    private int page = 1;
    /**
     * Items requested per page; a response with fewer items than this marks the end of the data.
     */
    private int pageSize = 12;
    private SmartRefreshLayout refreshLayout;
    /**
     * Replaced by the "source" intent extra in onContentReady; sent as a request parameter and
     * compared with each event's priority.
     */
    private int sourceType = DramaSourceTypes.SourceTypeEnum.DRAMA_DEFAULT.getType();


    /**
     * Puts sourceType under the "source" extra that onContentReady reads back.
     */
    public static void start(Context context, int sourceType) {
        Intent intent = new Intent(context, DramaFollowActivity.class);
        context.startActivity(intent.putExtra("source", sourceType));
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_follow_list_v2;
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        // The default sourceType stays when the intent lacks the extra.
        if (getIntent() != null) {
            sourceType = getIntent().getIntExtra("source", sourceType);
        }
        initViews();

        QfqStatistics.create("navigation_function")
                .params("function", "追剧").send();

        // The guard stops a repeated onContentReady from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending follow change means the grid may be stale; autoRefresh() runs onRefresh and
        // reloads page 1. The local copy and null check cover a resume before refreshLayout has
        // been assigned.
        if (selectedIds.size() > 0) {
            selectedIds.clear();
            SmartRefreshLayout refreshLayout = this.refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Requests page pn for sourceType. The callback uses the captured pn, not the field page, to
     * choose between replacing and appending items.
     */
    private void loadPage(final int pn) {
        RequestBuilder.of(ServiceManager.getPaymentService().getBaseUrl(), "ellatia/binge-watch-list")
                .addParam("source", String.valueOf(sourceType))
                .addParam("pn", pn)
                .addParam("ps", pageSize)
                .execute(new RequestService.RequestCallback<VideoListResponse>() {
                    @Override
                    public Class<VideoListResponse> getClazz() {
                        return VideoListResponse.class;
                    }

                    @Override
                    public void onError(String errMsg) {
                        // The reply can arrive after the activity is destroyed, and its views are
                        // not touched then.
                        if (isFinishedState(DramaFollowActivity.this)) {
                            return;
                        }
                        // Undoes the increment from onLoadMore, so the next load-more requests the
                        // same page again.
                        getAndDecrementPage(DramaFollowActivity.this);
                        finishLoading(DramaFollowActivity.this, false, false);
                    }

                    @Override
                    public void onSuccess(VideoListResponse response) {
                        if (isHostGone(DramaFollowActivity.this)) {
                            return;
                        }

                        // A null body is finished as a success with no more data, and the current
                        // list is left unchanged.
                        if (response == null) {
                            finishLoading(DramaFollowActivity.this, true, true);
                        } else {
                            // 第一页，表示重新刷新后加载的，先清空
                            if (pn == 1) {
                                // Page 1 replaces the list even when items is empty, so a reload
                                // clears old entries; later pages append only non-empty results.
                                getAdapter(DramaFollowActivity.this).setList(response.items);
                            } else if (CollectionUtils.isNotEmpty(response.items)) {
                                getAdapter(DramaFollowActivity.this).addData(response.items);
                            }

                            // end is true when fewer than pageSize items came back. For example, 7
                            // items with pageSize 12 stops further load-more. Exactly 12 leaves
                            // load-more on, so only a later short or empty page ends it.
                            finishLoading(DramaFollowActivity.this, true, CollectionUtils.isEmpty(response.items) || response.items.size() < DramaFollowActivity.getPageSize(DramaFollowActivity.this));
                        }
                    }
                });
    }

    private void onRefresh(RefreshLayout event) {
        page = 1;
        loadPage(page);

    }

    /**
     * Pre-increments, so after page 1 the request is for page 2.
     */
    private void onLoadMore(RefreshLayout event) {
        loadPage(++page);
    }

    /**
     * end matters only when success is true. The isRefreshing() result picks which of the layout's finish
     * calls is used.
     */
    private void updateRefreshState(boolean success, boolean end) {
        if (success) {
            // A refresh in progress means the result is for page 1; otherwise it came from
            // load-more.
            if (refreshLayout.isRefreshing()) {
                if (end) {
                    // The no-more-data variants mark the end, so the footer stops offering
                    // load-more.
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
            } else {
                if (end) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        } else {
            if (refreshLayout.isRefreshing()) {
                // Passing false ends the spinner in its failed state.
                refreshLayout.finishRefresh(false);
            } else {
                refreshLayout.finishLoadMore(false);
            }
        }
    }


    private View createEmptyView() {
        // Inflated without a parent because the adapter attaches it as its empty view.
        View view = LayoutInflater.from(activityRef.get()).inflate(R.layout.activity_drama_follow_list_v2_4_empty, null, false);
        // The add button is shown only when EllatiaRepository is not enabled.
        if (EllatiaRepository.getInstance().isEnabled()) {
            view.findViewById(R.id.tv_data_add).setVisibility(View.GONE);
        } else {
            QfqFunctionUtil.setClickEvent(view.findViewById(R.id.tv_data_add), () -> openAddDramas());
        }
        return view;
    }

    private void openAddDramas() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "addDramas")
                .send();

        // The hot list receives the same "source" extra, and this screen then closes rather than
        // staying beneath it.
        startActivity(new Intent(getApplicationContext(), DramaHotActivity.class)
                .putExtra("source", sourceType));

        finish();
    }

    /**
     * Must run before any load, because the request callbacks use adapter and refreshLayout.
     */
    private void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));

        adapter = new DramaFollowAdapter();

        adapter.setEmptyView(createEmptyView());
        recyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        refreshLayout.setOnRefreshListener(event -> onRefresh(event));
        refreshLayout.setOnLoadMoreListener(event -> onLoadMore(event));
        // Triggers onRefresh, which loads page 1 for the first display.
        refreshLayout.autoRefresh();
    }

    /**
     * These static helpers give the anonymous request callback access to the activity's private
     * state; isHostGone and isFinishedState both just check isActivityDestroyed().
     */
    public static void finishLoading(DramaFollowActivity activity, boolean success, boolean end) {
        activity.updateRefreshState(success, end);
    }

    public static boolean isHostGone(DramaFollowActivity activity) {
        return activity.isActivityDestroyed();
    }

    public static boolean isFinishedState(DramaFollowActivity activity) {
        return activity.isActivityDestroyed();
    }

    public static int getPageSize(DramaFollowActivity activity) {
        return activity.pageSize;
    }

    public static DramaFollowAdapter getAdapter(DramaFollowActivity activity) {
        return activity.adapter;
    }

    public static int getAndDecrementPage(DramaFollowActivity activity) {
        // Returns the value from before the decrement.
        return activity.page--;
    }

    /**
     * 追剧开关变更
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChanged(AdSlotConfig eventData) {
        if (isActivityDestroyed()) {
            return;
        }

        if (eventData == null) {
            return;
        }

        // Counts only events whose priority equals this screen's sourceType and that carry a
        // non-empty label.
        if (sourceType != eventData.priority || TextUtils.isEmpty(eventData.label)) {
            return;
        }

        if (selectedIds.containsKey(eventData.label)) {
            selectedIds.remove(eventData.label);
        } else {
            // The stored enabled value is never read; only whether a key is present matters.
            selectedIds.put(eventData.label, eventData.enabled);
        }
    }
}
