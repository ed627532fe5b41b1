/*
 * Builds the daily mission list screen. It optionally shows the user's coin and money balance with
 * a withdraw button, and loads the mission list from the payment service's base URL. The load runs
 * first when the list is set up, then again whenever the fragment becomes visible. Two fields gate
 * the reload: refreshing is cleared while a request is in flight, and nextRefreshTime holds off
 * new loads for one minute after each finished request. Server items are rewritten into display
 * text per mission type before being handed to the adapter. Balance observation and the
 * Application lifecycle callback are both tied to this fragment and released in onDestroy.
 */
package drama.feature.task.mission.ui;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.zenvovia.quickviewdrama.R;

import org.json.JSONObject;

import app.feed.UserCenter;

import app.hub.RequestCallbackUtil;
import app.hub.RequestService;
import app.hub.ServiceManager;

import app.lifecycle2.ActivityCallbackDelegate;

import app.util4.RequestBuilder;


import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseFragment;

import app.mission.MissionItem;
import app.mission.MissionListResponse;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MissionListFragment extends BaseFragment {
    /**
     * Epoch millis before which loadMissions does nothing; 0 until the first request finishes,
     * which disables the throttle.
     */
    private long nextRefreshTime;
    /**
     * Starts false, so visibility callbacks that arrive before initRecyclerView cannot start a
     * load.
     */
    private boolean refreshing=false;
    private Application callbackApplication;
    private ActivityCallbackDelegate activityCallback;

    public static MissionListFragment newInstance() {
        Bundle args = new Bundle();
        MissionListFragment fragment = new MissionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_mission_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupWithdrawSection();

        initRecyclerView();

        // A callback left from an earlier view creation is unregistered first, so only one stays
        // attached to the Application.
        if (activityCallback != null && callbackApplication != null) {
            callbackApplication.unregisterActivityLifecycleCallbacks(activityCallback);
        }
        callbackApplication = getActivity().getApplication();
        activityCallback = new ActivityCallbackDelegate(){
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                activity.getLocalClassName().equals(MissionRewardActivity.class);
            }
        };
        callbackApplication.registerActivityLifecycleCallbacks(activityCallback);

    }

    private void initRecyclerView() {
        int margin = SizeUtils.dp2px(15);
        RecyclerView recyclerView = findViewById(R.id.rv_mission_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                // Adds a 15dp bottom gap under every row except the last, so the list has no
                // trailing space.
                if(pos != parent.getAdapter().getItemCount()-1) {
                    outRect.set(0, 0, 0, margin);
                }
            }
        });
        adapter = new DailyMissionAdapter();
        recyclerView.setAdapter(adapter);

        // Enables loading just before the first request; loadMissions clears it again while the
        // request runs.
        refreshing = true;
        loadMissions();
    }
    private DailyMissionAdapter adapter;

    private void setupWithdrawSection() {
        // Logged-out users get the money title and balance row hidden, and no observer or withdraw
        // handler is set.
        if(ServiceManager.getAuthService().isLoggedIn()) {
            findViewById(R.id.tv_money_title).setVisibility(View.VISIBLE);
            findViewById(cn.app_dialer.library.R.id.ll_money).setVisibility(View.VISIBLE);
            UserCenter.getInstance().refreshUserInfo();
            // The balance observer is keyed on this fragment and removed in onDestroy.
            ServiceManager.getUserService().observeBalance(this, this::showCoinBalance);
            // 去提现
            QfqFunctionUtil.setClickEvent(findViewById(cn.app_dialer.library.R.id.btn_withdraw), () -> {
                BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW");
            });
        }else {
            findViewById(R.id.tv_money_title).setVisibility(View.GONE);
            findViewById(cn.app_dialer.library.R.id.ll_money).setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.getUserService().removeObserver(this);
        if (activityCallback != null && callbackApplication != null) {
            callbackApplication.unregisterActivityLifecycleCallbacks(activityCallback);
            activityCallback = null;
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        if(isVisibleToUser) {
            loadMissions();
        }
    }
    private void loadMissions() {
        if (!refreshing) {
            // 暂停刷新
            return;
        }
        long now = System.currentTimeMillis();
        // Example: a request finishing at T sets nextRefreshTime to T+60000, so becoming visible
        // at T+30000 returns here without a request.
        if(nextRefreshTime != 0 && now < nextRefreshTime) {
            return;
        }
        // Cleared before the request so repeated visibility callbacks cannot start overlapping
        // loads; onFinish sets it back.
        refreshing = false;
        RequestBuilder.of(
                ServiceManager.getPaymentService().getBaseUrl(), "application/mission-list"
        ).execute(new RequestService.RequestCallback<MissionListResponse>() {
            @Override
            public Class<MissionListResponse> getClazz() {
                return MissionListResponse.class;
            }

            @Override
            public void onSuccess(MissionListResponse data) {
                if(data == null) return;
                if(data.items == null || data.items.isEmpty()) return;
                for(MissionItem item : data.items) {
                    if(24 == item.type) {
                        // 看1集短剧任务
                        item.title = "今日观看1集短剧";
                        item.iconRes = R.mipmap.drama_mission_list_4_daily_mission_2_logo_watch_drama;
                        // Progress is capped at target, so progress 3 with target 1 shows
                        // "已完成1/1".
                        item.info = String.format("已完成%d/%d", item.progress > item.target ? item.target : item.progress, item.target);
                        item.coin = String.valueOf(item.rewardAmount);
                    } else if(25 == item.type) {
                        // 解锁1集短剧任务
                        item.title = "今日解锁1集短剧";
                        item.iconRes = R.mipmap.drama_mission_list_4_daily_mission_2_logo_block;
                        item.info = String.format("已完成%d/%d", item.progress > item.target ? item.target : item.progress, item.target);

                        item.coin = String.valueOf(item.rewardAmount);
                    } else {
                        // For other types, an item still in state 0 whose progress has reached its
                        // target is moved to state 2 before display.
                        if(item.progress >= item.target && item.state == 0) {
                            item.state = 2;
                        }

                        item.iconRes = R.mipmap.drama_mission_list_4_daily_mission_2_logo_watch_ad;
                        // 看广告领零钱任务
                        item.info = String.format("直接领零钱,今日还剩%d次", item.progress > item.target ? 0 : item.target - item.progress);
                        item.coin = "最高可领5000";
                    }
                }
                // Null or empty responses return above, so the adapter keeps its previous list in
                // those cases.
                adapter.setList(data.items);
            }

            @Override
            public void onFinish(boolean success) {
                // Runs after success or failure alike, so a failed request also waits one minute
                // before the next attempt.
                refreshing = true;
                nextRefreshTime = System.currentTimeMillis() + 60*1000;
            }

            @Override
            public void onError(String message) {
                RequestCallbackUtil.handleError(this, message);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                RequestCallbackUtil.handleExtResponse(this, object);
            }
        });
    }

    private void showCoinBalance(Object item) {
        // The observed value is only null-checked; the shown numbers are read fresh from the user
        // service.
        if(item == null) return;
        try {
            SpannableStringBuilder ssb = new SpannableStringBuilder(String.valueOf(ServiceManager.getUserService().getCoins()));
            // Example: 1200 coins and money 0.12 render as "1200 ≈ 0.12元", with the appended part
            // sized at 15dp.
            ssb.append(String.format(" ≈ %s元", ServiceManager.getUserService().getMoney()), new AbsoluteSizeSpan(15, true), 18);

            setTextView(cn.app_dialer.library.R.id.tv_money, ssb);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
