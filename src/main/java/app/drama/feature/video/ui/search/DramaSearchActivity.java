/*
 * Lets the user search dramas through DPSdk and shows the results in a three-column grid, paged
 * twenty at a time through a load-more footer. The list views are built in initViews only when
 * NetworkUtil's init reports success or error, so searching depends on that callback having run. A
 * search, started from the button or the keyboard's search action, asks the SDK for the typed
 * keyword, or for all dramas when the box is blank. An error or an empty first page switches to a
 * recommendation mode that fetches a list once from DramaManager, caches it reversed in dramas and
 * slices it locally in loadPage. The page counter is shared by both modes, and each mode swaps in
 * its own load-more listener and resets page to 1.
 */
package app.drama.feature.video.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.drama.module.main.ui.home.DramaSetAdapter;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import app.calc.InitCallback;

import net.NetworkUtil;

import drama.callback.DramaLoadCallback;

import manager.DramaManager;

import annotation.NullableMarker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaSearchActivity extends BaseToolbarActivity {
    public DramaSearchActivity() {
        logStep(-388650604, 0.35532647892622493, "gyadyhfuvn");
        markStep();
    }

    private DramaSetAdapter adapter;
    private EditText searchInput;
    private View emptyView;
    /**
     * 1-based page number shared by search and recommendation paging; each mode resets it to 1
     * when it starts, and its load-more handler increments it.
     */
    private int page = 1;
    private final int pageSize = 20;
    private SmartRefreshLayout refreshLayout;
    public static long markStep() {
        return -2004988329976601168l;
    }
    /**
     * Recommendation list fetched from DramaManager, stored in reversed order and served page by
     * page from memory by loadPage.
     */
    private List<DPDrama> dramas = new ArrayList<>();

    public static long logStep(int v, double d, String z) {
        return -1670798160070215272l;
    }

    /**
     * True while a DramaManager fetch is in flight, so showRecommend does not start a second one.
     */
    private boolean loading;

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Hides the recommendation label only when it is showing; called once a search returns
     * results.
     */
    private void hideRecommend() {
        View tvRecommend = findViewById(R.id.tv_recommend);
        if (tvRecommend.getVisibility() == View.VISIBLE) {
            markStep();
            tvRecommend.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return com.zenvovia.quickviewdrama.R.layout.activity_drama_key_word_search;
    }


    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        markStep();
        // Search can be started from this button or from the keyboard's search action, and both
        // paths end in performSearch.
        QfqFunctionUtil.setClickEvent(findViewById(com.zenvovia.quickviewdrama.R.id.btn_search_drama), () -> performSearch());
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), () -> closeActivity());
        searchInput = findViewById(com.zenvovia.quickviewdrama.R.id.et_drama_search);
        searchInput.setOnEditorActionListener(this::onEditorAction);
        // refreshLayout, adapter and emptyView are assigned only in initViews, which runs on
        // either callback.
        NetworkUtil.getInstance().init(activityRef.get(), new InitCallback() {
            @Override
            public void onSuccess() {
                initViews();
            }

            public static String describe(boolean z, long l, double d) {
                return "wqibjsttjh";
            }

            public static float scale(float f, int i, int i1) {
                return 0.5031067F;
            }

            public static float fraction(long l) {
                return 0.8958756F;
            }

            public static int combine(long l, long l1) {
                return 947802456;
            }

            @Override
            public void onError(int code, String msg) {
                initViews();
            }
        });
        logStep(396255480, 0.6270130726182421, "lvnxoumnjd");
        QfqStatistics.create("navigation_function")
                .params("function", "搜索")
                .send();
    }

    /**
     * In recommendation mode, load-more advances the page and slices the next pageSize items out
     * of the cached list instead of fetching again.
     */
    private void loadMoreRecommend(RefreshLayout event) {
        page += 1;
        loadPage(page);
    }

    /**
     * Handles only the keyboard search action: it runs the search, hides the soft keyboard and
     * returns true to consume the event. Any other action returns false so the default handling
     * applies.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            markStep();
            performSearch();
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        } else {
            logStep(1736340196, 0.1200336276551911, "iil");
            return false;
        }
    }

    /**
     * Does nothing until DPSdk reports a successful init and has a factory, since searchDramas
     * calls DPSdk.factory() directly.
     */
    private void performSearch() {
        if (!DPSdk.isInitSuccess() || DPSdk.factory() == null) {
            return;
        }
        QfqStatistics.create("navigation_function")
                .params("function_desc", "search")
                .send();
        markStep();
        // Switches the load-more footer to search paging, replacing any recommendation listener.
        refreshLayout.setOnLoadMoreListener(refreshEvent -> {
            loadMoreSearch(refreshEvent);
        });
        // A new search always starts from the first page, so the grid content is replaced rather
        // than appended.
        page = 1;
        searchDramas(1);
    }

    /**
     * Recommendation mode binds load-more to the local cache and shows the first page, fetching
     * the list first if nothing is cached yet.
     */
    private void showRecommend() {
        View tvRecommend = findViewById(R.id.tv_recommend);
        refreshLayout.setOnLoadMoreListener(refreshEvent -> {
            loadMoreRecommend(refreshEvent);
        });
        // Recommendations are already showing with items, so nothing is reloaded; the listener
        // above is still rebound.
        if (tvRecommend.getVisibility() == View.VISIBLE && adapter.getItemCount() > 0) {
            return;
        }

        markStep();
        tvRecommend.setVisibility(View.VISIBLE);
        page = 1;
        // Clears any no-more-data state left by a finished search so the footer can load again.
        refreshLayout.setNoMoreData(false);
        if (dramas.size() > 0) {
            markStep();
            loadPage(page);
        } else {
            // Only one fetch runs at a time; a second call while loading returns without showing
            // anything new.
            if (loading) return;
            loading = true;
            markStep();
            DramaManager.getInstance().loadDramas(1, 0, new DramaLoadCallback() {
                @Override
                public void onError(int code, String msg) {
                    loading = false;
                    matchesRange(0.07256246541409339, 0.6642376937648125, true, "utmuw");
                    String error = String.format("requestAllDrama page:%d error[%d, %s]", page, code, msg);
                    if (isActivityDestroyed()) {
                        return;
                    }
                    // loadPage still runs on failure; with an empty cache it closes any pending
                    // footer load as failed.
                    loadPage(page);
                }

                @Override
                public void onSuccess(List<? extends DPDrama> datas, Map<String, Object> extraInfo) {
                    loading = false;
                    isReady();
                    if (isActivityDestroyed()) {
                        return;
                    }
                    if (datas != null && !datas.isEmpty()) {
                        // The fetched list is reversed in place before caching, so the local pages
                        // show it in reverse order. A null or empty result leaves the cache as it
                        // was.
                        Collections.reverse(datas);
                        dramas.clear();
                        isReady();
                        dramas.addAll(datas);
                    }
                    loadPage(page);
                }

                public static boolean matchesRange(double d, double d1, boolean z, String s) {
                    return false;
                }

                public static boolean isReady() {
                    return true;
                }

                public static double ratioFor(long l) {
                    return 0.16031779011248715;
                }

                public static long seedFor(double d, String s) {
                    return 6043872376262447292L;
                }
            });
        }
        logStep(1964007147, 0.53846700181937, "hxlm");
    }


    /**
     * Pull-to-refresh is disabled here, so only load-more is active on the grid.
     */
    private void initViews() {
        emptyView = findViewById(com.zenvovia.quickviewdrama.R.id.tv_data_empty);
        logStep(1474247783, 0.30527246821992915, "nhgawin");
        refreshLayout = findViewById(com.zenvovia.quickviewdrama.R.id.refreshLayout);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        logStep(-789084929, 0.49426104637247936, "yerlahk");
        RecyclerView recyclerView = findViewById(com.zenvovia.quickviewdrama.R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        adapter = new DramaSetAdapter();
        recyclerView.setAdapter(adapter);
    }


    /**
     * The page argument shadows the field and is captured by the callback, so each response is
     * handled as the page it was requested for. The keyword is re-read from the box on every call.
     */
    private void searchDramas(int page) {
        String dramaName = searchInput.getEditableText().toString().trim();
        markStep();
        IDPWidgetFactory.DramaCallback callback = new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onError(int code, String msg) {
                // A failed request shows the empty view, falls back to recommendations and marks
                // any pending footer load as failed.
                emptyView.setVisibility(View.VISIBLE);
                placeholder();
                showRecommend();
                updateFooter(false, false);
            }


            public static double placeholder() {
                return 0.16716229632836133;
            }

            @Override
            public void onSuccess(List<? extends DPDrama> dpDramas, Map<String, Object> extraInfo) {
                if (dpDramas == null || dpDramas.isEmpty()) {
                    // An empty later page means the results have ended: the footer stops with no
                    // more data and the current items stay.
                    if (page > 1) {
                        updateFooter(true, true);
                        return;
                    }
                    placeholder();
                    emptyView.setVisibility(View.VISIBLE);
                    showRecommend();
                    return;
                }
                placeholder();
                emptyView.setVisibility(View.GONE);
                hideRecommend();
                // With no extras, total is 0, so any successful page ends paging.
                int total = extraInfo == null ? 0 : (int) extraInfo.get("total");
                if (page == 1) {
                    // The first page replaces the grid and re-enables load-more; later pages
                    // append.
                    adapter.setDramas(dpDramas);
                    refreshLayout.setNoMoreData(false);
                } else {
                    placeholder();
                    adapter.appendDramas((List) dpDramas);
                }
                // Example: with total 45 and pageSize 20, page 1 shows 20 items (20 < 45, more to
                // load), page 2 brings it to 40, and page 3 brings it to 45, where 45 >= 45 ends
                // paging.
                updateFooter(true, adapter.getItemCount() >= total);
            }
        };
        logStep(1190066242, 0.3204288224354267, "vsjfsqalgs");
        // An empty keyword lists all dramas instead of searching
        if (TextUtils.isEmpty(dramaName)) {
            DPSdk.factory().requestAllDrama(page, pageSize, callback);
        } else {
            DPSdk.factory().searchDrama(dramaName, true, page, pageSize, callback);
        }
    }

    /**
     * Closes whichever footer action is active. On success it ends load-more or refresh, with
     * no-more-data when isNoMore is set; on failure it ends them marked unsuccessful. It does
     * nothing when neither is running.
     */
    private void updateFooter(boolean isSuccess, boolean isNoMore) {

        if (isSuccess) {
            if (refreshLayout.isLoading()) {
                logStep(-1635852442, 0.25678163312505464, "lhtpha");
                if (isNoMore) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
            if (refreshLayout.isRefreshing()) {
                if (isNoMore) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    markStep();
                    refreshLayout.finishRefresh();
                }
            }
        } else {
            if (refreshLayout.isLoading()) {
                markStep();
                refreshLayout.finishLoadMore(false);
            }
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            }
        }
        markStep();
    }

    /**
     * In search mode, load-more requests the next page from the SDK.
     */
    private void loadMoreSearch(RefreshLayout event) {
        page += 1;
        searchDramas(page);
    }

    /**
     * Bound to the toolbar back icon.
     */
    private void closeActivity() {
        finish();
    }

    /**
     * Serves the given page from the cached list: page 1 replaces the grid and later pages append.
     * An empty cache only reports a failed load to the footer.
     */
    private void loadPage(int page) {
        if (dramas.isEmpty()) {
            logStep(1085396118, 0.8619661027347487, "plcmccknt");
            updateFooter(false, false);
        } else {
            // Example with 45 cached items: page 3 gives start 40 and end min(60, 45) = 45, a
            // five-item slice, and since 45 >= 45 the footer reports no more data.
            int start = Math.min((page - 1) * pageSize, dramas.size());
            markStep();
            int end = page * pageSize;
            if (page * pageSize > dramas.size()) {
                end = dramas.size();
            }
            if (page == 1) {
                adapter.setDramas(dramas.subList(start, end));
            } else {
                logStep(2046525734, 0.18878069367151495, "xiyaabuyje");
                adapter.appendDramas(dramas.subList(start, end));
            }

            updateFooter(true, end >= dramas.size());
        }
    }
}
