/*
 * Paged grid of dramas that fetches a whole album list in one request and pages through it
 * locally. requestCategory, loadAll and search reset to page 1 and call requestDramas, which
 * filters, reorders and stores the response in result. showPage then gives the adapter the slice
 * for pageNo: page 1 replaces the contents and later pages append. Pulling up for more only
 * advances pageNo and re-slices the stored list, and updateState closes the refresh or load-more
 * footer. A DataBackListener, if set, hears about each shown page and each error.
 */
package app.drama.module.cdp.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenvovia.quickviewdrama.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Collections;
import java.util.List;

import video.drama.feature.home.ui.page.DramaEpisodeAdapter;

import app.catalog.CompilationRepository;

import app.remote.Album;
import app.remote.AlbumPage;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import listener.CompilationListener;

public class DramaListLayout extends SmartRefreshLayout {

    /**
     * Last filtered and sorted response; every page slice is cut from its data list.
     */
    private AlbumPage result;
    private RecyclerView recyclerView;
    /**
     * Items per local page. Start and end are computed from the current value, so changing it
     * between pages shifts the slice bounds.
     */
    private int pageSize = 20;
    private int pageNo = 1;
    private int categoryId;
    /**
     * Set by both entry points before a request; when true, the response is reversed before
     * sorting.
     */
    private boolean reloading;
    /**
     * True from sending a request until its callback runs, so load-more does not page through a
     * list that is about to be replaced.
     */
    private boolean requestPending;
    private DramaEpisodeAdapter adapter;

    private boolean detached;
    private DataBackListener dataListener;

    public interface DataBackListener {

        void onError();

        void onDataBack(int pageNo, List<Album> data);
    }

    public DramaListLayout(Context context) {
        this(context, null);
    }

    public DramaListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_request_all_drama_list, this);
        setEnableRefresh(false);
        setRefreshFooter(new ClassicsFooter(context));
        setOnLoadMoreListener(this::onLoadMore);
        recyclerView = findViewById(R.id.recyclerView);
        // Three columns by default; setLayoutManager can swap it.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new DramaEpisodeAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // While a request is pending, its response shows page 1 and finishes the footer.
        if (requestPending) return;
        pageNo++;
        showPage();
    }

    public DramaEpisodeAdapter getAdapter() {
        return adapter;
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

    public void setOnDataBackListen(DataBackListener dataListener) {
        this.dataListener = dataListener;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void requestCategory(int categoryId) {
        this.categoryId = categoryId;
        reloading = true;
        pageNo = 1;
        requestDramas(null);
    }

    public void loadAll() {
        requestCategory(-1);
    }

    public void search(String value) {
        categoryId = -1;
        reloading = true;
        pageNo = 1;
        requestDramas(value);
    }

    public int getItemType(int position) {
        return adapter.getItemViewType(position);
    }

    // Shows the current page slice of the loaded result
    private void showPage() {
        try {
            if (dataListener != null) {
                // The listener gets the whole loaded list together with pageNo, not just the
                // slice.
                dataListener.onDataBack(pageNo, result.data);
            }
            // Example with pageSize 20 and 45 items: page 1 is 0 to 20 and page 2 is 20 to 40.
            // Page 3 starts at 40, its end of 60 is clamped to 45, and isEnd marks that there is
            // no more data.
            int start = (pageNo - 1) * pageSize;
            int end = pageNo * pageSize;
            boolean isEnd = false;
            if (end >= result.data.size()) {
                end = result.data.size();
                isEnd = true;
            }
            if (pageNo == 1) {
                // Page 1 replaces the adapter contents and scrolls to the top.
                adapter.setDramas(result.data.subList(start, end));
                recyclerView.scrollToPosition(0);
            } else {
                adapter.addDramas(result.data.subList(start, end));
            }
            updateState(true, isEnd);
        } catch (Exception ignored) {
        }
    }

    private void requestDramas(String search) {
        // Clears any earlier no-more-data state on the footer so load-more works again for the new
        // result.
        resetNoMoreData();
        requestPending = true;
        // Only categoryId varies between calls while the other two arguments stay fixed; paging
        // happens locally in showPage, not through further requests.
        CompilationRepository.getInstance().loadCompilations(1,
                0, categoryId, new CompilationListener() {
                    @Override
                    public void onSuccess(AlbumPage albumPage) {
                        requestPending = false;
                        // requestPending is cleared before this check, so a late response to a
                        // detached view still unblocks load-more.
                        if (detached) return;
                        if (albumPage != null && albumPage.data != null && !albumPage.data.isEmpty()) {
                            // Category -2 keeps only classify ids 107, 105 and 109
                            if (categoryId == -2) {
                                CollectionUtils.filter(albumPage.data, album -> album.classifyId == 107
                                        || album.classifyId == 105 || album.classifyId == 109);
                            }
                            if (!TextUtils.isEmpty(search)) {
                                // && binds tighter than ||, so an album is kept if its title or
                                // its introduce text contains the search value; empty fields never
                                // match.
                                CollectionUtils.filter(albumPage.data, album -> !TextUtils.isEmpty(album.title)
                                        && album.title.contains(search)
                                        || !TextUtils.isEmpty(album.introduce) && album.introduce.contains(search));
                            }

                            // Filtering can remove every item. That case ends paging and reports
                            // page 1 with null, the same as an empty response.
                            if (albumPage.data.isEmpty()) {
                                updateState(true, true);
                                if (dataListener != null) {
                                    dataListener.onDataBack(1, null);
                                }
                                return;
                            }

                            // Collections.sort is stable, so reversing first flips the order of
                            // albums that share a resolveType. The sort then groups albums by
                            // ascending resolveType.
                            if (reloading) {
                                Collections.reverse(albumPage.data);
                            }
                            Collections.sort(albumPage.data, (o1, o2) -> o1.resolveType() - o2.resolveType());

                            // Replaced only when a response still has data after filtering, so an
                            // empty or failed response leaves the previous result in place.
                            result = albumPage;
                            showPage();
                        } else {
                            updateState(true, true);
                            if (dataListener != null) {
                                dataListener.onDataBack(1, null);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        requestPending = false;
                        if (detached) return;
                        if (dataListener != null) {
                            // On error, result and the adapter are left untouched, and the footer
                            // is closed as failed rather than as no-more-data.
                            dataListener.onError();
                        }
                        String.format("requestAllDrama error[%d, %s]", code, msg);
                        updateState(false, false);
                    }
                });
    }

    /**
     * On success the end flag chooses between two calls, and on failure false is passed to one of
     * two calls. Which branch runs depends on isRefreshing().
     */
    private void updateState(boolean success, boolean end) {
        if (success) {
            if (isRefreshing()) {
                if (end) {
                    finishRefreshWithNoMoreData();
                } else {
                    finishRefresh();
                }
            } else {
                if (end) {
                    finishLoadMoreWithNoMoreData();
                } else {
                    finishLoadMore();
                }
            }
        } else {
            if (isRefreshing()) {
                finishRefresh(false);
            } else {
                finishLoadMore(false);
            }
        }
    }
}
