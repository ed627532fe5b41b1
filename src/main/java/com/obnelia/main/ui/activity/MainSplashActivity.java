/*
 * Runs the main screen's startup sequence after the splash: on first display it queues startup
 * work (after-splash ads, SDK security init, a risk warning and a subclass-supplied task) into a
 * single task queue, and runs the queue's head on the main handler only while the splash is done
 * and the activity is resumed. A running task stays at the head until some callback calls
 * scheduleTaskRun, which removes it and dispatches the next. Alongside this it handles push-click
 * intents, defers service starts until the process is in the foreground, lets web pages consume
 * Back, and shows follow-up ads when a second splash activity is created.
 */
package com.obnelia.main.ui.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.activity.BaseMainActivity;
import app.login.wechat.WeChatLoginManager;
import app.core.model.TitleDescModel;
import app.core.model.UserExtraInfo;
import app.core.model.UserInfo;
import ads.nativefeed.ModulePagerView;
import app.ui.settings.PermissionActivity;
import branebex.rvfh0.rrpc6.splash.PrivacyActivity;
import branebex.rvfh0.rrpc6.splash.SplashManager;
import app.splash.SplashActivity;
import risk.ui.RiskWarnActivity;

import org.json.JSONException;
import org.json.JSONObject;

import com.zenvovia.quickviewdrama.R;
import app.core.main.ui.web.fragment.SystemWebFragment;

import ads3.AdSdk;

import callback.FullscreenAdCallback;
import callback.InteractionAdCallback;
import callback.Splash2FullscreenCallback;
import callback.Splash2InteractionCallback;
import callback.WeChatInitCallback;

import livedata.LiveDataDispatcher;


import app.lifecycle2.ActivityCallbackDelegate;

import annotation.NullableMarker;

import app.ui.popup.PopupConfig;

import app.hub.ServiceManager;

import callback.NetworkUtil;

import stats.UserStatsEvent;

import app.feed.UserCenter;

import app.page.PageConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class MainSplashActivity extends BaseMainActivity{
    /**
     * Static, so it is shared by every instance in the process and the risk warning opens at most
     * once per process.
     */
    private static boolean riskWarnShown;
    /**
     * Main-looper handler created in initContentView; it stays null until then, so no queue method
     * may run before that.
     */
    public Handler handler;
    /**
     * 1 while a run of the head task is scheduled or the head is still running; 0 when idle and a
     * new dispatch may start.
     */
    private int runnableState;// 0：没有执行
    /**
     * Counts tasks inserted by enqueueTask and enqueueTaskAtFront ahead of normally posted ones;
     * runPendingTask decrements it each time it removes the head.
     */
    private int taskIndex;// 插队任务的插入位置
    /**
     * Must be true before any queued task runs; onMainPageShown sets it first.
     */
    public boolean splashPending;
    /**
     * Set in onPause and cleared in onResume; while true, queued tasks wait and onResume
     * re-dispatches them.
     */
    public boolean paused;
    public WeakReference<Activity> activityRef;
    /**
     * Index 0 is the task currently running or about to run; it is removed only by runPendingTask,
     * not when it starts.
     */
    private List<Runnable> taskQueue = new ArrayList<Runnable>();
    private LifecycleObserver lifecycleObserver;
    /**
     * Cleared in onCreate when another activity sits below this one in the task, so onDestroy then
     * skips releasing the shared observers.
     */
    private boolean taskRoot = true;

    /**
     * Registered with the Application in onMainPageShown, so it fires for every activity the app
     * creates afterwards, not only this one.
     */
    private final ActivityCallbackDelegate activityLifecycleCallbacks = new ActivityCallbackDelegate() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            super.onActivityCreated(activity, bundle);
            onActivityReady(activity);
        }
    };

    public abstract Runnable getNextTask();

    /**
     * Returns true when the current pager page is a web fragment that handled Back itself, either
     * by stepping back in its history or because the fragment reports it is closed; otherwise the
     * activity's default Back handling runs.
     */
    public boolean consumeBackPress() {
        ModulePagerView pagerView = pager;
        final IQfqModule module = (pagerView != null) ? pagerView.getModuleAt(pagerView.getCurPageIndex()):null;
        if (module != null && module.getFragment() != null && (module.getFragment() instanceof SystemWebFragment)) {
            final SystemWebFragment webFragment=(SystemWebFragment)module.getFragment();
            final WebView webView = webFragment.getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            if (webFragment.isClosed()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onMainPageShown(int pageIndex) {
        // Set before anything else here, because dispatchNextTask refuses to start tasks while it
        // is false.
        splashPending=true;
        super.onMainPageShown(pageIndex);

        reportInitState("进入主页面展示");
        // Queues the startup tasks; they only start after the 200 ms dispatch delay, so the
        // registrations below are in place first.
        finishStartupTasks();
        // 权限弹窗
        PermissionActivity.setItems(getPermissionItems());

        // Must be matched by the unregister in onDestroy, since the Application outlives this
        // activity.
        getApplication().registerActivityLifecycleCallbacks(activityLifecycleCallbacks);

        // Observed with this activity as owner; onDestroy removes it again. A null response still
        // reaches onUserInfoLoaded with two nulls.
        UserCenter.getInstance().observeUser(this, response -> {
            UserInfo userInfo = (response == null) ? null : response.ext;
            if (userInfo != null) {
                ServiceManager.getUserService().reportUserStats(new UserStatsEvent(userInfo.getSystime(),
                        userInfo.getTs(),
                        userInfo.getToken(),
                        userInfo.getLtype(),
                        userInfo.getUid(),
                        userInfo.getSc(),
                        userInfo.getCoin(),
                        userInfo.getToday(),
                        userInfo.getCash()
                ));
            }
            // The response model is cast to UserExtraInfo without a type check, so any other model
            // type throws here.
            onUserInfoLoaded(userInfo, (response == null) ? null : (UserExtraInfo) response.model);
        });
        handleIntent(getIntent());
    }

    /**
     * Empty hook for subclasses; called on every user update, with nulls when the response has no
     * data.
     */
    public void onUserInfoLoaded(UserInfo userInfo, final UserExtraInfo model) {

    }

    /**
     * Handles push-notification extras. It acts only when the push app id meta-data is non-empty
     * and the startup InitializationProvider declares the push initializer key; otherwise it
     * returns silently.
     */
    private void handleIntent(Intent intent) {

        if (intent == null) {
            return;
        }

        if (TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID"))) {
            return;
        }

        final Class<?> providerClass= InitializationProvider.class;
        try {
            final ComponentName componentName = new ComponentName(getPackageName(), providerClass.getName());
            final PackageManager packageManager = this.getPackageManager();
            // getProviderInfo throws NameNotFoundException if the provider is not in the manifest;
            // the catch treats that as push not configured.
            Bundle metaData= packageManager.getProviderInfo(componentName, PackageManager.GET_META_DATA).metaData;
            final boolean hasPushInitializer= metaData != null ? metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer") : false;
            if (!hasPushInitializer) return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // The payload is Base64 text holding JSON; with actionType "switchTab", actionValue goes
        // to BottomTabManager, whose observer from handleInitFlow then opens it through
        // openH5Page.
        String payload = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(payload)) {
            try {
                // Base64.decode throws IllegalArgumentException on bad input, which is why that
                // exception shares the catch with JSONException.
                payload = new String(Base64.decode(payload, Base64.DEFAULT));
                JSONObject json = new JSONObject(payload);
                String actionType = json.optString("actionType");
                if ("switchTab".equals(actionType)) {
                    BottomTabManager.getInstance().putValue(json.optString("actionValue"));
                }
            } catch (JSONException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        String payloadInfo = "payload = " + payload;
        try {
            // 判断此次 Activity 启动是否由推送消息点击触发，如果是，上传点击事件的 FeedbackMessage
            String gtaction = intent.getStringExtra("gtaction");
            String result = "sendFeedbackMessage onclick actionId:" + gtaction;
            if (!TextUtils.isEmpty(gtaction)) {
                // The push SDK is reached only by reflection, so a missing SDK ends in
                // ClassNotFoundException and the log line below, with no crash.
                Class<?> PushManager = Class.forName("com.igexin.sdk.PushManager");
                Object pushManagerInstance = PushManager.getDeclaredMethod("getInstance").invoke(null);
                String taskid = intent.getStringExtra("gttask");
                String messageid = intent.getStringExtra("gtmessageid");
                // With no message id in the intent, one is generated: MD5 of task id + client id +
                // a dash-free random UUID, written as hex. BigInteger drops leading zeros, so a
                // digest starting with byte 0x0f gives 31 hex digits, not 32.
                if (TextUtils.isEmpty(messageid)) {
                    Context context = this.getApplicationContext();
                    Method getClientid = PushManager.getMethod("getClientid", Context.class);
                    String clientid = (String) getClientid.invoke(pushManagerInstance, context);
                    String tempInfo = UUID.randomUUID().toString().replaceAll("-", "");
                    String message = taskid + clientid + tempInfo;
                    MessageDigest md = MessageDigest.getInstance("MD5");
                    byte[] digest = md.digest(message.getBytes(StandardCharsets.UTF_8));
                    BigInteger bi = new BigInteger(1, digest);
                    messageid = bi.toString(16);
                } else {
                    // 上传推送点击记录
                    QfqStatistics.create("getuiEvent").params("getui_event", "点击").params("messageid", messageid).send();
                }
                String info = String.format("[taskid:%s, gtaction:%s, msgId:%s]" , taskid, gtaction, messageid);
                if (gtaction != null) {
                    // parseInt throws NumberFormatException for a non-numeric gtaction, which the
                    // outer catch logs, so no feedback is sent.
                    int actionId=Integer.parseInt(gtaction);
                    Method sendFeedbackMessage = PushManager.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class);
                    boolean success =(Boolean)sendFeedbackMessage.invoke(pushManagerInstance, this.getApplicationContext(), taskid, messageid, actionId);
                    result = "sendFeedbackMessage onclick result:" + success;
                }
            }
        } catch (Exception e) {
            Log.e("GTException", "MainActivity上传个推点击事件失败");
        }
    }

    /**
     * Runs as a queued task. When the fetched config enables an after-splash ad it shows an
     * interaction or fullscreen ad and leaves the queue head in place for the ad callback to
     * advance; otherwise it advances the queue itself.
     */
    private void loadAfterSplashAd(JSONObject json) {

        // A null config counts as disabled, so the queue still moves on via scheduleTaskRun.
        final boolean afterSplashAd=(json!=null)?json.optBoolean("afterSplashad"):false;
        if (afterSplashAd) {
            final String afterSplashAdType=json.optString("afterSplashadType");
            // Any afterSplashadType other than "interaction", including a missing one, selects the
            // fullscreen ad.
            if ("interaction".equals(afterSplashAdType)) {
                // 打开插屏广告
                noop();
                final PopupConfig popup=new PopupConfig(activityRef.get()).setTitle("splash_interaction").setPersistent(false);
                ServiceManager.getAdService().showInteractionAd(popup, new InteractionAdCallback(this));
            }
            else {
                final PopupConfig popup=new PopupConfig(activityRef.get()).setTitle("splash_fullscreen").setPersistent(false);
                ServiceManager.getAdService().showFullscreenAd(popup, new FullscreenAdCallback(this));
            }
        }
        else scheduleTaskRun();
    }

    /**
     * Plays the after-splash video for the same config flags, but is not a queued task and never
     * advances the queue.
     */
    private void showAfterSplashAd(JSONObject json) {

        final boolean afterSplashAd=(json!=null)?json.optBoolean("afterSplashad"):false;
        if (afterSplashAd) {
            noop();
            final String afterSplashAdType=json.optString("afterSplashadType");
            if ("interaction".equals(afterSplashAdType)) {
                // 打开插屏广告
                ServiceManager.getVideoService().playInteraction(activityRef.get(), "splash_interaction");
            } else {
                // 打开全屏广告
                ServiceManager.getVideoService().playFullscreen(activityRef.get(), "splash_fullscreen");
            }
        }
    }

    /**
     * Result callback from the SDK security init; only code 1 queues finishSplash, and only while
     * the risk warning has not yet been shown.
     */
    private void onPermissionResult(int code) {

        if (code == 1 && !riskWarnShown){
            noop();
            postTask(this::finishSplash);
        }
    }

    /**
     * Opens the risk warning once per process, then always advances the queue so this task leaves
     * the head.
     */
    private void finishSplash(){
        if (!riskWarnShown) {
            riskWarnShown = true;
            noop();
            RiskWarnActivity.openDefault(activityRef.get());
        }
        scheduleTaskRun();
    }

    /**
     * Resets runnableState to 0 when it refuses, so a later dispatchNextTask, for example from
     * onResume, can schedule the head again.
     */
    private boolean canRunPendingTask(){
        final boolean enable=!isPaused() && splashPending && (taskQueue.size() > 0);
        if (!enable) {
            noop();
            runnableState = 0;
        }
        return enable;
    }

    /**
     * Runs the head without removing it; the task must later cause scheduleTaskRun, or the queue
     * stays stuck on it.
     */
    private void runNextTask() {
        if (canRunPendingTask()) {
            taskQueue.get(0).run();
        }
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * State changes only advance the queue; state and desc are ignored.
     */
    private void handleStateChanged(boolean state, String desc) {
        scheduleTaskRun();
    }

    /**
     * Does its work only on fast launch, registering the process-lifecycle observer, building main
     * views and subscribing to bottom-tab changes, in that order.
     */
    private void handleInitFlow(boolean showHome, boolean fastLaunch) {

        if (fastLaunch) {
            noop();

            if (showHome) {
                reportInitState("启动页展示");
            }

            registerLifecycleObserver();
            initMainViews();
            // 底部导航监听
            BottomTabManager.getInstance().observer(url -> {
                onBottomTabChanged(url);
            });
        }
    }

    /**
     * Empty or null URLs from the tab manager are ignored.
     */
    private void onBottomTabChanged(String url) {
        if (!TextUtils.isEmpty(url)) {
            openH5Page(url);
        }
    }

    public abstract void initMainViews();

    public void onInitFlowChanged(boolean showHome, boolean fastLaunch) {
        handleInitFlow(showHome, fastLaunch);
    }

    public void onStateChanged(boolean state, String desc) {
        handleStateChanged(state, desc);
    }

    /**
     * Inserts at 0 when idle, or at 1 right behind the running head, so the running task is never
     * displaced. Example: queue [A running, B] gives [A, R, B].
     */
    public synchronized void enqueueTask(Runnable r) {
        final int index = (runnableState == 0) ? 0 : 1;
        taskQueue.add(index, r);
        if (taskIndex < 0) {
            taskIndex = 0;
        }
        taskIndex++;
        dispatchNextTask();
    }

    /**
     * Appends to the tail and tries to dispatch; if a task is already running this only queues.
     */
    public void postTask(Runnable r) {
        taskQueue.add(r);
        // 确保任务被执行
        dispatchNextTask();
    }

    /**
     * Appends without dispatching; the task waits until something else calls dispatchNextTask.
     */
    public void addTask(Runnable r) {
        taskQueue.add(r);
    }

    // 当前任务执行中且没有插队任务时插在当前任务之后，否则插在已插队的任务之后
    public synchronized void enqueueTaskAtFront(Runnable r) {
        // If idle, or after earlier jump-in inserts, the index is taskIndex clamped to 0..size;
        // otherwise it is 1. Examples: idle, taskIndex 2, size 5 gives 2; running with taskIndex 0
        // gives 1; taskIndex 7 with size 3 gives 3.
        final int index = ((runnableState == 0) || (taskIndex > 0)) ? taskIndex < 0 ? 0 : taskIndex > taskQueue.size() ? taskQueue.size() : taskIndex : 1;
        taskQueue.add(index, r);
        if (taskIndex < 0) {
            taskIndex = 0;
        }
        taskIndex++;
        dispatchNextTask();
    }

    /**
     * needDelay is not used; the queue always advances after the fixed 100 ms delay.
     */
    private void requestNextTask(boolean needDelay) {
        scheduleTaskRun();
    }

    public void onRequestNextTask(boolean needDelay) {
        requestNextTask(needDelay);
    }

    /**
     * Entry point for finished tasks and ad callbacks: after 100 ms the head is removed and the
     * next task dispatched. It can be called more than once per task, since runPendingTask acts
     * only while runnableState is 1.
     */
    public void scheduleTaskRun() {
        handler.postDelayed(this::runPendingTask, 100);
    }

    /**
     * Acts only while runnableState is 1, which covers both the wait before runNextTask and the
     * running head. It removes the head, resets the state and dispatches the next task.
     */
    private void runPendingTask() {
        if (runnableState == 1) {
            noop();
            taskIndex--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            runnableState = 0;
            dispatchNextTask();
        }
    }

    /**
     * 根据条件执行后续任务
     */
    public void dispatchNextTask() {

        // Starts a run only when idle, the splash is done and the activity is not paused; each
        // missing condition leaves the task queued for a later dispatch.
        if (taskQueue.size() > 0) {
            if (runnableState == 0 &&
                    splashPending &&
                    !isPaused()
            ) {
                // The state is set before the 200 ms post, so repeated calls in that window do not
                // schedule the head twice.
                runnableState = 1;
                handler.postDelayed(this::runNextTask, 200);
            }
        } else {
            // An empty queue always returns to idle, so the next posted task dispatches at once.
            runnableState = 0;
        }
    }

    /**
     * Readiness here means only that the user is logged in.
     */
    public boolean isSdkReady() {
        return ServiceManager.getAuthService().isLoggedIn();
    }

    /**
     * Fetches the remote config asynchronously; the queue head stays in place until
     * loadAfterSplashAd advances it or an ad callback does.
     */
    private void loadSplashAdConfig() {
        ServiceManager.getConfigService().fetchConfig(json -> {
            loadAfterSplashAd(json);
        });
    }

    /**
     * Skipped entirely when not logged in; otherwise plays the after-splash video from the fetched
     * config.
     */
    public void showSplashAdConfig() {

        if (!isSdkReady()) {
            return;
        }

        ServiceManager.getConfigService().fetchConfig(json -> {
            showAfterSplashAd(json);
        });
    }

    @Override
    public void showHomePage() {
        super.showHomePage();
        noop();

        // Reports the init state before the ad config fetch, so the statistic is sent even when no
        // ad follows.
        reportInitState("启动页有效展示");
        showSplashAdConfig();
    }

    /**
     * Sends the label as parameter init_state_w of the app_init_w statistics event.
     */
    public void reportInitState(String state) {
        noop();
        QfqStatistics.create("app_init_w").params("init_state_w", state).send();
    }

    /**
     * Same check as isSdkReady: true only when logged in.
     */
    public boolean isAdSdkInitialized() {
        return ServiceManager.getAuthService().isLoggedIn();
    }

    /**
     * Order matters: the after-splash config task and SDK init may post tasks first, then
     * taskIndex is set to the queue size so later jump-in tasks land behind them, and only then is
     * the subclass task posted.
     */
    public void finishStartupTasks()
    {
        loadAfterSplashConfigIfNeeded();
        initThirdPartySdk();
        refreshMainPage();
        final Runnable next = getNextTask();
        taskIndex = taskQueue.size();
        if (next != null) {
            postTask(next);
        }
        onMainReady();
    }

    public abstract void onMainReady();

    public abstract void refreshMainPage();

    /**
     * Posts the config fetch as a queued task rather than calling it directly, so it waits for the
     * splash and resume conditions.
     */
    public void loadAfterSplashConfigIfNeeded(){
        if (isSdkReady()) {
            postTask(this::loadSplashAdConfig);
        }
    }

    /**
     * Runs the SDK security init only when ads are enabled, the user is logged in and the service
     * callback is not yet initialized; its result goes to onPermissionResult.
     */
    public void initThirdPartySdk(){
        if (!isAdDisabled() && ServiceManager.getAuthService().isLoggedIn()) {
            if (!ServiceManager.getInstance().getCallback().isInitialized()) {
                AdSdk.getRewardLoader().initSecurityDevice(getApplicationContext(), "YOUR_SPLASH_APP_KEY", code->{
                    onPermissionResult(code);
                });
            }
        }

    }

    /**
     * True once finishing has started or the activity is destroyed, so callers can stop posting
     * work to it.
     */
    public boolean isActivityDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * On API 26 to 30 a fast start uses startForegroundService. Otherwise it starts the service
     * directly while the app is in the foreground, or defers it until the next foreground. Start
     * failures are swallowed.
     */
    public void startServiceCompat(Intent intent, boolean requireFastStart) {
        if (requireFastStart && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            try {
                noop();
                startForegroundService(intent);
            } catch (Exception e) {
            }
        } else if (foreground) {
            try {
                noop();
                startService(intent);
            } catch (Exception e) {
            }
        } else {
            // Deferred starts run from drainPendingTasks when the process returns to the
            // foreground; registerLifecycleObserver clears them if it runs first.
            pendingTasks.add(() -> {
                startServiceSafely(intent);
            });
        }
    }

    /**
     * Swallows start failures, so a deferred start that fails leaves no trace.
     */
    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // Only the task-root instance releases the tab observer, the process-lifecycle observer
        // and the deferred service starts; a non-root instance leaves them to the root.
        if(taskRoot) {
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            pendingTasks.clear();
            onReleaseResources();
        }

        if (adManager != null) {
            adManager.removeLayoutListener();
        }

        // Removes queued tasks and any pending handler posts, so no task or delayed dispatch runs
        // on a destroyed activity.
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        if (handler != null) handler.removeCallbacksAndMessages(null);

        UserCenter.getInstance().getUserLiveData().removeObservers(this);

        getApplication().unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);

        // Reset to the default before super.onDestroy.
        taskRoot = true;

        super.onDestroy();
    }

    /**
     * Empty hook for subclasses; runs only in the task-root instance's onDestroy.
     */
    public void onReleaseResources(){
        
    }

    /**
     * Activity 生命周期 & 初始化功能
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * Tracks whether the whole process is in the foreground, as ProcessLifecycleOwner reports it,
     * not just this activity.
     */
    public boolean foreground;

    /**
     * Called for every activity created after onMainPageShown. It acts only when logged in and the
     * new activity is a SplashActivity started with code "splash2" or "splash2_backup".
     */
    public void onActivityReady(Activity activity) {
        if (isAdSdkInitialized() && activity != null) {
            // A missing intent gives an empty code, which matches neither value.
            String code = activity.getIntent() != null ? activity.getIntent().getStringExtra("code") : "";
            if (("splash2".equals(code) || "splash2_backup".equals(code)) && activity instanceof SplashActivity) {
                ServiceManager.getConfigService().fetchConfig(json -> {
                    handleAfterSplash2Ad(json);
                });
            }
        }
    }

    /**
     * When the config enables it, registers a splash listener with SplashManager and plays the
     * matching video. The listener's int result queues the popup ad, and its other callbacks
     * advance the queue.
     */
    private void handleAfterSplash2Ad(JSONObject json) {

        final boolean afterSplash2 = (json != null) ? json.optBoolean("afterSplash2ad") : false;
        if (afterSplash2) {
            noop();
            final boolean isInteraction = "interaction".equals(json.optString("afterSplashadType"));
            // The interaction-or-fullscreen choice is captured once here, so the listener's result
            // follows the config as read at registration.
            NetworkUtil splashStateListener = new NetworkUtil() {
                @Override
                public void onResult(int code) {
                    if (isInteraction) {
                        postTask(this::showInteractionPopup);
                    } else {
                        postTask(this::showFullscreenPopup);
                    }
                }

                public void onStateChange(boolean state, String msg) {
                    handleStateChange(state, msg);
                }

                public void onResult(boolean code) {
                    handleResult(code);
                }

                // Both state and boolean-result callbacks only advance the main queue; their
                // arguments are ignored.
                private void handleStateChange(boolean state, String desc) {
                    scheduleTaskRun();
                }

                private void handleResult(boolean code) {
                    scheduleTaskRun();
                }

                @Override
                public void onNotify(String event, String channel, String msg) {
                }

                private void showInteractionPopup() {
                    final PopupConfig popup = new PopupConfig(activityRef.get()).setTitle("splash2_interaction").setPersistent(false);
                    ServiceManager.getAdService().showInteractionAd(popup, new Splash2InteractionCallback(this));
                }

                private void showFullscreenPopup() {
                    final PopupConfig popup = new PopupConfig(activityRef.get()).setTitle("splash2_fullscreen").setPersistent(false);
                    ServiceManager.getAdService().showFullscreenAd(popup, new Splash2FullscreenCallback(this));
                }
            };
            // The listener is registered before the video starts, so a result from the playback is
            // not missed.
            SplashManager.getInstance().addListener(splashStateListener);
            if (isInteraction) {
                ServiceManager.getVideoService().playInteraction(activityRef.get(), "splash2_interaction");
            } else {
                ServiceManager.getVideoService().playFullscreen(activityRef.get(), "splash2_fullscreen");
            }
        }
    }

    /**
     * Takes deferred tasks from the head in order and posts each to the main handler. It stops as
     * soon as the process goes to the background or the activity is destroyed, leaving the rest
     * for the next foreground.
     */
    public void drainPendingTasks() {
        while (foreground && !isActivityDestroyed() && pendingTasks.size() > 0) {
            noop();
            final Runnable task = pendingTasks.get(0);
            pendingTasks.remove(0);
            handler.post(() -> {
                task.run();
            });
        }
    }

    /**
     * Replaces any earlier observer so at most one from this instance is attached. It also drops
     * deferred service starts queued before this call.
     */
    public void registerLifecycleObserver() {

        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }

        pendingTasks.clear();

        // ON_START sets foreground before draining, because drainPendingTasks loops only while
        // foreground is true; ON_STOP clears it so new starts are deferred again.
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                foreground = true;
                drainPendingTasks();
                onAppForeground();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                foreground = false;
                onAppBackground();
            }

        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    /**
     * Only when shouldOverrideFontScale is true and the user's font scale is not 1.0 does this
     * return resources from a default configuration, so text ignores the system font size. A new
     * configuration context is created on every such call.
     */
    @Override
    public Resources getResources() {

        if (shouldOverrideFontScale()) {
            final Resources resources = super.getResources();
            Configuration configuration = resources.getConfiguration();
            float scale = configuration.fontScale;
            if (Float.compare(scale, 1.0f) != 0) {
                noop();
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();
                Context configurationContext = createConfigurationContext(newConfig);
                return configurationContext.getResources();
            }
        }
        return super.getResources();
    }

    /**
     * Returns false, so getResources keeps the system font scale unless a subclass overrides this.
     */
    public boolean shouldOverrideFontScale() {
        return false;
    }

    @Override
    public boolean isMainPage() {
        return true;
    }

    /**
     * Sets the delegate on the single registered callback object, so each call replaces the
     * previous delegate.
     */
    public void addActivityCallback(ActivityCallbackDelegate callback) {
        activityLifecycleCallbacks.setDelegate(callback);
    }

    public void onAppForeground() {

    }

    public void onAppBackground() {

    }

    @Override
    public void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        // Push clicks that arrive while this activity already exists are handled the same way as
        // on first display.
        handleIntent(intent);
    }

    /**
     * A web page that consumes Back keeps the activity open; otherwise the default Back handling
     * runs.
     */
    @Override
    public void onBackPressed() {
        if (consumeBackPress()) {
            return;
        }
        noop();
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {

        // A non-root instance handles the push intent now, before super.onCreate, since
        // onMainPageShown may not be reached for it.
        if(!isTaskRoot())  {
            taskRoot = false;
            handleIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set after super.onPause; a head task already posted will find paused set, reset the
        // state and wait for onResume.
        paused = true;
    }

    @Override
    public void onResume() {

        super.onResume();
        paused = false;

        // Restarts queue processing that stopped while the activity was paused.
        dispatchNextTask();
    }

    /**
     * Falls back only when the base class did not open the URL: one reserved key opens the payment
     * page at the product id plus "game/lucky", and any other non-empty URL goes to
     * LiveDataDispatcher. An empty URL returns the base result.
     */
    @Override
    public boolean openH5Page(String url) {

        boolean success = super.openH5Page(url);
        noop();
        if (!success) {
            if (!TextUtils.isEmpty(url)) {
                if ("qfq_web_draw_packet".equals(url)) {
                    ServiceManager.getPaymentService().initPay(activityRef.get(), new PageConfig().setUrl(ServiceManager.getPaymentService().getProductId() + "game/lucky").setColor("#f76a1a").setFullScreen(false));
                    return true;
                }
                else {
                    noop();
                    return LiveDataDispatcher.getInstance().postPending(url);
                }
            }
        }

        return success;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back uses the same web-history rule as onBackPressed.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            noop();
            if (consumeBackPress()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds a fresh list of four permission titles, each with an empty description, on every
     * call.
     */
    public List<TitleDescModel> getPermissionItems(){
        List<TitleDescModel> list = new ArrayList<>();
        noop();
        list.add(new TitleDescModel("管理文件存储授权", ""));
        list.add(new TitleDescModel("手机电话权限", ""));
        list.add(new TitleDescModel("地理位置权限", ""));
        list.add(new TitleDescModel("日历权限", ""));
        return list;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_main;
    }

    /**
     * Set in initContentView and read in onDestroy, which checks it for null in case the activity
     * is destroyed before it is set.
     */
    private app.device.NetworkUtil adManager;

    /**
     * handler and activityRef are set before super.initContentView, because queue and ad code
     * reached from there uses both.
     */
    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {

        handler = new Handler(getMainLooper());
        noop();
        activityRef = new WeakReference<>(this);
        super.initContentView(savedInstanceState);

        adManager = app.device.NetworkUtil.attachTo(activityRef.get());

        // The launch init state is reported only after the privacy notice has been shown, and the
        // same flag is passed to the login-manager callback.
        boolean privacyShown = PrivacyActivity.hasShownPrivacy(getApplicationContext());
        if (privacyShown) {
            reportInitState("启动页展示");
        }

        setRefreshEnabled(false);

        WeChatLoginManager.getInstance().addCallback(new WeChatInitCallback(this,privacyShown));
    }

    /**
     * Has an empty body, so every call to it does nothing.
     */
    public static void noop() {
    }

    /**
     * Always returns the same fixed value.
     */
    public static float defaultScale() {
        return 0.4798442F;
    }

    /**
     * Ignores all arguments and always returns the same fixed value.
     */
    public static long mix(boolean flag, long first, double ratio, long second) {
        return -8958915858613850000L;
    }

    /**
     * Has an empty body and ignores its arguments.
     */
    public static void mark(boolean first, boolean second, int code) {
    }

}
