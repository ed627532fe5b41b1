/*
 * Hosts the app's main screen and runs its startup and reward loops. onCreate inflates the layout,
 * keeps the content container hidden, registers this activity as a splash listener and starts the
 * splash. The splash callbacks onNotify and onResult build the page pager and reveal it, then
 * start optional work chosen by the boolean hooks that subclasses override. A timer on the
 * main-thread handler launches a reward screen every 60 seconds of foreground time; its result in
 * onActivityResult leads to a video ad and a newcomer reward claim. A second loop polls the server
 * for downloads that are still not installed and loads an ad for one record at a time.
 */
package app.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.core.common.model.ApiResponse;
import app.core.model.CheckinConfig;
import app.core.model.download.DownloadRecord;
import app.core.model.download.ReminderList;
import app.net.HttpRequest;
import app.ads.facade.AdLoaderFacade;
import app.checkin.CheckinActivity;
import app.checkin.VideoRewardActivity;
import ad.config.AdConfig2;
import branebex.rvfh0.rrpc6.splash.SplashManager;
import app.splash.SplashActivity;
import ads.nativefeed.ModulePagerView;
import app.login.wechat.WeChatLoginManager;
import app.sdk.core.reward.RewardResultActivity;

import org.json.JSONException;
import org.json.JSONObject;

import download.HuoquRecord;

import app.device.AdCacheUtil;
import app.device.ApkInstallUtils;
import app.device.AppInfoUtil;
import app.device.PageNavigator;
import app.device.ScreenStatusHelper;
import app.device.ToastUtils2;

import ui.titlebar.TitleBarConfig;

import callback.MainLoginListener;

import ad.reward.AdSlotConfig;
import ad.reward.RewardDialogInfo;
import ad.reward.VideoShowStringListener;

import callback.NetworkUtil;

import callback.CallbackRegistry;

import app.feed.UrlConfig;
import app.feed.UserCenter;

import ads3.AdSdk;

import app.util4.IntentCompat;

import app.module4.AdManager;
import app.module4.AdWebView;
import app.module4.SdkFacade;

import loader.AdLoader;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class BaseMainActivity extends FragmentActivity implements NetworkUtil {
    private static final String TAG = BaseMainActivity.class.getSimpleName();
    /**
     * Request code shared by onRefreshTick, which launches the reward screen, and
     * onActivityResult, which matches its result.
     */
    public static final int REQUEST_CODE_REWARD = 70;

    /**
     * Records from the latest no-install response that still wait to be checked;
     * checkInstalledApps removes each record as it visits it.
     */
    private List<DownloadRecord> pendingItems;
    /**
     * The first child ViewGroup of android.R.id.content, or the content view itself. It stays
     * INVISIBLE until showHomePage runs.
     */
    private ViewGroup contentContainer;
    public ModulePagerView pager;
    /**
     * Time of the last back press that showed the exit toast; onBackPressed compares against it.
     */
    private long lastBackPressTime;
    /**
     * Set by onNotify so that onResult does not call showHomePage a second time.
     */
    private boolean pendingLoad;
    /**
     * Gate for onMainShown, which does nothing until onResult has set this.
     */
    private boolean pageLoaded;
    /**
     * Bound to the main looper, so every posted runnable runs on the UI thread and can be removed
     * later by its reference.
     */
    private final Handler mainHandler;
    private FinishBroadcast exitReceiver;
    /**
     * Set once by onMainShown; until then onResume schedules no refresh and does no user sync.
     */
    public boolean firstShown;
    public boolean firstResume;
    /**
     * Starts true. If the screen-status query reports false, onWindowAttributesChanged adds
     * FLAG_SECURE.
     */
    private boolean secureAllowed = true;
    /**
     * Foreground time collected since the last refresh tick. onPause adds to it, and
     * scheduleRefresh subtracts it from 60 seconds.
     */
    private long elapsedMillis;
    /**
     * Kept in a field so that cancelRefresh can remove exactly this callback.
     */
    private Runnable pollRunnable;
    /**
     * Built once and reused, so removeCallbacks and post in the no-install loop all refer to the
     * same instance.
     */
    private Runnable fetchRunnable;
    private int tabClickCount = 0;
    private boolean needsRefresh = true;
    /**
     * Zero means no timed cycle is running. onRefreshTick sets it, onResume restamps it only when
     * it is non-zero, and claimNewcomerReward's onFinish clears it.
     */
    public long resumeTime;

    public BaseMainActivity() {
        mainHandler = new Handler(Looper.getMainLooper());
        firstResume = true;
    }

    /**
     * Acts only when an account exists: it attaches the user centre, loads pager data and tries
     * onMainShown.
     */
    private void finishStartup(boolean hasAccount) {
        if (hasAccount) {
            UserCenter.getInstance().attach(BaseMainActivity.this);
            pager.initData(BaseMainActivity.this);
            onMainShown();
        }
    }

    public void onStartupFinished(boolean hasAccount) {
        finishStartup(hasAccount);
    }

    /**
     * Cancels first, so at most one tick is pending. With resumeTime set and elapsedMillis at
     * 45000, the delay is 15000 ms. Math.max keeps the delay at 0 once more than 60 s have built
     * up, and a resumeTime of 0 also fires at once.
     */
    private void scheduleRefresh() {
        cancelRefresh();
        if (pollRunnable == null) {
            pollRunnable = this::onRefreshTick;
        }
        long delay = resumeTime != 0
                ? Math.max(0, 60000L - elapsedMillis)
                : 0;
        mainHandler.postDelayed(pollRunnable, delay);
    }

    /**
     * The receiver is kept in a field so that onDestroy can unregister it.
     */
    private void registerExitReceiver() {
        exitReceiver = new FinishBroadcast(this);
        IntentFilter filter = new IntentFilter(FinishBroadcast.ACTION_EXIT);
        IntentCompat.registerReceiver(this, exitReceiver, filter, false);
    }

    /**
     * Resets the foreground count and stamps resumeTime before rescheduling, so the next delay
     * works out to the full 60000 ms.
     */
    private void onRefreshTick() {
        UserCenter.getInstance().launchForResult(this, REQUEST_CODE_REWARD);
        elapsedMillis = 0;
        resumeTime = System.currentTimeMillis();
        scheduleRefresh();
    }

    /**
     * Newcomers whose config skips video get the reward claimed directly. Otherwise the ad slot
     * name depends on the full-screen flag, a missing config counts as not full-screen, and a
     * failed ad sets loginLiveData to true instead of claiming.
     */
    private void showRewardAd(float number, String unit) {
        CheckinConfig checkinConfig = UserCenter.getInstance().getConfigLiveData().getValue();
        if (checkinConfig != null && checkinConfig.isNoVideo4NewCommer()) {
            claimNewcomerReward(number, unit);
            return;
        }
        boolean isShowFullScreenVideo = checkinConfig != null && checkinConfig.isShowFullScreenVideo();
        AdSlotConfig rewardAd = new AdSlotConfig()
                .setTitle(isShowFullScreenVideo ? "np_fullscreen" : "np_reward")
                .setLayoutFromFlag(isShowFullScreenVideo)
                .setVisible(false);
        AdLoaderFacade.loadVideoAd(this, rewardAd, new VideoShowStringListener() {
            // Filled in by onVideoShow so that onResponse can send the shown ad's id together with
            // the logic id.
            public String showId;

            @Override
            public void onResponse(boolean success, String adId) {
                if (success) {
                    claimNewcomerReward(number, unit);
                } else {
                    UserCenter.getInstance().loginLiveData.setValue(true);
                }
                // A member flag is only sent when the current callback source is "npVideo".
                if ("npVideo".equals(CallbackRegistry.getCurrentSource())) {
                    setMemberFlag(adId, showId);
                }
            }

            @Override
            public void onVideoShow(String showId) {
                this.showId = showId;
                AdCacheUtil.loadFeed(BaseMainActivity.this, "np_award_feed");
            }

            @Override
            public void onVideoSkip() {
                VideoShowStringListener.super.onVideoSkip();
            }
        });
    }

    /**
     * Builds a fresh pager, reveals the container and preloads ads. The transparent window
     * background is posted so it is applied after the container's pending layout work.
     */
    public void showHomePage() {
        setupPager();
        contentContainer.setVisibility(View.VISIBLE);
        contentContainer.post(this::setWindowTransparent);
        if (shouldLoadUserInfo()) {
            UserCenter.getInstance().refreshUser(this);
        }
        AdLoader.getInstance().preload(this, false);
    }

    private void setWindowTransparent() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * First tries to switch to an existing tab whose name matches and that is not already current.
     * Otherwise three known keys are mapped to a routed page whose URL travels in the back text.
     * An unknown key leaves the back text empty and returns false.
     */
    public boolean openH5Page(String configKey) {
        if (pager != null) {
            int pagePos = pager.getTmpPosByName(configKey);
            if (pagePos >= 0 && pagePos < pager.getPageSize() && pagePos != pager.getCurPageIndex()) {
                pager.setCurPage(pagePos);
                return true;
            }
        }

        TitleBarConfig titleBarConfig = new TitleBarConfig();
        if ("qfq_web_idiom".equals(configKey)) {
            titleBarConfig.setTitle("\u731c\u6210\u8bed").setBackText(UrlConfig.getStaticHost() + "game/idiom").setStatusbarColor("#4e01d3").setHasRefresh(false); // 成语
        } else if ("qfq_web_scrapcard".equals(configKey)) {
            titleBarConfig.setTitle("\u522e\u522e\u5361").setBackText(UrlConfig.getStaticHost() + "game/scratchcard").setStatusbarColor("#f76a1a").setHasRefresh(false); // 刮刮卡
        } else if ("qfq_web_lucky_turntable".equals(configKey)) {
            titleBarConfig.setBackText(UrlConfig.getStaticHost() + "game/turntable").setStatusbarColor("#ffffff").setHasRefresh(false); // 幸运大转盘
        }

        if (!TextUtils.isEmpty(titleBarConfig.getBackText())) {
            PageNavigator.startRoutedPage(this, titleBarConfig);
            return true;
        }
        return false;
    }

    @Override
    public void onResult(int state) {
        // onNotify sets pendingLoad after it has already called showHomePage, so the page is shown
        // only once whichever path arrives first.
        if (!pendingLoad) {
            showHomePage();
        }
        pendingLoad = false;
        // Set before onMainShown is called, because that method returns early while pageLoaded is
        // false.
        pageLoaded = true;
        if (pager != null) {
            // Only called when the pager already has pages; otherwise finishStartup can call
            // onMainShown later, once data is loaded.
            if (pager.getPageSize() > 0) {
                onMainShown();
            }
            pager.setOnTabSelectedListener(this::onTabSelected);
        }
        if (shouldFetchNoInstallList()) {
            fetchNoInstallList();
        }
        // Binding the share code is delayed by 200 ms after the home page setup.
        mainHandler.postDelayed(this::bindShareCode, 200);
        if (shouldInitStatistics()) {
            AdSdk.getRewardLoader().bindDevice(getApplicationContext(), "YOUR_APP_KEY");
        }
        if (isSecureEnabled()) {
            // 判断当前屏幕是否允许截屏
            ScreenStatusHelper.queryScreenStatus(getWindow().getAttributes(), this::setSecureAllowed);
        }
    }

    /**
     * Sends nothing when logicId is empty or the canSubmitMemberFlag hook is false. A null showId
     * becomes "", so logicId "a1" is sent as "a1|". The empty callback ignores the response.
     */
    public void setMemberFlag(String logicId, String showId) {
        if (TextUtils.isEmpty(logicId)) {
            return;
        }
        if (!canSubmitMemberFlag()) {
            return;
        }
        showId = TextUtils.isEmpty(showId) ? "" : showId;
        HttpRequest.ofPost(UrlConfig.getMemberFlagUrl(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", String.format("%s|%s", logicId, showId))
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                });
    }

    /**
     * The listener is registered before the splash is launched, so its callbacks can reach
     * onNotify and onResult.
     */
    public void initHomeModules() {
        SplashManager.getInstance().addListener(this);
        SplashManager.launchSplash(this);
    }

    private void bindShareCode() {
        WeChatLoginManager.getInstance().bindShareCode(getApplicationContext());
    }

    @Override
    public void onNotify(final String eventId, String logicId, String showId) {
        // Set before showHomePage so that a later onResult skips its own call to showHomePage.
        pendingLoad = true;
        if ("splash".equals(CallbackRegistry.getCurrentSource())) {
            setMemberFlag(logicId, showId);
        }
        showHomePage();
    }

    /**
     * Enabling restarts the 60-second tick at once; disabling removes any pending tick.
     */
    public void setRefreshEnabled(boolean enable) {
        needsRefresh = enable;
        if (needsRefresh) {
            scheduleRefresh();
        } else {
            cancelRefresh();
        }
    }

    /**
     * Does nothing once the activity is finishing. A status-0 response with an awakenSeconds of 0
     * falls back to 180 s, that is 180000 ms. Packages that are already installed are dropped; any
     * that remain replace pendingItems and start the check loop.
     */
    public void fetchNoInstallList() {
        if (isDestroyed() || isFinishing()) return;
        AdManager.getInstance().request(null, "GetThreeDayNoInstallList", null, new AdWebView.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String json = response != null ? response.toString() : null;
                    TypeToken<ApiResponse<ReminderList>> type = new TypeToken<ApiResponse<ReminderList>>() {
                    };
                    ApiResponse<ReminderList> apiResponse = QfqStringUtil.fromJson(json, type.getType());
                    if (apiResponse != null && apiResponse.status == 0) {
                        ReminderList model = apiResponse.model;
                        if (model != null) {
                            List<DownloadRecord> list = model.list;
                            if (model.awakenSeconds == 0) {
                                model.awakenSeconds = 180;
                            }
                            final int awakenMillis = model.awakenSeconds * 1000;
                            if (list != null && !list.isEmpty()) {
                                // Walks from the end so that remove(i) does not shift records that
                                // have not been visited yet.
                                for (int i = list.size() - 1; i >= 0; i--) {
                                    DownloadRecord record = list.get(i);
                                    if (ApkInstallUtils.isPackageInstalled(getApplicationContext(), record.Package)) {
                                        list.remove(i);
                                    }
                                }
                                if (list.size() > 0) {
                                    if (pendingItems == null) {
                                        pendingItems = new ArrayList<>();
                                    }
                                    pendingItems.clear();
                                    pendingItems.addAll(list);
                                    // fetchRunnable is built only once, so it keeps the
                                    // awakenMillis of the response that created it, even if later
                                    // responses send another value.
                                    if (fetchRunnable == null) {
                                        fetchRunnable = () -> checkInstalledApps(awakenMillis);
                                    }
                                    mainHandler.postDelayed(fetchRunnable, awakenMillis);
                                }
                            }
                            // When earlier records are still pending, no new request is posted
                            // here; the check loop asks for the list again once it has drained
                            // them.
                            if (pendingItems == null || pendingItems.isEmpty()) {
                                // 延迟后再次请求唤醒列表
                                mainHandler.postDelayed(() -> fetchNoInstallList(), awakenMillis);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            // An error response schedules nothing, so polling stops until fetchNoInstallList is
            // called again.
            @Override
            public void onErrorResponse(String error) {
            }

            // While the app is in the background it re-posts itself without using up any records.
            // Otherwise it removes visited records until it finds the first one that is not
            // installed and loads an ad for it. For [A installed, B missing, C], A and B are
            // removed, B gets the ad and C waits for the next tick.
            private void checkInstalledApps(final int awakenMillis) {
                if (isDestroyed() || isFinishing()) return;
                if (!AppInfoUtil.isForegroundProcess(getApplicationContext())) {
                    mainHandler.postDelayed(fetchRunnable, awakenMillis);
                    return;
                }
                boolean hasNotInstalled = false;
                try {
                    Iterator<DownloadRecord> iterator = pendingItems.iterator();
                    while (iterator.hasNext() && !hasNotInstalled) {
                        DownloadRecord record = iterator.next();
                        if (!ApkInstallUtils.isPackageInstalled(getApplicationContext(), record.Package)) {
                            hasNotInstalled = true;
                            HuoquRecord huoquRecord = new HuoquRecord();
                            huoquRecord.name = record.Name;
                            huoquRecord.fileAddress = record.File_Address;
                            huoquRecord.packageName = record.Package;
                            SdkFacade.loadAdWithReport(BaseMainActivity.this, huoquRecord, awardType -> {
                                onLoadResult(awardType);
                            });
                        }
                        iterator.remove();
                    }
                    // Only a fully drained list with nothing missing leads to a new server
                    // request; every other case ticks again after awakenMillis.
                    if (!hasNotInstalled && pendingItems.isEmpty()) {
                        // 延迟后再次请求唤醒列表
                        mainHandler.postDelayed(() -> fetchNoInstallList(), awakenMillis);
                    } else {
                        // 继续轮询
                        mainHandler.postDelayed(fetchRunnable, awakenMillis);
                    }
                } catch (Exception e) {
                }
            }

            // A result of -1 drops the scheduled tick and moves to the next record at once instead
            // of waiting awakenMillis.
            private void onLoadResult(int result) {
                if (result == -1) {
                    mainHandler.removeCallbacks(fetchRunnable);
                    mainHandler.post(fetchRunnable);
                }
            }
        });
    }

    /**
     * Posts the claim. On success it reads "coin", which stays 0 if that key is missing, sends
     * statistics and opens the reward result page; closing that page sets loginLiveData to true.
     * Failure also sets loginLiveData to true. onFinish clears resumeTime in both cases, so
     * onResume stops restamping it.
     */
    public void claimNewcomerReward(float number, String unit) {
        HttpRequest.newPost().setBaseUrl(UrlConfig.getMemberFlagUrl()).setPath("Home/DoFirst").execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                // 新人签到成功跳转奖励结果页
                int coin = 0;
                try {
                    coin = response.getInt("coin");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                QfqStatistics.create("npWindows").params("gold_number", coin)
                        .params("first_time", QfqPreferencesUtil.getBoolean(BaseMainActivity.this, "is_first_show_newcomer_reward_dialog", true))
                        .params("np_event", "\u65b0\u4eba\u793c\u5b8c\u6210")
                        .send();

                // 跳转到奖励结果页
                final RewardDialogInfo dialogInfo = new RewardDialogInfo()
                        .setTitle("\u65b0\u4eba\u5956\u52b1")
                        .setAdCode("np_award_feed")
                        .setTime(3)
                        .setRewardCount(String.format(Locale.ENGLISH, "%.1f", number))
                        .setRewardUnit(unit)
                        .setNoCache(true);
                RewardResultActivity.startFrom(BaseMainActivity.this, dialogInfo, "newcomer_rewarad_success", extra -> {
                    UserCenter.getInstance().loginLiveData.setValue(true);
                });
                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                UserCenter.getInstance().loginLiveData.setValue(true);
            }

            @Override
            public void onFinish(boolean isCache) {
                super.onFinish(isCache);
                resumeTime = 0;
            }
        });
    }

    /**
     * A new pager is built on every call. Existing ModulePagerView children are removed before it
     * is added full-size, and a login callback is registered on each call.
     */
    private void setupPager() {
        pager = new ModulePagerView(this);
        int childCount = contentContainer.getChildCount();
        if (childCount > 0) {
            // 移除重复添加的分页布局
            for (int i = 0; i < childCount; i++) {
                View childView = contentContainer.getChildAt(i);
                if (childView instanceof ModulePagerView) {
                    contentContainer.removeViewAt(i);
                }
            }
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pager.setLayoutParams(layoutParams);
        contentContainer.addView(pager);
        WeChatLoginManager.getInstance().addCallback(new MainLoginListener(this));
    }

    private void onTabSelected(int position) {
        onTabSwitched(position);
    }

    /**
     * Looks the page up by URL key and returns false when the pager is empty or the key is not
     * found (-1).
     */
    public boolean selectPage(String key, String name) {
        if (pager != null && pager.getPageSize() != 0) {
            // 使用配置名称获得页面位置
            int pagePos = pager.indexOfUrl(key);
            if (pagePos != -1) {
                pager.setCurPage(pagePos);
                return true;
            }
        }
        return false;
    }

    private void cancelRefresh() {
        if (pollRunnable != null) {
            mainHandler.removeCallbacks(pollRunnable);
        }
    }

    private void unregisterExitReceiver() {
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }
    }

    private void setSecureAllowed(boolean secureAllowed) {
        this.secureAllowed = secureAllowed;
    }

    public void reload() {
        setRefreshEnabled(true);
    }

    /**
     * Runs at most once, and only after onResult: it clears the first-show preference, sends the
     * entry statistic and passes the current page index to the onMainPageShown hook.
     */
    public void onMainShown() {
        if (!pageLoaded || firstShown) return;
        firstShown = true;
        QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
        QfqStatistics.create("app_init_w").params("init_state_w", "\u8fdb\u5165\u4e3b\u9875\u5c55\u793a").send(); // 展示主页
        onMainPageShown(pager.getCurPageIndex());
    }

    public void onMainPageShown(int pageIndex) {}

    /**
     * Hides the keyboard on every tab switch; tab clicks are only counted while the ad manager is
     * enabled.
     */
    public void onTabSwitched(int position) {
        KeyboardUtils.hideSoftInput(this);
        if (AdManager.getInstance().isEnabled()) {
            CallbackRegistry.addListener(this::onTabClick);
        }
    }

    /**
     * With an interval of 3, the 3rd, 6th and later clicks reset the counter and fire
     * onTabLimitReached. A null config or an interval of 0 or less counts nothing.
     */
    private void onTabClick(AdConfig2 config) {
        if (config != null) {
            int clickCount = config.getTabClickInterval();
            if (clickCount > 0) {
                tabClickCount += 1;
                if (tabClickCount >= clickCount) {
                    tabClickCount = 0;
                    onTabLimitReached();
                }
            }
        }
    }

    /**
     * Subclass hooks. The defaults below decide which optional steps onResult, onResume and
     * setMemberFlag perform.
     */
    public void onTabLimitReached() {}
    /**
     * Returns null until showHomePage has created the pager.
     */
    public IQfqModule getCurrentModule() {
        return pager != null ? pager.getModuleAt(pager.getCurPageIndex()) : null;
    }

    public boolean isSecureEnabled() { return true; }
    public boolean shouldFetchNoInstallList() { return false; }
    public boolean shouldInitStatistics() { return false; }
    public boolean canSubmitMemberFlag() { return false; }
    public boolean shouldLoadUserInfo() { return true; }
    public boolean needsExtraSync() { return false; }
    public boolean shouldRefreshOnResume() { return true; }
    public boolean isMainPage() { return false; }
    public boolean isAdDisabled() { return false; }
    public abstract int getLayoutResId();

    /**
     * The container is hidden and the splash started before the exit receiver is registered;
     * showHomePage is what makes the container visible again.
     */
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutResId());
        ViewGroup contentView = findViewById(android.R.id.content);
        if (contentView.getChildCount() > 0) {
            View view = contentView.getChildAt(0);
            if (view instanceof ViewGroup) {
                contentContainer = (ViewGroup) view;
            }
        }
        if (contentContainer == null) {
            contentContainer = contentView;
        }
        initHomeModules();
        contentContainer.setVisibility(View.INVISIBLE);
        registerExitReceiver();
    }

    @Override
    public void onBackPressed() {
        // A second press within 1000 ms moves the task to the back instead of finishing the
        // activity; a slower press shows the toast again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime > 1000L) {
            ToastUtils2.showToast(this, "\u518d\u6309\u4e00\u6b21\u9000\u51fa");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An instance that is not the task root finishes at once, so only the root instance builds
        // the UI and registers the receiver.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        initContentView(savedInstanceState);
    }

    /**
     * After the first resume, it restarts the splash when the container is still hidden and no
     * splash is running. Nothing else happens until the main page has been shown; after that it
     * schedules the tick and runs the syncs that the hooks select.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (resumeTime != 0) resumeTime = System.currentTimeMillis();
        if (!firstResume && contentContainer != null && contentContainer.getVisibility() != View.VISIBLE && !SplashActivity.isAppRunning) {
            initHomeModules();
        }
        firstResume = false;
        if (!firstShown) return;
        if (needsRefresh) scheduleRefresh();
        if (shouldRefreshOnResume()) {
            UserCenter.getInstance().syncUser();
        }
        if (needsExtraSync()) {
            UserCenter.getInstance().syncExtra();
        }
    }

    /**
     * The flag is added before super is called, so the window receives the changed params. It is
     * added only when the hook is on, the query said screenshots are not allowed and the flag is
     * not already set.
     */
    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams theParams) {
        if (isSecureEnabled()) {
            if (!secureAllowed && (theParams.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                theParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
            }
        }
        super.onWindowAttributesChanged(theParams);
    }

    /**
     * Stops the tick and counts this visit: a pause 20 s after resumeTime adds 20000, which leaves
     * a 40000 ms delay at the next scheduleRefresh.
     */
    @Override
    public void onPause() {
        super.onPause();
        cancelRefresh();
        elapsedMillis += System.currentTimeMillis() - resumeTime;
    }

    /**
     * The no-install callback is removed here; onPause has already removed the refresh tick.
     */
    @Override
    public void onDestroy() {
        unregisterExitReceiver();
        if (fetchRunnable != null && mainHandler != null) {
            mainHandler.removeCallbacks(fetchRunnable);
        }
        super.onDestroy();
    }

    /**
     * A "reject" result sets loginLiveData to true and stops. Otherwise it shows the amount at
     * once, for example "+2.0" followed by the unit, opens the check-in feed, and starts the
     * reward ad 2000 ms later.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_REWARD) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.getBooleanExtra("reject", false)) {
                    UserCenter.getInstance().loginLiveData.setValue(true);
                    return;
                }
                final float number = data.getFloatExtra("count", 0f);
                final String unit = data.getStringExtra("unit");
                mainHandler.postDelayed(() -> showRewardAd(number, unit), 2000);
                Intent intent = new Intent(this, VideoRewardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", number, unit));
                startActivity(intent);
                CheckinActivity.openCheckinFeed(this);
            }
        }
    }

    /**
     * Holds the activity through a weak reference, so the registered receiver does not keep it
     * alive. On the exit action it finishes the activity with no transition animation.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String ACTION_EXIT = "EXIT_APP";
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && ACTION_EXIT.equals(intent.getAction())) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }

}
