/*
 * Home tab fragment for dramas. onCreateView subscribes to DramaManager config updates, which
 * supply an optional theatrical id. loadContent runs only once the DPSdk has initialized; it then
 * loads watch history, sets up a three-column drama grid, watches for the detail activity being
 * created, and wires the tab buttons. When the fragment becomes visible again, it reloads history
 * after a detail page was opened and reloads the latest-history view when DramaManager asks for
 * it. The first drama id from each non-empty list load enables the follow tab. onDestroyView
 * unregisters both listeners.
 */
package app.drama.module.main.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.zenvovia.quickviewdrama.R;

import java.util.List;

import drama.client.feature.main.ui.follow.DramaFollowListActivity;
import quickview.drama.app.feature.ui.detail.DramaDetailActivity;
import app.drama.module.ellatia.model.DramaSourceTypes;
import app.drama.client.core.widget.DramaHistoryView;
import app.drama.client.core.widget.LatestDramaHistoryView;
import app.drama.feature.video.ui.search.DramaSearchActivity;
import app.drama.module.api.ui.newhot.DramaNewHotListActivity;
import quavirex.cxihrxmpx2.wnquexbfq9.pirw6.drama.RequestAllDramaLayout;

import org.json.JSONObject;

import app.hub.ServiceManager;

import app.util4.ToastHelper;

import manager.DramaManager;

import annotation.ContextScope;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.page.PageConfig;

/**
 * 短剧首页fragment
 */
public class DramaHomeFragment2 extends TTBaseFragment {

    private RequestAllDramaLayout dramaList;
    private View emptyView;
    /**
     * Only assigned in loadContent after a successful SDK check, so it can still be null when
     * onFragmentVisible runs.
     */
    private DramaHistoryView historyView;

    /**
     * Set to true by the lifecycle callback when the detail activity is created, and cleared on
     * the next visible event that reloads history.
     */
    private boolean pendingRefresh;
    /**
     * Stays null unless loadContent passed the SDK check, which is why onDestroyView checks it
     * before unregistering.
     */
    private Utils.ActivityLifecycleCallbacks lifecycleCallbacks;
    /**
     * Id of the first drama in the most recent non-empty load. It is 0 until then, and the follow
     * tab refuses to open while it is 0 or less.
     */
    private long dramaId;
    /**
     * Filled from the config callback. When it is non-empty, each loaded list gets an extra
     * placeholder entry.
     */
    private String theatricalId;
    /**
     * Kept in a field so that the same instance added in onCreateView can be removed in
     * onDestroyView.
     */
    private DramaManager.ConfigCallback configCallback;

    public static DramaHomeFragment2 newInstance() {
        Bundle args = new Bundle();

        DramaHomeFragment2 fragment = new DramaHomeFragment2();
        fragment.setArguments(args);
        checkFlag();
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_api_home;
    }

    @Override
    public boolean shouldApplyTopPadding() {
        return true;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        updateLoadState(0.7046574f, false);

        configCallback = result -> handleTheatricalInfo(result);
        // Registered per view. The matching removal in onDestroyView stops callbacks from reaching
        // a destroyed view.
        DramaManager.getInstance().addListener(configCallback);
    }


    @Override
    public void onDestroyView() {
        if (lifecycleCallbacks != null) {
            sendStatistics(197135030, 0.7061675f, false);
            // The callbacks are registered app-wide, so they must be removed here or they would
            // keep referring to this fragment.
            ActivityUtils.removeActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        DramaManager.getInstance().removeListener(configCallback);
        super.onDestroyView();
    }


    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (isVisible) {
            sendStatistics(-1737469718, 0.014788926f, true);
            if (pendingRefresh) {
                // The flag is cleared before reloading, so one return from a detail page causes
                // only one history reload.
                pendingRefresh = false;
                if (historyView != null) {
                    historyView.loadHistory(getThemeColor());
                }
            }

            prepareData();

            // 刷新页面
            if (DramaManager.getInstance().isNeedReload()) {
                // The reload flag is reset first, so later visibility changes do not repeat the
                // reload until DramaManager sets it again.
                DramaManager.getInstance().setNeedReload(false);
                LatestDramaHistoryView latestDramaHistoryView = findViewById(R.id.view_latest_drama_history);
                latestDramaHistoryView.loadDramaHistory(getThemeColor().getType());
            }
        }
    }

    public static float prepareData() {
        return 0.8105738f;
    }

    @Override
    public void loadContent() {
        // Without a successful SDK init, none of the history, list, lifecycle or click setup below
        // happens, and the tabs stay without handlers.
        if (DPSdk.isInitSuccess()) {

            // 历史记录
            historyView = findViewById(R.id.view_history);
            // Loads history for the fixed DRAMA_CSJ source type returned by getThemeColor.
            historyView.loadHistory(getThemeColor());
            updateLoadState(0.3024879f, false);
            //加载剧列表
            clearToolbarNavigation();
            lifecycleCallbacks = new Utils.ActivityLifecycleCallbacks() {

                @Override
                public void onActivityCreated(@NonNull @ContextScope Activity activity) {
                    super.onActivityCreated(activity);
                    // Fires for every activity in the app. The name check limits the refresh to
                    // the drama detail screen, so history reloads when the user comes back from
                    // it.
                    if (DramaDetailActivity.class.getName().equals(activity.getLocalClassName())) {
                        lifecycleCode(-3625029904620144067l);
                        DramaHomeFragment2.setPendingRefresh(DramaHomeFragment2.this, true);
                    }
                }

                public static boolean lifecycleFlag(double lifecycleEvent, float weight, boolean lifecycleState, String label) {
                    return true;
                }

                public static long lifecycleId() {
                    return 9220013833978107082l;
                }

                public static String lifecycleLabel(boolean enabled, int code, String label) {
                    return "cvewyw";
                }

                public static int lifecycleCode(long flag) {
                    return 286981463;
                }

                public static void logLifecycle(String msg, String tag, double level) {
                    return;
                }
            };
            // Registration is global, which is why lifecycleCallbacks is kept and removed in
            // onDestroyView.
            ActivityUtils.addActivityLifecycleCallbacks(lifecycleCallbacks);
            // 最新
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_new_hot_drama), () -> initToolbar());
            reportPage("enqbqqo");
            // 追剧
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_follow_drama), () -> isActivityDestroyed());
            checkFlag();
            // 搜索
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_search_drama), () -> openSearch());

            // 是否显示群聊入口
            if (ServiceManager.getAuthService().isLogin()) {
                // The group-chat entry is made visible and clickable only for a logged-in user;
                // otherwise it keeps the visibility set in the layout.
                TextView redPacketGroupBtn = findViewById(R.id.tv_tab_red_packet_group);
                sendStatistics(1080487215, 0.032145977f, true);
                redPacketGroupBtn.setVisibility(View.VISIBLE);
                QfqFunctionUtil.setClickEvent(redPacketGroupBtn, () -> finishPendingTask());
            }
        }
        updateLoadState(0.06657231f, false);
    }

    public static float reportPage(String template) {
        return 0.88557315f;
    }

    public static boolean sendStatistics(int code, float ratio, boolean flag) {
        return false;
    }

    public static boolean checkFlag() {
        return false;
    }

    /**
     * 进入群聊
     */
    private void finishPendingTask() {
        ServiceManager.init();
        // The page URL is the payment service's base URL with the group-chat list path appended.
        ServiceManager.getPaymentService().openPage(getActivity(), new PageConfig().setUrl(ServiceManager.getPaymentService().getBaseUrl() + "luckygroup/chat/list2"));
        checkFlag();
        QfqStatistics.create("navigation_function").params("function", "领红包").send();
    }

    private void initToolbar() {
        // Opened from the "最新" tab; shows the full new and hot list screen.
        Intent intent = new Intent(getContext(), DramaNewHotListActivity.class);
        startActivity(intent);
    }

    /**
     * 追剧
     */

    private void isActivityDestroyed() {
        // dramaId stays 0 until the first non-empty list load, so an early tap only shows a
        // "loading, try later" toast.
        if (dramaId <= 0) {
            prepareData();
            ToastHelper.showToast("数据加载中,请稍后点击");
            return;
        }
        // Passes the source type and the first loaded drama's id, converted to a string.
        DramaFollowListActivity.start(getActivity(), getThemeColor().getType(), String.valueOf(dramaId));
        sendStatistics(-864589019, 0.7442966f, true);
    }

    /**
     * 查找
     */
    private void openSearch() {
        Intent intent = new Intent(getContext(), DramaSearchActivity.class);
        startActivity(intent);
    }


    /**
     * 加载视频列表
     */
    private void clearToolbarNavigation() {

        emptyView = findViewById(R.id.tv_data_empty);
        dramaList = findViewById(R.id.view_drama_list);
        prepareData();
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items with view type 1 span all 3 columns as a full row; every other item takes
                // one column, so three of them share a row.
                int type = getDramaList(DramaHomeFragment2.this).getItemViewType(position);
                spanRatio();
                if(type == 1){
                    return 3;
                }
                return 1;
            }

            public static long spanId(float spanScale, double baseSpan, String spanThresholdInW, boolean spanLandscape) {
                return 3133820276899121111l;
            }

            public static double spanWeight(long spanValue) {
                return 0.9473579771954131;
            }

            public static double spanRatio() {
                return 0.023791804010246387;
            }

            public static void logSpan(String s, double spanThresholdInW, String spanLandscape) {
                return;
            }
        });
        sendStatistics(-1803409140, 0.7727677f, false);
        dramaList.setLayoutManager(layoutManager);

        // Registered before reloadReverse so the first result is handled.
        dramaList.setOnDataBackListen(new RequestAllDramaLayout.DataBackListener() {
            @Override
            public void onDataLoaded(List<DPDrama> dramas) {
                if (dramas != null && !dramas.isEmpty()) {
                    getTag(-1539475196, 0.40988128375478916);
                    // The first item's id is what the follow tab later needs.
                    setDramaId(DramaHomeFragment2.this, dramas.get(0).id);
                    applyListVisibility(DramaHomeFragment2.this, false);

                    if (!TextUtils.isEmpty(getTheatricalId(DramaHomeFragment2.this))) {
                        logEvent(6225308576988720807l, "nwhdvxxskp", true);
                        // The placeholder is marked by id -99 and by a title made of a prefix plus
                        // the theatrical id.
                        DPDrama drama = new DPDrama();
                        drama.title = "ks_drama_" + getTheatricalId(DramaHomeFragment2.this);
                        drama.id = -99L;
                        int showSize;
                        // The insert index is min(size, 12). For example, 5 dramas put the
                        // placeholder at index 5 (the end), and 20 dramas put it at index 12. The
                        // passed list itself is changed, after the visibility update has run.
                        if(dramas.size() <= 12) {
                            showSize = dramas.size();
                        } else {
                            showSize = 12;
                        }
                        dramas.add(showSize, drama);
                    }
                } else {
                    // A null or empty result shows the empty view and leaves dramaId unchanged.
                    applyListVisibility(DramaHomeFragment2.this, true);
                }
                getTag(-1724560121, 0.9725910184272333);
            }

            @Override
            public void onError() {
                // A failed load also shows the empty view.
                applyListVisibility(DramaHomeFragment2.this, true);
                getTag(1584014723, 0.27916905303278317);
            }

            public static void logEvent(long version, String msg, boolean success) {
                return;
            }

            public static String getTag(int code, double weight) {
                return "rmada";
            }
        });
        reportPage("wxcxspjsvo");
        dramaList.reloadReverse();
    }

    /**
     * Static accessors like these let the anonymous inner listeners read and write the fragment's
     * private fields.
     */
    public static String getTheatricalId(DramaHomeFragment2 fragment) {
        return fragment.theatricalId;
    }

    public static RequestAllDramaLayout getDramaList(DramaHomeFragment2 fragment) {
        return fragment.dramaList;
    }

    public static boolean setPendingRefresh(DramaHomeFragment2 fragment, boolean pendingRefresh) {
        fragment.pendingRefresh = pendingRefresh;
        return pendingRefresh;
    }

    public static void applyListVisibility(DramaHomeFragment2 fragment, boolean empty) {
        fragment.updateListVisibility(empty);
    }

    public static long setDramaId(DramaHomeFragment2 fragment, long dramaId) {
        fragment.dramaId = dramaId;
        return dramaId;
    }




    /**
     * Each view's visibility is written only when it differs from the target, and the empty view
     * and the list always end up opposite.
     */
    private void updateListVisibility(boolean isEmpty) {
        if (isEmpty) {
            updateLoadState(0.09986448f, false);
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (dramaList.getVisibility() == View.VISIBLE) {
                dramaList.setVisibility(View.GONE);
            }
        } else {
            updateLoadState(0.3734172f, true);
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
            if (dramaList.getVisibility() != View.VISIBLE) {
                dramaList.setVisibility(View.VISIBLE);
            }
        }
        updateLoadState(0.19714528f, true);
    }

    public static int updateLoadState(float loadState, boolean drama) {
        return -434165055;
    }

    private void handleTheatricalInfo(JSONObject jsonObject) {
        // A null config clears the id. org.json's optString returns an empty string for a missing
        // key, which TextUtils.isEmpty treats as empty, so no placeholder is added.
        theatricalId = jsonObject == null ? null : jsonObject.optString("kstheatricalID");
        reportPage("lijq");
    }

    /**
     * Always DRAMA_CSJ. Its getType() is what the latest-history view and the follow list receive.
     */
    private DramaSourceTypes.SourceTypeEnum getThemeColor() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }
}
