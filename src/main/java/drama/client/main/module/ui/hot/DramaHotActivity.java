/*
 * Shows a paged three-column grid of dramas fetched from the "ellatia/choiceness" endpoint for one
 * source type, with pull-to-refresh and load-more. onContentReady reads the source from the
 * launching intent, then initView wires the grid and refresh layout and calls autoRefresh, which
 * starts the first load. onRefresh and onLoadMore set the shared page counter and call loadPage.
 * The callback of loadPage replaces or appends adapter data and ends the refresh state through
 * updateLoadState.
 */
package drama.client.main.module.ui.hot;

import android.graphics.Color;
import android.os.Bundle;

import java.util.ArrayList;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.zenvovia.quickviewdrama.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.drama.module.ellatia.model.DramaSourceTypes;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import app.model.video.VideoListResponse;

import app.hub.RequestService;
import app.hub.ServiceManager;

import app.util4.RequestBuilder;

import annotation.NullableMarker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.QfqStatistics;

public class DramaHotActivity extends BaseToolbarActivity {
    private SmartRefreshLayout refreshLayout;
    private DramaHotAdapter adapter;
    /**
     * Next page to request: reset to 1 on refresh, raised on load-more and lowered again when that
     * request fails.
     */
    private int page = 1;
    /**
     * Sent as the ps parameter and also used as the threshold for deciding that the last page was
     * reached.
     */
    private int pageSize = 12;
    /**
     * Replaced by the "source" intent extra in onContentReady when the intent is present.
     */
    private int source = DramaSourceTypes.SourceTypeEnum.DRAMA_DEFAULT.getType();

    private void onRefresh(RefreshLayout event) {
        page = 1;
        loadPage(page);
    }

    // Ends the running refresh or load-more; on success marks "no more data" when requested
    private void updateLoadState(boolean isFinish, boolean isNoMore) {
        if (isFinish) {
            // isRefreshing tells which gesture is running so the matching finish call ends it;
            // anything else is treated as a load-more.
            if (refreshLayout.isRefreshing()) {
                if (isNoMore) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
            } else {
                if (isNoMore) {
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

    /**
     * pageNum is final so the callback compares against the page this request asked for, not the
     * page field, which may have changed before the response arrives.
     */
    private void loadPage(final int pageNum) {
        RequestBuilder.create(ServiceManager.getPaymentService().getBaseUrl(), "ellatia/choiceness")
                .addParam("classifyId", -2)
                .addParam("source", source)
                .addParam("ps", pageSize)
                .addParam("pn", pageNum)
                .execute(new RequestService.RequestCallback<VideoListResponse>() {
                    @Override
                    public Class<VideoListResponse> getClazz() {
                        return VideoListResponse.class;
                    }

                    @Override
                    public void onSuccess(VideoListResponse data) {
                        // Drops the response once the activity is destroyed, so the adapter and
                        // refresh views are not touched afterwards.
                        if (isDetached(DramaHotActivity.this)) {
                            return;
                        }
                        if (data != null && CollectionUtils.isNotEmpty(data.items)) {
                            if (pageNum == 1) {
                                getAdapter(DramaHotActivity.this).setList(data.items);
                            } else {
                                getAdapter(DramaHotActivity.this).addData(data.items);
                            }
                        } else if (pageNum == 1) {
                            getAdapter(DramaHotActivity.this).setList(new ArrayList<>());
                            getAdapter(DramaHotActivity.this).addData(() -> -1);
                        }
                        // No more data when the response or its list is empty or shorter than
                        // pageSize, e.g. 7 items against 12 stops load-more, while exactly 12
                        // keeps it enabled.
                        updateLoadState(true, data == null || CollectionUtils.isEmpty(data.items) || data.items.size() < getPageSize(DramaHotActivity.this));
                    }

                    @Override
                    public void onError(String message) {
                        if (isDetached(DramaHotActivity.this)) {
                            return;
                        }
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again, e.g. a failed page 3 leaves page at 2.
                        page--;
                        updateLoadState(false, false);
                    }

                });
    }

    private void onLoadMore(RefreshLayout event) {
        page++;
        loadPage(page);
    }

    private void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(activityRef.get(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The empty placeholder fills the whole row
                int itemViewType = getAdapter(DramaHotActivity.this).getItemViewType(position);
                if (itemViewType == -1) {
                    return 3;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DramaHotAdapter();
        recyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Listeners are set first because autoRefresh triggers onRefresh, which loads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        if (getIntent() != null) {
            // Read before initView since the first load, started there by autoRefresh, already
            // sends source.
            source = getIntent().getIntExtra("source", source);
        }
        initView();

        QfqStatistics.create("navigation_function")
                .params("function", "新剧")
                .send();
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_hot_new_v2;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }


    /**
     * These static accessors let the anonymous callbacks reach private state through an explicit
     * activity reference.
     */
    public static boolean isDetached(DramaHotActivity outer) {
        return outer.isActivityDestroyed();
    }

    public static void finishLoad(DramaHotActivity outer, boolean isFinish, boolean isNoMore) {
        outer.updateLoadState(isFinish, isNoMore);
    }

    public static DramaHotAdapter getAdapter(DramaHotActivity outer) {
        return outer.adapter;
    }

    public static int getPageSize(DramaHotActivity outer) {
        return outer.pageSize;
    }

    /**
     * Post-decrement: returns the page before lowering it, e.g. page 3 returns 3 and leaves 2.
     */
    public static int decrementPage(DramaHotActivity outer) {
        return outer.page--;
    }

}
