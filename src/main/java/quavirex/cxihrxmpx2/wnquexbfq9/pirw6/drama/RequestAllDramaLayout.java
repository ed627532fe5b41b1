/*
 * A three-column drama grid with a load-more footer that fetches the drama list through
 * DramaManager once and then pages through that cached list locally. reload or reloadReverse
 * resets to page 1 and calls loadData; the first successful response is filtered by channel,
 * optionally reversed, handed to the DataBackListener and cached. showPage slices pageSize items
 * per page into the adapter and updateLoadState ends the footer's loading state. Load-more
 * gestures call showPage directly, so a request is only made through loadData while the cache is
 * empty.
 */
package quavirex.cxihrxmpx2.wnquexbfq9.pirw6.drama;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.zenvovia.quickviewdrama.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.drama.module.main.ui.home.DramaSetAdapter;

import app.login.wechat.WeChatLoginManager;

import drama.callback.DramaLoadCallback;

import manager.DramaManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RequestAllDramaLayout extends SmartRefreshLayout {


    private RecyclerView recyclerView;
    private DramaSetAdapter adapter;
    /**
     * One-based page of the cached list most recently shown.
     */
    private int page = 1;
    private int pageSize = 12;
    /**
     * Stops a second request while one is pending.
     */
    private boolean loading;
    private List<DPDrama> dramaList = new ArrayList<>();
    /**
     * Read only when a response arrives, so it affects the list only while nothing is cached.
     */
    private boolean reverse;
    /**
     * Responses that arrive after detach are dropped without touching the adapter or listener.
     */
    private boolean detached;

    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    public RequestAllDramaLayout(Context context) {
        this(context, null);
    }

    public DramaSetAdapter getAdapter() {
        return adapter;
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        recyclerView.setLayoutManager(layout);
    }

    public void setOnDataBackListen(DataBackListener dataBackListener) {
        this.dataBackListener = dataBackListener;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public interface DataBackListener {
        void onError();

        void onDataLoaded(List<DPDrama> dramaList);
    }

    public void reloadReverse() {
        page = 1;
        reverse = true;
        loadData(page);
    }

    public void reload() {
        page = 1;
        reverse = false;
        loadData(page);
    }

    private void showPage(int page) {
        if (dramaList.isEmpty()) {
            updateLoadState(false, false);
        } else {
            // With 30 cached items and pageSize 12, page 3 gives start 24 and end clamped from 36
            // to 30, and noMoreData becomes true. Page 4 gives start 30 and end 30, an empty
            // slice.
            int start = Math.min((page - 1) * pageSize, dramaList.size());
            int end = page * pageSize;
            if (end > dramaList.size()) {
                end = dramaList.size();
            }

            // Page 1 replaces the adapter's items; later pages append to them.
            if (page == 1) {
                adapter.setDramas(dramaList.subList(start, end));
            } else {
                adapter.appendDramas(dramaList.subList(start, end));
            }
            updateLoadState(true, end >= dramaList.size());
        }
    }

    private void onLoadMore(RefreshLayout refreshEvent) {
        // page is incremented before showing, so the field always holds the last page shown.
        showPage(++page);
    }

    public RequestAllDramaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_request_all_drama_list, this);
        // Pull-down refresh is disabled, so only the load-more footer is active.
        setEnableRefresh(false);
        ClassicsFooter refreshFooter = new ClassicsFooter(context);
        setRefreshFooter(refreshFooter);
        setOnLoadMoreListener(this::onLoadMore);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new DramaSetAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Finishes whichever of load-more or refresh is in progress; noMoreData makes the footer stop
     * offering further loads.
     */
    private void updateLoadState(boolean success, boolean noMoreData) {
        if (success) {
            if (isLoading()) {
                if (noMoreData) {
                    finishLoadMoreWithNoMoreData();
                } else {
                    finishLoadMore();
                }
            }

            if (isRefreshing()) {
                if (noMoreData) {
                    finishRefreshWithNoMoreData();
                } else {
                    finishRefresh();
                }
            }

        } else {
            if (isLoading()) {
                finishLoadMore(false);
            }

            if (isRefreshing()) {
                finishRefresh(false);
            }
        }
    }

    private DataBackListener dataBackListener;

    private void loadData(int page) {
        // Once the full list is cached, pages are served from it
        if (dramaList.size() > 0) {
            showPage(page);
            return;
        }
        if (loading) {
            return;
        }
        loading = true;
        DramaManager.getInstance().requestDramas(page, 0, new DramaLoadCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extra) {
                loading = false;
                if (detached) {
                    return;
                }
                if (dramas != null && !dramas.isEmpty()) {
                    String channel = WeChatLoginManager.getInstance().getSdkConfig().getTag();
                    // These channels drop dramas with an id up to 15
                    if ("0".equals(channel) || "20010".equals(channel)) {
                        for (Iterator<? extends DPDrama> iterator = dramas.iterator(); iterator.hasNext(); ) {
                            DPDrama dpDrama = iterator.next();
                            if (dpDrama.id <= 15) {
                                iterator.remove();
                            }
                        }
                    }

                    if (reverse) {
                        Collections.reverse(dramas);
                    }
                    if (dataBackListener != null) {
                        // The listener receives the filtered and possibly reversed list before it
                        // is cached, or null when the response is empty.
                        dataBackListener.onDataLoaded((List<DPDrama>) dramas);
                    }
                    dramaList.addAll(dramas);
                } else {
                    if (dataBackListener != null) {
                        dataBackListener.onDataLoaded(null);
                    }
                }
                // With an empty cache this ends loading as failed; otherwise it shows the
                // requested page.
                showPage(page);
            }

            @Override
            public void onError(int code, String msg) {
                loading = false;
                if (detached) {
                    return;
                }
                if (dataBackListener != null) {
                    dataBackListener.onError();
                }
                String.format("requestAllDrama page:%d error[%d, %s]", page, code, msg);
                // Shows whatever is cached, which after a failed first request ends loading as
                // failed.
                showPage(page);
            }
        });
    }
}
