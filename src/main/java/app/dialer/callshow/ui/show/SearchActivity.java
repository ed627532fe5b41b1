/*
 * Runs a paged keyword search for call shows and shows the results in a two-column grid.
 * onContentReady binds views, builds the list, wires listeners and loads the first page for any
 * keyword passed in the intent. The search button and the Enter key call search(), which stores
 * the keyword and starts a refresh. Refresh resets to page 1, load-more moves to the next page,
 * and both end in loadPage. loadPage asks DialerShowCache for that page and, in its callback,
 * either replaces or extends the results, or switches to an empty view followed by label rows.
 * Loaded shows are also gathered in a list published to WeakCache under SEARCH_DATA.
 */
package app.dialer.callshow.ui.show;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.dialer.callshow.bean.ShowBean;
import com.aldevan.callshow.bean.EmptySearchItem;
import app.dialer.callshow.bean.SearchPage;
import app.dialer.callshow.widget.decoration.GridSpaceDecoration;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import inputfilter.MaxLengthInputFilter;

import app.dialer.DialerShowCache;
import app.dialer.ResultCallback;

import app.velvivex.WeakCache;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import annotation.ContextScope;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SearchActivity extends BaseToolbarActivity implements OnRefreshLoadMoreListener {
    /**
     * The page number starts at 1. onLoadMore increments it, onRefresh resets it to 1, and a
     * failed load-more steps it back by one.
     */
    private int page = 1;
    private RecyclerView resultList;
    /**
     * Collects the shows from every page loaded so far, in order. The same list object is put into
     * WeakCache, so readers see later appends.
     */
    private List<ShowBean> cachedResults = new ArrayList();
    private SmartRefreshLayout refreshLayout;
    private ImageView backButton;
    private EditText searchInput;
    private TextView searchButton;
    private SearchResultAdapter resultAdapter;
    /**
     * An untyped list because it mixes ShowBean, EmptySearchItem and label beans. It is handed to
     * the adapter at construction.
     */
    private List displayList;
    /**
     * Comes from the intent or from search(). It can be null if the intent carries none, and the
     * first loadPage still runs with that value.
     */
    private String keyword;

    private void onBackClicked() {
        finish();
    }

    private void bindViews() {
        resultList = ((RecyclerView)findViewById(R.id.rv_search_result));
        refreshLayout = ((SmartRefreshLayout)findViewById(R.id.smart_refresh));
        backButton = ((ImageView)findViewById(R.id.iv_back));
        searchInput = ((EditText)findViewById(R.id.et_search));
        searchButton = ((TextView)findViewById(R.id.tv_search));
        // With auto load-more off, the next page loads only when the user pulls up, not when
        // scrolling reaches the end.
        refreshLayout.setEnableAutoLoadMore(false);
        if (getIntent() != null) {
            keyword = getIntent().getStringExtra("BUNDLE_SEARCH_KEY");
        }

        // The search box is prefilled only when a non-empty keyword was passed in.
        if (!QfqStringUtil.isStringEmpty(keyword)) {
            searchInput.setText(keyword);
        }

    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(searchButton, this::onSearchClicked);
        searchInput.setFilters(new InputFilter[]{new MaxLengthInputFilter(20, this)});
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter key pressed down starts the search
                if (keyCode == 66) {
                    // Only key-down is handled, so one press does not search twice on both down
                    // and up. An empty keyword shows a toast and then returns false, leaving the
                    // event unconsumed.
                    if (event.getAction() == 0) {
                        String keyword = searchInput.getText().toString().trim();
                        if (!QfqStringUtil.isStringEmpty(keyword)) {
                            search(keyword);
                            return true;
                        }

                        ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
                    }
                }

                return false;
            }
        });
        // This activity handles both pull-to-refresh and load-more.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void setupResultList() {
        // The list is created before the adapter so the adapter never receives null.
        if (displayList == null) {
            displayList = new ArrayList();
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // video items take one column, every other item spans the whole row
                if (resultList.getAdapter().getItemViewType(position) == 0) {
                    return 1;
                }

                return 2;
            }
        });
        resultList.setLayoutManager(gridLayoutManager);
        resultList.addItemDecoration(new GridSpaceDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 10.0F), 2, true));
        // The field is assigned inline because the loadPage callback later calls setList, addData
        // and setSearchState on it.
        resultList.setAdapter(resultAdapter = new SearchResultAdapter(displayList));
    }

    @Override
    public void onContentReady(Bundle savedInstanceState) {
        // The order matters: views must exist before the list and listeners use them, and loadPage
        // comes last because its callback touches refreshLayout, displayList and resultAdapter.
        bindViews();
        setupResultList();
        setupListeners();
        loadPage();
    }

    @Override
    public void onLoadMore(@NonNull @ContextScope RefreshLayout layout) {
        // The page advances before the request, and error() undoes it if that request fails.
        ++page;
        loadPage();
    }

    public void search(String key) {
        keyword = key;
        // Refresh and load-more are turned on again here because an empty result turned them off.
        // autoRefresh then leads to onRefresh, which resets to page 1 and calls loadPage.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_search_show;
    }

    private void onSearchClicked() {
        String keyword = searchInput.getText().toString().trim();
        if (!StringUtils.isEmpty(keyword)) {
            search(keyword);
        } else {
            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
        }
    }

    @Override
    public void onDestroy() {
        // The list shared through WeakCache is emptied and its entry removed, so the data outlives
        // this screen in neither place.
        if (cachedResults != null) {
            cachedResults.clear();
        }

        WeakCache.getInstance().remove("SEARCH_DATA");
        super.onDestroy();
    }

    @Override
    public void onRefresh(@NonNull @ContextScope RefreshLayout layout) {
        // The search restarts from the first page and the list scrolls back to the top before the
        // reload.
        page = 1;
        if (resultList != null) {
            resultList.smoothScrollToPosition(0);
        }

        loadPage();
    }

    public void loadPage() {
        // The keyword is read at call time, so a search() made later does not change this request.
        String key = keyword;
        DialerShowCache.getInstance().searchShows(key, page, new ResultCallback<SearchPage>() {
            @Override
            public void onResult(SearchPage searchPage) {
                // Both indicators are finished whichever one started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                boolean isEmpty = false;
                // displayList is cleared only for page 1; later pages append to it.
                if (page == 1) {
                    displayList.clear();
                    // no results: show the empty item followed by the label lists
                    if (searchPage != null && (searchPage.getShow() == null || searchPage.getShow().size() == 0)) {
                        isEmpty = true;
                        cachedResults.clear();
                        // The user cannot pull again until search() re-enables these.
                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.setEnableLoadMore(false);
                        displayList.add(new EmptySearchItem());
                        if (searchPage.getLabellist() != null) {
                            displayList.addAll(searchPage.getLabellist());
                        }
                    }
                }

                if (isEmpty) {
                    // The adapter gets displayList itself, made of one type-1 empty item followed
                    // by type-2 label items, which the span lookup sets to full width.
                    resultAdapter.setList(displayList);
                } else {
                    // Load-more stays enabled only when the response reports a next page.
                    refreshLayout.setEnableLoadMore(searchPage != null && searchPage.isNextPage());
                    // The keyword, page and next-page flag are stored in the adapter so that
                    // tapping a result can pass them to the detail screen.
                    resultAdapter.setSearchState(keyword, page, searchPage != null && searchPage.isNextPage());
                    if (searchPage != null && searchPage.getShow() != null) {
                        displayList.addAll(searchPage.getShow());
                        // Page 1 replaces the adapter's data with this page's shows, and later
                        // pages append through addData.
                        if (page == 1) {
                            cachedResults.clear();
                            resultAdapter.setList(searchPage.getShow());
                        } else {
                            resultAdapter.addData(searchPage.getShow());
                        }

                        // Example: a first page of 20 shows followed by a second page of 20 leaves
                        // 40 entries here. The same list object is put into WeakCache again after
                        // each page.
                        cachedResults.addAll(searchPage.getShow());
                        WeakCache.getInstance().put("SEARCH_DATA", cachedResults);
                    }
                }

            }

            @Override
            public void error() {
                // A failed load-more steps page back; lists and adapter stay unchanged.
                if (page > 1) {
                    page--;
                }
                // The indicators are stopped even on failure, so the layout does not stay in a
                // loading state.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
