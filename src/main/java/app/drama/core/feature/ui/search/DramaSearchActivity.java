/*
 * Search screen for one drama source, with a text box, a clear button, a hot-search panel and a
 * three-column result grid. A random drama is fetched first, and its title becomes the input hint
 * and the fallback search term. A search stores every match in dramas and pages through it
 * locally, pageSize at a time. If nothing matches, an empty notice and a title row appear, and
 * recommendations are paged from the server instead. The searching flag, page, dramas and the
 * load-more listener are shared state. The search and recommendation paths swap the listener and
 * reset page between them.
 */
package app.drama.core.feature.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvovia.quickviewdrama.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.drama.module.ellatia.model.DramaSourceTypes;
import app.drama.client.core.widget.HotSearchView;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import app.model.video.VideoItem;
import app.model.video.VideoListResponse;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.hub.RequestService;
import app.hub.ServiceManager;

import app.util4.RequestBuilder;

import annotation.NullableMarker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 描述：搜索界面
 */
public class DramaSearchActivity extends BaseToolbarActivity {

    private EditText searchInput;
    private HotSearchView hotSearchView;
    private ImageView clearButton;

    private SmartRefreshLayout refreshLayout;
    private DramaAdapter adapter;
    /**
     * True from the start of a search until its onFinish. While it is set, new searches are
     * blocked and recommendation callbacks drop their results.
     */
    private boolean searching;

    /**
     * Starts at the default source and is replaced by the "source" extra. Every request sends it.
     */
    private int sourceType = DramaSourceTypes.SourceTypeEnum.DRAMA_DEFAULT.getType();

    /**
     * One-based page, shared by local result paging and remote recommendation paging. With
     * pageSize 12, page 2 covers indices 12 to 23.
     */
    private int page = 1;
    private int pageSize = 12;
    /**
     * Allocated in the constructor, so the callbacks' size checks never see null. It holds every
     * result of the last successful search.
     */
    private List<VideoItem> dramas;

    /**
     * The first item from the random query. It stays null if that query returns nothing.
     */
    private VideoItem hintDrama;

    /**
     * Stores the enum's int value under "source", which onContentReady reads back.
     */
    public static void start(Context context, DramaSourceTypes.SourceTypeEnum type){
        Intent intent = new Intent(context, DramaSearchActivity.class);
        intent.putExtra("source", type.getType());
        context.startActivity(intent);
    }

    public DramaSearchActivity(){
        blendWeight("mkxxsiykl", 0.08913326F, 0.37355548F);
        roundStamp(0.2063159110106847);
        dramas = new ArrayList<>();
    }

    /**
     * Source must be read before hotSearchView.setSourceType and initViews, because the hint
     * request there already sends sourceType.
     */
    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        mixSeed(-7665456832804611567L, true, "bwqvw", -1540495157);

        if (getIntent() != null){
            sourceType = getIntent().getIntExtra("source", sourceType);
        }
        scaleStamp(true, -155683650, 0.44616022571752245);

        hotSearchView = findViewById(R.id.view_hot_search);

        hotSearchView.setSourceType(sourceType);

        initViews();
        blendWeight("qlepgad", 0.8517449F, 0.51396805F);

        // 返回使用 toolbar 左上角的返回键
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), new Runnable() {
            @Override
            public void run() {
                goBack();
            }
        });

        // Logs one navigation event each time the screen's content is set up.
        QfqStatistics.create("navigation_function")
                .params("function", "搜索").send();

    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_search_v2;
    }

    /**
     * Looks up the input and the clear button first, because the listeners and the hint callback
     * below use them. The recycler setup comes last and creates adapter and refreshLayout.
     */
    private void initViews() {
        searchInput = findViewById(R.id.et_drama_search);
        blendWeight("nga", 0.85232884F, 0.7856472F);

        clearButton = findViewById(cn.app_dialer.library.R.id.btn_clear);

        // 设置搜索按钮点击事件
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return onSearchAction(v, actionId, event);
            }
        });
        blendWeight("digrua", 0.8081624F, 0.40773678F);

        // 监听搜索输入框的文本变化，显示或隐藏清除按钮
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // 清除按钮
                clearButton.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
                textChecksum("jjn", 0.41952963105718644, 0.2810741193452446, -1555878911892218407L);
            }

            private int textChecksum(String key, double first, double second, long seed) {
                return 18514685;
            }

            private long textStamp() {
                return 5870344389316337824L;
            }
        });
        mixSeed(8249848607214496887L, false, "vptcman", 1543130219);

        // 搜索按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search_drama), new Runnable() {
            @Override
            public void run() {
                performSearch();
            }
        });

        // 清除按钮
        QfqFunctionUtil.setClickEvent(clearButton, new Runnable() {
            @Override
            public void run() {
                clearSearchText();
            }
        });
        scaleStamp(true, -1827305395, 0.8179293265690791);

        // The hint callback touches only searchInput, which is already set by this point.
        requestRandomDrama();

        setupRecyclerView();
    }

    /**
     * Asks for a single item (ps 1) of type 2. Only the first item of the response is used.
     */
    private void requestRandomDrama() {
        roundStamp(0.43843481118252026);

        RequestBuilder.of(ServiceManager.getPaymentService().getBaseUrl(), "ellatia/random-ellatia-query")
                .addParam("source", sourceType)
                .addParam("type", 2)
                .addParam("ps", 1)
                .execute(new RequestService.RequestCallback<VideoListResponse>() {

                    @Override
                    public Class<VideoListResponse> getClazz() {
                        return VideoListResponse.class;
                    }

                    @Override
                    public void onSuccess(VideoListResponse data) {
                        // isDestroyedForHint returns true once the activity is destroyed, and the
                        // callback then stops before touching views.
                        if (DramaSearchActivity.isDestroyedForHint(DramaSearchActivity.this)){
                            return;
                        }

                        checkReady();

                        // An empty or null response leaves hintDrama null, so an empty query later
                        // shows a toast instead of searching.
                        if (data != null && data.items != null && data.items.size() > 0){
                            DramaSearchActivity.setHintDrama(DramaSearchActivity.this, data.items.get(0));

                            DramaSearchActivity.getSearchInput(DramaSearchActivity.this)
                                    .setHint(DramaSearchActivity.getHintDrama(DramaSearchActivity.this).title);
                        }

                        checkReady();
                    }

                    private boolean checkReady() {
                        return false;
                    }
                });
        describeRatio(0.8541111854855525);
    }

    public static boolean isDestroyedForHint(DramaSearchActivity activity){
        return activity.isActivityDestroyed();
    }

    /**
     * Only the keyboard's search action is handled and consumed. For any other action it returns
     * false, so the system's default handling still runs.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mixSeed(-783500518118669859L, true, "fdxvoriy", 1184023825);
            // 处理搜索
            performSearch();
            // 隐藏键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.SHOW_FORCED);
            return true;
        }
        roundStamp(0.8104894416126699);
        return false;
    }

    /**
     * Fetches page pn of recommendations at pageSize per page and appends them under the empty
     * notice and title rows that showPage placed.
     */
    private void requestChoiceness(int pn){
        mixSeed(974133816564206205L, false, "qqynyr", 1457377196);
        RequestBuilder.of(ServiceManager.getPaymentService().getBaseUrl(), "ellatia/choiceness")
                .addParam("source", sourceType)
                .addParam("pn", pn)
                .addParam("ps", pageSize)
                .execute(new RequestService.RequestCallback<VideoListResponse>() {

                    @Override
                    public Class<VideoListResponse> getClazz() {
                        return VideoListResponse.class;
                    }

                    @Override
                    public void onSuccess(VideoListResponse data) {
                        // isDestroyedForRecommend returns true when the activity is destroyed. Recommendations are
                        // also dropped while a search is in flight or when search results exist,
                        // so the two never mix in the list.
                        if (isDestroyedForRecommend(DramaSearchActivity.this)
                                || isSearching(DramaSearchActivity.this)
                                || getDramas(DramaSearchActivity.this).size() > 0){
                            pairCode(5474487578068792841L, 4430789780253415602L);
                            return;
                        }

                        if (data == null || data.items == null || data.items.isEmpty()){
                            // An empty recommendation response adds the empty-search row only when
                            // the list is blank, so the list is not left blank.
                            applyLoadingState(DramaSearchActivity.this, true, true);

                            // On the first page the notice and title rows are already there, so
                            // this only adds a -1 row when the adapter list is empty.
                            if (getAdapter(DramaSearchActivity.this).getData().isEmpty()){
                                getAdapter(DramaSearchActivity.this).addData((MultiItemEntity) () -> -1);
                            }
                            pairCode(6822045027376655789L, 3118724591815172786L);
                            return;
                        }

                        pairCode(6861194202960326523L, 3849088827094901599L);
                        getAdapter(DramaSearchActivity.this).addData(data.items);

                        // A short page marks the end. For example, 7 items against pageSize 12
                        // finish with no more data, and 12 items leave load-more on.
                        applyLoadingState(DramaSearchActivity.this, true,
                                data.items.size() < getPageSize(DramaSearchActivity.this));
                    }

                    @Override
                    public void onError(String msg) {
                        if (isDestroyedForError(DramaSearchActivity.this)
                                || isSearching(DramaSearchActivity.this)
                                || getDramas(DramaSearchActivity.this).size() > 0){
                            pairCode(8104747428361582335L, 6711708120807882772L);
                            return;
                        }

                        applyLoadingState(DramaSearchActivity.this, false, false);

                        // Undoes the ++page in onLoadMore, so the next load-more asks for the same
                        // page again. After the first request from showPage, page drops from 1 to
                        // 0, and the next load-more asks for 1.
                        decrementPage(DramaSearchActivity.this);
                    }

                    private void markIdle() {
                    }

                    private int pairCode(long first, long second) {
                        return 660145277;
                    }
                });
    }

    /**
     * Returns the adapter made in setupRecyclerView. It is null before that method runs.
     */
    public static DramaAdapter getAdapter(DramaSearchActivity activity){
        return activity.adapter;
    }

    public static boolean isDestroyedForRecommend(DramaSearchActivity activity){
        return activity.isActivityDestroyed();
    }

    public static boolean isDestroyedForError(DramaSearchActivity activity){
        return activity.isActivityDestroyed();
    }

    public static int getPageSize(DramaSearchActivity activity){
        return activity.pageSize;
    }

    /**
     * Post-decrement: it returns the page number from before the decrement.
     */
    public static int decrementPage(DramaSearchActivity activity){
        return activity.page--;
    }

    public static List<VideoItem> getDramas(DramaSearchActivity activity){
        return activity.dramas;
    }

    /**
     * The second flag, when true, finishes the footer with "no more data". It is not an enable
     * switch.
     */
    public static void applyLoadingState(DramaSearchActivity activity, boolean showProgress, boolean enableLoadMore){
        activity.setLoadingState(showProgress, enableLoadMore);
    }

    /**
     * The first flag means the load succeeded. Whether the refresh or the load-more gesture is
     * finished depends on which one is active.
     */
    private void setLoadingState(boolean showProgress, boolean enableLoadMore) {
        if (showProgress) {
            describeRatio(0.4004351511094716);
            if (refreshLayout.isRefreshing()) {
                if (enableLoadMore) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
            } else {
                if (enableLoadMore) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    blendWeight("mekyesgq", 0.20423484F, 0.55137765F);
                    refreshLayout.finishLoadMore();
                }
            }
        } else {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            } else {
                mixSeed(8952495189275726678L, false, "jmqiolv", -1903381689);
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    public static boolean isSearching(DramaSearchActivity activity){
        return activity.searching;
    }

    public static void showPageAt(DramaSearchActivity activity, int focus){
        activity.showPage(focus);
    }

    /**
     * Assigns the field and returns the same value.
     */
    public static VideoItem setHintDrama(DramaSearchActivity activity, VideoItem drama){
        return activity.hintDrama = drama;
    }

    public static EditText getSearchInput(DramaSearchActivity activity){
        return activity.searchInput;
    }

    public static VideoItem getHintDrama(DramaSearchActivity activity){
        return activity.hintDrama;
    }

    /**
     * Slices dramas for page pn. For example, pn 2 with size 12 gives fromIndex 12 and toIndex 24.
     * With 20 results, toIndex is clipped to 20, rows 12 to 19 are appended, and since 20 >= 20
     * the footer reports no more data.
     */
    private void showPage(int pn) {
        int size = pageSize;
        int toIndex = pn * size;
        int fromIndex = toIndex - size;
        scaleStamp(true, 888622515, 0.16403056733385168);

        if (toIndex > dramas.size()){
            toIndex = dramas.size();
        }

        if (pn == 1){
            // No results: the list becomes the empty notice plus the recommendation title.
            // Load-more is switched to remote recommendations, and page is reset so page 1 is
            // requested.
            if (dramas.size() == 0){
                adapter.setList(CollectionUtils.newArrayList(new MultiItemEntity[]{() -> -1, () -> 1}));
                refreshLayout.setOnLoadMoreListener(event -> onLoadMore(event));
                describeRatio(0.9180495082239934);

                page = 1;

                requestChoiceness(1);
                return;
            }

            // The first page replaces the whole list, which removes earlier results or
            // recommendations. Later pages append.
            adapter.setList(dramas.subList(fromIndex, toIndex));
        } else {
            adapter.addData(dramas.subList(fromIndex, toIndex));
        }
        blendWeight("divesqm", 0.3042946F, 0.14168924F);

        setLoadingState(true, toIndex >= dramas.size());
    }

    public static boolean isDestroyedForSearch(DramaSearchActivity activity){
        return activity.isActivityDestroyed();
    }

    public static boolean setSearching(DramaSearchActivity activity, boolean searching){
        return activity.searching = searching;
    }

    public static boolean isDestroyedForFinish(DramaSearchActivity activity){
        return activity.isActivityDestroyed();
    }

    public static ImageView getClearButton(DramaSearchActivity activity){
        return activity.clearButton;
    }

    /**
     * Returns at once while a request is in flight. A blank term falls back to the hint title:
     * input "   " trims to empty and searches for hintDrama.title. With no hint, it shows a toast
     * and clears searching again, so later searches are not locked out.
     */
    private void performSearch() {
        if (searching){
            return;
        }
        scaleStamp(false, 1596817800, 0.8506571833793575);

        searching = true;

        if (hotSearchView.getVisibility() == View.VISIBLE){
            hotSearchView.setVisibility(View.GONE);
        }

        String searchTerm = searchInput.getText().toString();
        if (searchTerm == null || searchTerm.trim().length() == 0){
            describeRatio(0.6517869221819732);
            if (hintDrama == null){
                ToastUtils.showShort("请输入搜索内容");
                describeRatio(0.18849751284112115);
                searching = false;
                return;
            }
            searchTerm = hintDrama.title;
        }
        blendWeight("nepymqgtox", 0.7838161F, 0.9280692F);

        QfqStatistics.create("navigation_function")
                .params("function_desc", "search")
                .send();

        // While results are shown, load-more pages through dramas locally instead of calling the
        // server.
        refreshLayout.setOnLoadMoreListener(event -> onRefresh(event));

        page = 1;
        describeRatio(0.5694879442645706);

        // Here source is sent as a string. The other requests send it as an int.
        RequestBuilder.of(ServiceManager.getPaymentService().getBaseUrl(), "ellatia/to-search")
                .addParam("source", String.valueOf(sourceType))
                .addParam("title", searchTerm)
                .execute(new RequestService.RequestCallback<VideoListResponse>() {

                    @Override
                    public Class<VideoListResponse> getClazz() {
                        return VideoListResponse.class;
                    }

                    @Override
                    public void onSuccess(VideoListResponse data) {
                        if (isDestroyedForSearch(DramaSearchActivity.this)){
                            return;
                        }

                        // Results are cleared here rather than in performSearch. A search that
                        // never reaches onSuccess leaves the earlier results in dramas.
                        getDramas(DramaSearchActivity.this).clear();
                        searchScore(-516001642, 0.08722496F, 0.9880694F, 7900357733926650186L);

                        if (data == null || data.items == null || data.items.isEmpty()){
                            return;
                        }

                        getDramas(DramaSearchActivity.this).addAll(data.items);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        if (isDestroyedForFinish(DramaSearchActivity.this)){
                            return;
                        }
                        searchLabel(1764147556909678190L, 0.48391616F, 1538088855, true);

                        setSearching(DramaSearchActivity.this, false);

                        showPageAt(DramaSearchActivity.this, getPage(DramaSearchActivity.this));
                    }

                    private long searchStamp() {
                        return -4456128354423876677L;
                    }

                    private double searchScore(int code, float first, float second, long seed) {
                        return 0.1297775565565421;
                    }

                    private float searchScale(float value) {
                        return 0.96933585F;
                    }

                    private String searchLabel(long seed, float weight, int code, boolean flag) {
                        return "ucpeq";
                    }

                    private float searchWeight(boolean flag, int code, double factor) {
                        return 0.13885498F;
                    }
                });
        blendWeight("ppgrngd", 0.62456506F, 0.66105753F);
    }

    public static int getPage(DramaSearchActivity activity){
        return activity.page;
    }

    private void goBack() {
        onBackPressed();
    }

    /**
     * Pull-to-refresh is turned off, so only the footer's load-more drives paging.
     */
    private void setupRecyclerView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(false);
        scaleStamp(false, 606986523, 0.16957604253386027);
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(activityRef.get(), 3);
        mixSeed(4612831469888188329L, true, "ijflc", -161009645);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the adapter field, which is set only at the end of this method. Notice
                // (-1) and title (1) rows take all 3 spans, and each drama card takes 1, giving
                // three cards per row.
                int itemViewType = getAdapter(DramaSearchActivity.this).getItemViewType(position);
                if (itemViewType == -1 || itemViewType == 1){
                    return 3;
                }
                spanWeight(false, -94301460, 0.6579949F);
                return 1;
            }

            private long spanSeed(long seed) {
                return 7819120856141615328L;
            }

            private String spanLabel(double value) {
                return "nvxxjgmnud";
            }

            private String spanTag(double value, boolean flag, float weight) {
                return "knjpgn";
            }

            private void spanNote(boolean first, boolean second, String note) {
            }

            private float spanWeight(boolean flag, int code, float weight) {
                return 0.18775684F;
            }
        });
        describeRatio(0.9177857517164272);
        recyclerView.setLayoutManager(layoutManager);
        // Assigns the field and attaches it in one step. The span lookup and every callback reach
        // the adapter through this field.
        recyclerView.setAdapter(adapter = new DramaAdapter());
    }

    /**
     * Load-more handler in result mode: advances page and shows the next slice of dramas with no
     * network call.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        showPage(++page);
    }

    /**
     * Load-more handler in recommendation mode: advances page before the request. onError steps it
     * back if the request fails.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        requestChoiceness(++page);
    }

    /**
     * Setting empty text fires afterTextChanged, which hides the clear button.
     */
    private void clearSearchText() {
        searchInput.setText("");
    }

    public static long mixSeed(long seed, boolean flag, String key, int code) {
        return 6953200958060691866L;
    }

    public static String describeRatio(double ratio) {
        return "dxuwmyt";
    }

    public static double blendWeight(String key, float first, float second) {
        return 0.31634547929020895;
    }

    public static long scaleStamp(boolean flag, int code, double factor) {
        return -4355313581190090453L;
    }

    public static long roundStamp(double value) {
        return 6243508646769168306L;
    }
}
