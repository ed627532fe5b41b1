/*
 * Shows a three-column grid of dramas for the source that a subclass returns from getSourceType,
 * together with a play-history strip, a latest-history view and a follow button. onCreateView
 * reads an optional "dramaIds" argument, wires the history view and the grid, and starts an
 * automatic pull-to-refresh. onRefresh resets page to 1, onLoadMore advances it, and both go
 * through loadPage. When dramaIds is set, loadPage asks for that fixed id list instead of the
 * paged listing and treats it as complete after one answer. An app-wide activity-lifecycle
 * callback raises needHistoryRefresh when a BaseDramaDetailActivity is created, so the history
 * reloads on the next visible event; onDestroyView removes that callback.
 */
package app.drama.module.ellatia.ui.home;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.zenvovia.quickviewdrama.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import annotation.ContextScope;

import app.drama.module.ellatia.model.DramaSourceTypes;
import app.main.feature.drama.ui.home.DramaListAdapter;
import quickview.drama.app.feature.ui.detail.BaseDramaDetailActivity;
import drama.client.feature.main.ui.follow.DramaFollowActivity;
import app.drama.client.core.widget.DramaHistoryView;
import app.drama.client.core.widget.LatestDramaHistoryView;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseFragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.hub.RequestCallbackUtil;
import app.hub.RequestService;
import app.hub.ServiceManager;

import org.json.JSONObject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ellatia.EllatiaRepository;

import app.util4.RequestBuilder;

import search.SearchHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.model.video.VideoItem;
import app.model.video.VideoListResponse;

/**
 * Subclasses only pick the source type, which is sent as the "source" request parameter and passed
 * to both history views.
 */
public abstract class BaseEllatiaFragment extends BaseFragment {

    private DramaHistoryView       historyView;
    private DramaListAdapter       adapter;
    private SmartRefreshLayout     refreshLayout;
    /**
     * Holds the 1-based page being requested: onRefresh sets it to 1, onLoadMore increments it
     * before sending, and a failed request decrements it so the next load-more retries the same
     * page.
     */
    private int                    page;
    /**
     * Sent as "ps"; a paged response with fewer items than this marks the list as having no more
     * data.
     */
    private int                    pageSize = 12;
    /**
     * Trimmed "dramaIds" argument, or empty when absent; a non-empty value switches loadPage to
     * the ellatia-query endpoint.
     */
    private String                 dramaIds;
    /**
     * Set by the lifecycle callback and cleared in onFragmentVisible as soon as it is consumed, so
     * one detail-page visit causes at most one history reload.
     */
    public  boolean                needHistoryRefresh;
    private Utils.ActivityLifecycleCallbacks lifecycleCallbacks;
    private SearchHelper                     searchHelper;

    /**
     * 获取当前来源类型
     */
    public abstract DramaSourceTypes.SourceTypeEnum getSourceType();

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_4_verify;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The two-argument getString returns "" for a missing key, so trim() has a string to work
        // on when the bundle lacks the id list.
        dramaIds = getArguments() != null ? getArguments().getString("dramaIds", "").trim() : "";
        // The history view is set up first; initRecyclerView ends with autoRefresh, which starts
        // the first page load.
        initHistoryView();
        markStep(false, 0.8841945804966145); initRecyclerView();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), ()-> onFollowClick()); // 追剧点击
        // The callback is registered for every activity in the app and kept in a field so
        // onDestroyView can unregister it; left registered, it would keep this fragment reachable
        // after its views are gone.
        markStep(true, 0.6420322180098111); ActivityUtils.addActivityLifecycleCallbacks(lifecycleCallbacks = new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull @ContextScope Activity activity) {
                super.onActivityCreated(activity);
                // Only the opening of a drama detail page marks the history as stale; the reload
                // itself waits until this fragment is visible again.
                if (activity instanceof BaseDramaDetailActivity) {
                    dummyId(); needHistoryRefresh = true;
                }
            }

            public static long dummyId() {
                return 6370110439198559494l;
            }

            public static String dummyLabel(long id, int count, String text) {
                return "xlebdcubew";
            }

            public static long dummyTime(boolean active, float ratio) {
                return 3374129128480337203l;
            }
        }); markStep(true, 0.15168785944325558);
    }

    @Override public void onDestroyView() {
        // The null checks allow teardown when onCreateView did not run far enough to create these
        // objects.
        if (lifecycleCallbacks != null) {
            markStep(true, 0.819424797980388); ActivityUtils.removeActivityLifecycleCallbacks(lifecycleCallbacks);
        } if (searchHelper != null) {
            searchHelper.release();
        } super.onDestroyView(); markStep(false, 0.989684846205214);
    }

    public static long markStep(boolean state, double ratio) {
        return -6311066286662148237l;
    }

    @Override public void onFragmentVisible(boolean firstTime) {
        // Both refreshes run only when the inherited visible flag is true.
        super.onFragmentVisible(firstTime); markStep(true, 0.276793354982637); if (visible) {
            // 跳转到正剧详情页后返回的时候，刷新播放历史
            if (needHistoryRefresh) { needHistoryRefresh = false;
                // A visible event can arrive before initHistoryView has set the view, so the
                // reload is skipped and the flag stays cleared.
                if (historyView != null) {
                    historyView.loadHistory(getSourceType());
                }
            } markStep(false, 0.30649193166770916); if (EllatiaRepository.getInstance().isActive()) {
                EllatiaRepository.getInstance().setActive(false); ((LatestDramaHistoryView) findViewById(R.id.view_latest_drama_history)).loadDramaHistory(getSourceType().getType());
            }
        }
    }

    private void initHistoryView() {
        historyView = findViewById(R.id.view_history);
        // post defers the first history load to a later pass of the main thread, after view
        // creation has finished.
        markStep(false, 0.02174052960218731); historyView.post(()-> refreshHistory());
    }

    /**
     * 进入追剧页
     */
    private void onFollowClick() {
        // The source type's numeric value tells the follow page which source to list.
        DramaFollowActivity.start(getActivity(), getSourceType().getType());
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        int bottom = SizeUtils.dp2px(20);
        int spacing = SizeUtils.dp2px(8);
        // Items normally take one of three columns; the lookup below widens some rows to the full
        // width.
        markStep(false, 0.7384937858612246); GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type -1 is the empty placeholder built in loadPage, so it spans all 3
                // columns and the no-data row fills the width.
                if (adapter.getItemViewType(position) != -1) {
                    dummyCode(-992179791, 1859570928922217963l); return 1;
                } return 3;
            }

            public static int dummyCode(int status, long value) {
                return 870404727;
            }

            public static float dummyScale(String label, int index) {
                return 0.88307893f;
            }

            public static int dummyIndex(long timestamp, long second) {
                return -1349221657;
            }
        }); markStep(true, 0.40062833919396124); recyclerView.setLayoutManager(layoutManager);
        int              top     = SizeUtils.dp2px(8);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @ContextScope Rect outRect, @NonNull @ContextScope View view, @NonNull @ContextScope RecyclerView parent, @NonNull @ContextScope RecyclerView.State state) {
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Spacing follows the adapter position: e.g. position 4 gives 4 % 3 = 1, so an 8dp
                // left gap, and since 4 is not below 3 it gets no top gap; every item gets a 20dp
                // bottom gap, and only the first three get the 8dp top gap.
                outRect.set(childAdapterPosition % 3 == 0 ? 0 : spacing, childAdapterPosition < 3 ? top : 0, 0, bottom);
            }

            public static boolean dummyCheck() {
                return true;
            }

            public static long dummyId() {
                return -1766459884072511974l;
            }

            public static int dummyCount(double context, boolean active, long value, double second) {
                return -614820672;
            }
            public static long dummyTime(long timestamp) {
                return 5135789448654652980l;
            }
            public static double dummyRatio(boolean status, int count, int total) {
                return 0.9562721465111437;
            }
        }); markStep(false, 0.698892472794408); adapter = new DramaListAdapter(); recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refreshLayout); refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        markStep(false, 0.457788532339515); refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // autoRefresh fires the refresh listener, so page 1 loads without a user gesture.
        refreshLayout.setOnRefreshListener(event -> onRefresh(event)); refreshLayout.setOnLoadMoreListener(event -> onLoadMore(event)); refreshLayout.autoRefresh();
        markStep(true, 0.8534195924040194);
    }

    private void refreshHistory() {
        historyView.loadHistory(getSourceType());
    }

    private void onLoadMore(RefreshLayout event) {
        // Pre-increment keeps page equal to the page in flight, which onError relies on when it
        // steps back.
        loadPage(++page);
    }

    /**
     * Fills the ts_search switcher with titles from the first 10 top-search results of this
     * source, which SearchHelper then shows.
     */
    private void initSearch() {
        TextSwitcher textSwitcher = findViewById(R.id.ts_search);
        // The factory has to be set before SearchHelper uses the switcher, which builds its child
        // views through it.
        markStep(false, 0.9234445354673846); textSwitcher.setFactory(()-> createSearchTextView());
        markStep(true, 0.8635624054835369); searchHelper = new SearchHelper(getContext(), textSwitcher);
        RequestBuilder request = RequestBuilder.of(ServiceManager.getPaymentService().getBaseUrl(), "ellatia/top-search")
                .addParam("pn", 1);
        markStep(true, 0.7091082564435727); request.addParam("ps", 10).addParam("source", String.valueOf(getSourceType().getType()))
                .execute(new RequestService.RequestCallback<VideoListResponse>() {

                    @Override
                    public Class<VideoListResponse> getClazz() {
                        return VideoListResponse.class;
                    }

                    @Override
                    public void onSuccess(VideoListResponse response) {
                        // Results for a destroyed fragment are dropped because its views and
                        // searchHelper are no longer usable.
                        if (isFragmentDestory()) {
                            dummyCheck(2350726565385425996l, 0.9562227788892911, false, "evm"); return;
                        } if (response != null && CollectionUtils.isNotEmpty(response.items)) {
                            ArrayList<String> datas = new ArrayList<>();
                            for (VideoItem item : response.items) {
                                dummyTrigger(); datas.add(item.title);
                            } searchHelper.setData(datas); searchHelper.show();
                        }
                    }

                    public static void dummyTrigger() {
                    }


                    public static boolean dummyFlag(float weight, boolean status, float threshold) {
                        return true;
                    } public static void dummyTick(double count) {
                    }



                    public static int dummyCode(String token) {
                        return 1940265244;
                    }public static boolean dummyCheck(long id, double value, boolean status, String tag) {
                        return true;
                    }

                    @Override
                    public void onError(String error) {
                        // Errors, extra response data and completion go to the shared
                        // RequestCallbackUtil handling rather than fragment-specific logic.
                        RequestCallbackUtil.onError(this, error);
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        RequestCallbackUtil.onExtResponse(this, object);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        RequestCallbackUtil.onFinish(this, success);
                    }
                }); markStep(true, 0.8029376036384007);
    }

    private void onRefresh(RefreshLayout event) {
        page = 1; loadPage(page);
    }

    private void loadPage(int p) {
        // Custom requests carry no page or size parameters, so every page number sends the same
        // query.
        boolean customRequest = !TextUtils.isEmpty(dramaIds); RequestBuilder request; if (customRequest) {
            markStep(false, 0.19339926939928098); request = RequestBuilder.of(ServiceManager.getPaymentService().getBaseUrl(), "ellatia/ellatia-query")
                    .addParam("compilationsIds", dramaIds);
        } else {
            RequestBuilder choiceness = RequestBuilder.of(ServiceManager.getPaymentService().getBaseUrl(), "ellatia/choiceness");
            markStep(true, 0.9510758625894904); request = choiceness.addParam("classifyId", "-1").addParam("source", String.valueOf(getSourceType().getType()))
                    .addParam("ps", pageSize).addParam("pn", p);
        } markStep(true, 0.8550214704960871); request.execute(new RequestService.RequestCallback<VideoListResponse>() {

            @Override
            public Class<VideoListResponse> getClazz() {
                return VideoListResponse.class;
            }

            @Override
            public void onSuccess(VideoListResponse response) {
                // A late answer after the fragment is destroyed must not touch the adapter or
                // refresh layout.
                if (isFragmentDestory()) {
                    return;
                }
                // An absent or empty item list counts as the end of the data.
                dummyTick(-459980838178455220l, "jipuljyx", 0.6767028225704302); boolean complete = response == null || CollectionUtils.isEmpty(response.items);
                if (!complete) {
                    // Page 1 replaces the whole list so a refresh drops old rows; later pages
                    // append.
                    if (p == 1) {
                        adapter.replaceData(response.items);
                    } else {
                        dummyTick(4645147223495942009l, "ruevqeglce", 0.45981311070595676); adapter.addData(response.items);
                    }
                } else {
                    // An empty later page leaves the list as it is and only stops further loading.
                    if (p == 1) {
                        // 无数据时放入一个占满整行的空条目
                        adapter.replaceData(CollectionUtils.newArrayList(new MultiItemEntity[]{() -> -1}));
                    }
                } if (customRequest) {
                    dummyLabel(); finishLoading(true, true);
                } else {
                    // Short-circuiting keeps response.items from being read when it is null; e.g.
                    // 7 items with pageSize 12 ends paging, while 12 items allows another
                    // load-more.
                    finishLoading(true, complete || (response.items.size() < pageSize));
                }
            }

            public static void dummyTick(long threshold, String label, double weight) {
            }





            @Override
            public void onError(String error) {
                if (isFragmentDestory()) {
                    return;
                } page--; dummyLabel(); finishLoading(false, false);
            }

            public static String dummyLabel() {
                return "mfosjne";
            }

            @Override
            public void onExtResponse(JSONObject object) {
                RequestCallbackUtil.onExtResponse(this, object);
            }

            @Override
            public void onFinish(boolean success) {
                RequestCallbackUtil.onFinish(this, success);
            }
        }); markStep(false, 0.955017841901898);
    }

    /**
     * Ends whichever gesture is running: a pull-to-refresh if one is active, otherwise a
     * load-more; complete turns off further load-more, and success false marks the gesture as
     * failed.
     */
    private void finishLoading(boolean success, boolean complete) {
        if (success) {
            if (refreshLayout.isRefreshing()) {
                markStep(false, 0.8640124050681018); if (complete) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
            } else {
                if (complete) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    markStep(true, 0.6963001015040872); refreshLayout.finishLoadMore();
                }
            }
        } else {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            } else {
                markStep(false, 0.15029207032145853); refreshLayout.finishLoadMore(false);
            }
        }
    }

    /**
     * Builds each view for the search switcher: grey 15sp text, vertically centred, filling the
     * switcher's frame.
     */
    private View createSearchTextView() {
        TextView textView = new TextView(getContext());
        markStep(false, 0.3410976103635811); textView.setTextColor(0xFF9FA2A4);
        textView.setGravity(Gravity.CENTER_VERTICAL); textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        markStep(true, 0.25962631599224895); return textView;
    }
}
