/*
 * Hosts a vertically paged list of call-show videos, where the argument bundle's showType decides
 * where the starting list comes from, which back icon and title appear, and whether more items can
 * be paged in. onCreateView runs its steps in a fixed order: views are looked up first, then
 * arguments are read (this already touches the refresh layout), and only then is the adapter built
 * from the resulting list and mode. The layout manager reports page selection and release back
 * here, and those events are forwarded to the adapter. For mode 1 with a logged-in user, page
 * switches are counted in a static counter shared by every instance to decide when a video ad is
 * shown. Pulls for more items fetch the next search or label page from DialerShowCache and append
 * it to the adapter.
 */
package callshow.app.dialer.ui.page;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.device.AdCacheUtil;
import app.ads.facade.AdLoaderFacade;
import app.config.WithdrawConfigManager;
import app.dialer.DialerShowCache;
import app.dialer.ResultCallback;
import app.hub.ServiceManager;
import app.permission.PermissionHelper;
import app.velvivex.CooldownUtils;
import app.velvivex.WeakCache;

import app.dialer.callshow.bean.ShowBean;
import app.dialer.callshow.bean.ShowIndexData;
import app.dialer.callshow.bean.SearchPage;
import callshow.feature.dialer.widget.pager.DetailLayoutManager;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseFragment;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import switches.DialerSwitches;

import pageevent.PageEventListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import app.callshow.dialer.ui.detail.ShowDetailAdapter;

/**
 * Registered as the DetailLayoutManager's page listener in setupList, so onInitComplete,
 * onPageSelected and onPageRelease are driven by the pager's scrolling.
 */
public class DialerShowDetailFragment extends BaseFragment implements PageEventListener {

    private ImageButton backButton;

    /**
     * Index of the page on screen; it starts from the argument bundle and is then updated by
     * onPageSelected.
     */
    private int currentPosition;

    private List<ShowBean> dataList;

    private SmartRefreshLayout refreshLayout;

    private RecyclerView recyclerView;

    private TextView titleView;

    /**
     * showType picks the data source and UI mode; currentPage is the last page already fetched,
     * and each load-more request asks for currentPage + 1.
     */
    private int labelId = 1, currentPage = 1, showType = 1;

    /**
     * Read from the bundle for the non-1 modes; in mode 4 it is what enables pulling for more
     * search results.
     */
    private boolean hasNextPage;

    private DetailLayoutManager layoutManager;
    private String searchKey;

    private  ShowDetailAdapter adapter;

    /**
     * Set on the first page release and never cleared afterwards.
     */
    private boolean dataLoaded;

    //页面切换的次数记录
    private  static int pageSwitchCount = 0;
    private final int pageSize = 100;

    public DialerShowDetailFragment() {

    }

    /**
     * Nests the caller's bundle under "argument_bundle"; readArguments reads it back from that
     * same key, so the two must stay in step.
     */
    public static DialerShowDetailFragment newInstance(Bundle bundle) {
        Bundle args = new Bundle();
        args.putBundle("argument_bundle", bundle);
        DialerShowDetailFragment fragment = new DialerShowDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_detail_activity;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters: readArguments needs refreshLayout from initViews, and setupList passes
        // dataList and showType to the adapter, so both must be filled in first.
        initViews();
        bindClicks();
        readArguments();
        updateBackButton();
        setupList();
        playPendingAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pauses the item that is still on screen, because no release event arrives for the last
        // page shown.
        onPageReleased(currentPosition);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each request code sends a returning screen's result to the matching adapter method; any
        // code not listed here is ignored after the super call.
        if (requestCode == 4) {

            if (adapter != null) {
                adapter.prepareAfterPermission();
            }

            // The statistic is only sent when the write-settings permission is actually held after
            // returning from code 4.
            if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                QfqStatistics.create("dialerAuthDoing").params("dialer_permission", "修改系统设置").send();
            }
        } else if (requestCode == 100) {
            if (resultCode == 1000 && adapter != null) {
                adapter.setRingtoneForCurrent();
            }
        } else if (requestCode == 1050) {
            if (adapter != null) {
                adapter.requestPermissionsOnResume();
            }
        } else if (requestCode == 4000) {
            // API 30 and higher only; on older devices a return with this code does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (adapter != null) {
                    adapter.checkAllFilesAccess();
                }
            }
        } else if (requestCode == 1010) {
            // For code 1010, only result code 1011 goes on to the ringtone check.
            if (resultCode == 1011) {
                if (adapter != null) {
                    adapter.checkAndPrepareRingtone();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onPauseAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshAdapter();
    }

    /**
     * Called from onResume, so each time the page comes back to the foreground the adapter resets
     * its video view.
     */
    private void refreshAdapter() {
        if (adapter != null) {
            adapter.resetVideoView();
        }
    }

    /**
     * Forwards the page index to the adapter's playVideoAt; it is a no-op before setupList has
     * created the adapter.
     */
    private void pauseVideoAt(int pos) {
        if (adapter != null) {
            adapter.playVideoAt(pos);
        }
    }

    @Override
    public void onInitComplete() {
        String prefix = "onInitComplete:" + currentPosition;
        pauseVideoAt(currentPosition);
    }

    @Override
    public void onPageSelected(int position, boolean bottom) {
        // Only a real change of page is counted, so a repeated selection of the same index does
        // not move the counter toward the ad threshold.
        if(currentPosition != position)
        {
            pageSwitchCount++;
        }

        currentPosition = position;

        String prefix = "onPageSelected:" + currentPosition;
        pauseVideoAt(position);
        // Outside mode 1 the item is rebound with a payload, so the adapter can update just the
        // play button instead of rebinding the whole item.
        if (showType != 1) {
            adapter.notifyItemChanged(position, "刷新播放按钮");
        }
    }

    @Override
    public void onPageRelease(boolean isNext, int position) {

        String prefix = "onPageRelease:" + position;

        onPageReleased(position);
        // The ad check needs every one of these: an auth service with a logged-in user, mode 1,
        // the detail switch turned on, and an expired cooldown.
        if (ServiceManager.getAuthService() != null && ServiceManager.getAuthService().isLoggedIn() && showType == 1) {
            if (DialerSwitches.showDetailEnabled) {
                if(CooldownUtils.isExpired(getApplicationContext(),"next_play_dialer_video_expired"))
                {
                    loadBasicData();
                }
            }
        }
    }

    @Override
    public boolean isTaskRunnable() {
        return false;
    }

    /**
     * Turns refresh, load-more and pager scrolling on or off together from the adapter's callback;
     * it is skipped once the fragment is destroyed, because the views may be gone by then.
     */
    private void finishRefresh(boolean succRefresh) {

        if (isFragmentDestory()) {
            return;
        }
        refreshLayout.setEnableLoadMore(succRefresh);
        refreshLayout.setEnableRefresh(succRefresh);
        layoutManager.setScrollEnabled(succRefresh);

    }

    private void setupList() {

        // Pull-to-refresh starts off and auto load-more is disabled, so more items are fetched
        // only through an explicit pull.
        refreshLayout.setEnableRefresh(false);

        refreshLayout.setEnableAutoLoadMore(false);
        layoutManager = new DetailLayoutManager(getContext(), 1);
        layoutManager.setPageEventListener(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the list itself, so appendItems and the lists filled in
        // readArguments share the same backing data.
        adapter = new ShowDetailAdapter(this, dataList, recyclerView, layoutManager, showType);

        adapter.setResultCallback(succRefresh -> {
            finishRefresh(succRefresh);
        });
        recyclerView.setAdapter(adapter);

        // Jumps to the index taken from the arguments, so the detail view opens on the item the
        // user chose.
        recyclerView.scrollToPosition(currentPosition);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Modes 1, 4, 6, 7 and 9 can page; in any other mode a load-more event starts no
                // request.
                if (showType == 4) {
                    // 加载检索数据
                    loadDetailData();
                } else if (showType == 1 || showType == 6 || showType == 7 || showType == 9) {
                    loadLabelData();
                }

            }
        });
    }


    /**
     * Shows a video ad once enough page switches have built up. For example, with a frequency of 5
     * and a count of 7, an ad of the configured type is requested and the count drops to 2, so the
     * switches beyond the threshold carry over.
     */
    private void loadBasicData() {
        if (isFragmentDestory()) {

            return;
        }

        //计数器达到分页数量，就播放广告
        if (WithdrawConfigManager.getInstance().isVideoOn() && (pageSwitchCount >= WithdrawConfigManager.getInstance().getVideoAdFrequency())) {
            String adType = WithdrawConfigManager.getInstance().getVideoAdType();
            // An empty ad type skips both the ad and the counter reset, so the count keeps growing
            // until a type is set.
            if(!StringUtils.isEmpty(adType))
            {

                if (adType.equals("reward")) {
                    AdLoaderFacade.loadRewardVideoSimple(getActivity(),getRewardPlacement(), null);
                } else if (adType.equals("fullscreen")) {
                    AdLoaderFacade.loadFullScreenVideoByCode(getActivity(),getNewInteractionPlacement(), null);
                } else if (adType.equals("interaction")) {
                    AdLoaderFacade.loadInteractionAdSimple(getActivity(),2,getInteractionPlacement(), false);
                }

                // 1 * 60 * 1000 ms is one minute; onPageRelease will not call this method again
                // until the cooldown has run out.
                CooldownUtils.setCooldown(getApplicationContext(),"next_play_dialer_video_expired", 1 * 60 * 1000);
                //重置计数
                pageSwitchCount = pageSwitchCount - WithdrawConfigManager.getInstance().getVideoAdFrequency();


            }

        }

    }

    private String getNewInteractionPlacement() {
        return "dialer_playvideo_newinteraction";
    }

    private String getInteractionPlacement() {
        return "dialer_playvideo_interaction";
    }

    private String getRewardPlacement() {
        return "dialer_playvideo_reward";
    }

    /**
     * Same gate as the ad check in onPageRelease, minus the cooldown: logged-in user, mode 1 and
     * the switch turned on.
     */
    private void playPendingAd() {
        if (ServiceManager.getAuthService() == null || !ServiceManager.getAuthService().isLoggedIn()) {
            return;
        }

        if (showType != 1) {
            return;
        }
        if (!DialerSwitches.showDetailEnabled) {
            return;
        }

        ShowDetailGuideActivity.startIfNeededFromFragment(this, 100);

        // Preloads the ad of the configured type into the cache, using the same placement names
        // that loadBasicData later shows.
        if (WithdrawConfigManager.getInstance().isVideoOn()) {
            String adType = WithdrawConfigManager.getInstance().getVideoAdType();
            if(!StringUtils.isEmpty(adType))
            {

                if (adType.equals("reward")) {
                    AdCacheUtil.loadVideo(getActivity(),getRewardPlacement());
                } else if (adType.equals("fullscreen")) {
                    AdCacheUtil.loadFullscreen(getActivity(), getNewInteractionPlacement());
                } else if (adType.equals("interaction")) {
                    AdCacheUtil.loadInteraction(getActivity(), getInteractionPlacement());
                }


            }

        }
    }

    private void loadDetailData() {
        // The page number is advanced before the request; both failure paths roll it back. For
        // example, currentPage 3 asks for page 4 and returns to 3 on a null result or an error.
        int nextPage = ++currentPage;
        DialerShowCache.getInstance().searchShows(searchKey, nextPage, new ResultCallback<SearchPage>() {

            @Override
            public void onResult(SearchPage result) {
                // A null result, a null list or no adapter counts as a failure, so the pull ends
                // as unsuccessful and the page counter stays where it was.
                if (result == null || result.getShow() == null || (adapter == null)) {
                    currentPage--;
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                adapter.appendItems(result.getShow());
                refreshLayout.finishLoadMore(true);
                // Only search results turn load-more off when the server reports no further page;
                // label paging below leaves it enabled.
                if (result.isNextPage()) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void error() {
                currentPage--;
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    /**
     * Fetches the next page of the current label's index. It uses the same pre-increment and
     * rollback on currentPage as loadDetailData, but never changes whether load-more stays
     * enabled.
     */
    private void loadLabelData() {
        int nextPage = ++currentPage;
        DialerShowCache.getInstance().fetchShowIndex(labelId, nextPage, new ResultCallback<ShowIndexData>() {

            @Override
            public void onResult(ShowIndexData result) {
                if (result == null || result.getShow() == null || (adapter == null)) {
                    currentPage--;
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                adapter.appendItems(result.getShow());
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void error() {
                currentPage--;
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    private void readArguments() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // Cleared on each call, so a second read never adds the cached items twice.
        dataList.clear();
        Bundle bundle = getArguments() != null ? getArguments().getBundle("argument_bundle") : null;
        if (bundle != null) {
            showType = bundle.getInt("DIALER_SHOW_TYPE", 1);
            if (showType == 1) {
                // In modes 1 and 3 the list is replaced by the deserialized one; if that entry is
                // missing, dataList becomes null and the check at the end closes the page.
                dataList = (List<ShowBean>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                currentPosition = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = bundle.getInt("BUNDLE_LABEL_ID");
                currentPage = bundle.getInt("BUNDLE_CURRENT_PN");
            } else {

                currentPosition = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = bundle.getInt("BUNDLE_LABEL_ID");
                currentPage = bundle.getInt("BUNDLE_CURRENT_PN");
                searchKey = bundle.getString("BUNDLE_SEARCH_KEY");
                hasNextPage = bundle.getBoolean("BUNDLE_NEXT_PAGE");
                if (hasNextPage) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }

                // Modes 2, 4, 5, 6, 7 and 9 copy from WeakCache under a fixed key. A missing entry
                // leaves the list empty, and a list of the wrong type is caught and logged.
                if (showType == 2) {
                    String cacheKey = "LOCAL_VIDEO";
                    Object object = WeakCache.getInstance().get(cacheKey);
                    if (object != null) {
                        try {
                            dataList.addAll((List<ShowBean>) object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                else if (showType == 3) {
                    dataList = (List<ShowBean>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                }
                else if (showType == 4) {
                    String cacheKey = "SEARCH_DATA";
                    Object object = WeakCache.getInstance().get(cacheKey);
                    if (object != null) {
                        try {
                            dataList.addAll((List<ShowBean>) object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Search mode is the only one that switches load-more on from the bundle's
                    // next-page flag.
                    if (hasNextPage) {
                        refreshLayout.setEnableLoadMore(true);
                    }
                } else if (showType == 5) {
                    String cacheKey = "LOCAL_VIDEO";
                    Object object = WeakCache.getInstance().get(cacheKey);
                    if (object != null) {
                        try {
                            dataList.addAll((List<ShowBean>) object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (showType == 7) {

                    String cacheKey = "BUNDLE_ORIGINAL_DATA_LIST";
                    Object object = WeakCache.getInstance().get(cacheKey);
                    if (object != null) {
                        try {
                            dataList.addAll((List<ShowBean>) object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    labelId = bundle.getInt("BUNDLE_LABEL_ID");
                    currentPage = bundle.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout.setEnableLoadMore(true);
                }
                else if (showType == 6 || showType == 9) {
                    String cacheKey = "BUNDLE_ORIGINAL_DATA_LIST";
                    Object object = WeakCache.getInstance().get(cacheKey);
                    if (object != null) {
                        try {
                            dataList.addAll((List<ShowBean>) object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    currentPosition = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                    labelId = bundle.getInt("BUNDLE_LABEL_ID");
                    currentPage = bundle.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout.setEnableLoadMore(true);
                } else if (showType == 8) {
                    // Unlike modes 1 and 3, mode 8 adds to the existing list, so a missing entry
                    // here throws instead of leaving dataList null.
                    dataList.addAll((List<ShowBean>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST"));

                }
            }
        }
        List<ShowBean> list = dataList;

        // With nothing to show, the host activity is closed; setupList still runs afterwards,
        // against the current (possibly null) list.
        if (list == null || list.size() == 0) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.detail_recyclerview);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.detail_refresh_layout);
        backButton = (ImageButton) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
    }

    private void closePage() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * The back icon depends on the mode; mode 7 hides the button but still keeps its space, since
     * it is made invisible rather than gone.
     */
    private void updateBackButton() {
        if (showType == 1) {
            backButton.setImageResource(R.drawable.pub_call_show_back);
        } else if (showType == 2 || showType == 3 || showType == 4) {
            backButton.setImageResource(R.drawable.pub_call_show_back_circle_icon);
        } else if (showType == 7) {
            backButton.setVisibility(View.INVISIBLE);
        } else {
            backButton.setImageResource(R.drawable.pub_call_show_back_icon);
        }

        // Only modes 5 and 7 show a title, each with its own fixed text; every other mode hides
        // the title view.
        if (showType == 5 || showType == 7) {
            titleView.setVisibility(View.VISIBLE);
            if (showType == 5) {
                titleView.setText("自制来电秀");
            }
            else if(showType == 7)
            {
                titleView.setText("来电视频");
            }
        } else {
            titleView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shared by onDestroy and onPageRelease; it marks that a page has been released and asks the
     * adapter to pause the given position.
     */
    private void onPageReleased(int position) {

        if (!dataLoaded) {
            dataLoaded = true;
        }

        if (adapter != null) {
            adapter.pauseVideoAt(position);
        }
    }

    /**
     * Called from onPause, so playback stops whenever the fragment leaves the foreground.
     */
    private void onPauseAdapter() {
        if (adapter != null) {
            adapter.stopVideo();
        }
    }
}
