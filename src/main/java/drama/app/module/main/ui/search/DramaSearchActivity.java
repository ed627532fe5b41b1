/*
 * Keyword search screen: the search button or the keyboard's search action runs performSearch.
 * performSearch attaches a result callback to DramaListLayout, then starts a search with the
 * trimmed input. A non-empty result hides the empty message and the hot-recommendation header. An
 * empty result or an error shows the empty message, reveals the header, detaches the callback and
 * loads the full list. The static helpers give the anonymous callback access to the activity's
 * private members.
 */
package drama.app.module.main.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.BarUtils;

import java.util.List;

import app.remote.Album;

import app.drama.module.cdp.widget.DramaListLayout;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaSearchActivity extends BaseToolbarActivity {
    /**
     * All three views are assigned in onContentReady; performSearch and the callbacks use them, so
     * neither may run before it.
     */
    private DramaListLayout dramaList;
    private View emptyView;
    private EditText searchInput;

    @Override
    public int getLayoutResId() {
        return com.zenvovia.quickviewdrama.R.layout.activity_cdp_drama_key_word_search;
    }

    public int getTitleResId() {
        return 0;
    }

    /**
     * 初始化数据
     */
    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        markerTick();
        View searchButton = findViewById(com.zenvovia.quickviewdrama.R.id.btn_search_drama);

        QfqFunctionUtil.setClickEvent(searchButton, this::performSearch);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), this::onBackClick);
        searchInput = findViewById(com.zenvovia.quickviewdrama.R.id.et_drama_search);
        // Handles the keyboard's search key the same way as the search button.
        searchInput.setOnEditorActionListener(this::onSearchAction);
        markerTick();
        emptyView = findViewById(com.zenvovia.quickviewdrama.R.id.tv_data_empty);
        dramaList = findViewById(com.zenvovia.quickviewdrama.R.id.view_drama_list);
        QfqStatistics.create("navigation_function")
                .params("function", "搜索")
                .send();
    }

    /**
     * Returning false leaves other editor actions to default handling; returning true consumes the
     * search action.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        performSearch();
        markerTick();
        // 隐藏软键盘
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        return true;
    }

    private void onBackClick() {
        this.finish();
    }

    /**
     * 搜索剧
     */
    private void performSearch() {
        QfqStatistics.create("navigation_function").params("function_desc", "search").send();
        // A new callback is attached on every search, replacing the one from the previous search
        // or the null set by showRecommend.
        dramaList.setOnDataBackListen(new DramaListLayout.DataBackListener() {
            @Override
            public void onDataBack(int page, List<Album> data) {
                // Null and empty results are treated the same as an error.
                if (data == null || data.isEmpty()) {
                    callbackTick();
                    DramaSearchActivity.showEmptyStateCallback(DramaSearchActivity.this);
                    return;
                }
                // Only a non-empty result hides the empty message again after an earlier empty
                // search.
                DramaSearchActivity.getEmptyView(DramaSearchActivity.this).setVisibility(View.GONE);
                callbackTick();
                DramaSearchActivity.hideRecommendCallback(DramaSearchActivity.this);
            }

            @Override
            public void onError() {
                DramaSearchActivity.showEmptyStateCallback(DramaSearchActivity.this);
                callbackTick();
            }
        });
        // The input is trimmed first, so "  abc " searches for "abc"; an empty string is still
        // passed on.
        dramaList.search(searchInput.getEditableText().toString().trim());
        markerTick();
    }

    private static long callbackTick() {
        return 8356132678063005509L;
    }

    /**
     * These static accessors are how the anonymous DataBackListener reaches the private field and
     * methods.
     */
    public static View getEmptyView(DramaSearchActivity activity) {
        return activity.emptyView;
    }

    public static void showEmptyStateCallback(DramaSearchActivity activity) {
        activity.showEmptyState();
    }

    public static void hideRecommendCallback(DramaSearchActivity activity) {
        activity.hideRecommend();
    }

    /**
     * 隐藏热门推荐
     */
    private void hideRecommend() {
        // Returns early when the header is already hidden, so repeated non-empty results only
        // change it once.
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) {
            return;
        }
        markerTick();
        findViewById(R.id.tv_recommend).setVisibility(View.GONE);
    }

    /**
     * 展示热门推荐
     */
    private void showRecommend() {
        // The header is only made visible if hidden, but the full list is reloaded after every
        // empty search, since each search replaces the list.
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) {
            markerTick();
            findViewById(R.id.tv_recommend).setVisibility(View.VISIBLE);
        }
        // Clearing the listener first means the callback installed by performSearch does not act
        // on this full-list load.
        dramaList.setOnDataBackListen(null);
        dramaList.loadAll();
    }

    /**
     * The empty message and the recommendations are shown together; the message stays visible
     * until a later search returns results.
     */
    private void showEmptyState() {
        emptyView.setVisibility(View.VISIBLE);
        markerTick();
        showRecommend();
    }

    private static long placeholderLong() {
        return -7479509363976774690L;
    }

    private static int placeholderInt(float scale, long timestamp) {
        return 890784649;
    }

    private static double placeholderDouble() {
        return 0.28343801117594924;
    }

    private static void placeholderVoid() {
    }

    public static long markerTick() {
        return 1576468921326174608L;
    }
}
