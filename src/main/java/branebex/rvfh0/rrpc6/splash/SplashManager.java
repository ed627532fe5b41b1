/*
 * Process-wide singleton that loads splash ads into a caller's container and reports each outcome
 * to registered listeners. showSplash feeds doLoadSplash, which arms a load timeout on a
 * main-looper handler, asks AdSdk for a container, retries once through a backup channel on error,
 * and ends in dispatchResult, which clears the loading flag and drains the listener list.
 * startSplash opens the splash activity, or relaunches the app through its launch intent when no
 * task is running, after a white-list check and an optional interceptor. With background tracking
 * registered, returning to the foreground after the configured gap restarts the splash,
 * alternating between the two background codes.
 */
package branebex.rvfh0.rrpc6.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.login.wechat.WeChatLoginManager;

import ad.config2.AdRequest;

import app.device.ActivityNavigator;
import app.device.AppInfoUtil;

import ads3.AdContainer;
import ads3.AdSdk;

import app.module4.AdManager;
import app.module4.SdkFacade;

import callback.ByteText;
import callback.NetworkUtil;
import callback.SplashIntercept;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 内置启动页管理类
 */
public class SplashManager {

    public final static String SPLASH_CODE = "splash";
    public final static String SPLASH2_CODE = "splash2";
    public final static String SPLASH2_BACKUP_CODE = "splash2_backup";
    private final static String CONFIG_KEY = "qfq_splash_config";
    private final static String TAG = "dfapqefts1";
    /**
     * Message id for the load timeout; only the first-attempt path posts it, and handling it
     * dispatches result 4.
     */
    private final static int MSG_TIMEOUT = 46;
    private final static SplashManager INSTANCE = new SplashManager();

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    /**
     * Listeners are one-shot: dispatchResult notifies and removes each one, so callers must add
     * again before the next load.
     */
    private final List<NetworkUtil> listeners = new ArrayList<>();
    private SplashConfig splashConfig;
    /**
     * Set once a container is attached and cleared in dispatchResult; onForeground starts no new
     * splash while it is true.
     */
    private boolean loading = false;
    private SplashIntercept interceptor;
    /**
     * nanoTime of the last move to background; 0 when none is recorded, which isTimedOut treats as
     * not timed out.
     */
    private long lastLoadTime;
    /**
     * Code of the last background splash that reported, used by getBackgroundSplashCode to
     * alternate codes.
     */
    private String lastBackgroundCode;

    /**
     * Bound to the main looper, so the timeout's dispatchResult(4) runs on the main thread.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            if (message.what == MSG_TIMEOUT) {
                dispatchResult(4);
            }
        }
    };

    private SplashManager() {

    }


    @SuppressLint("AllowAllHostnameVerifier")
    private void doLoadSplash(Activity activity, ViewGroup groupView, String code, String backupChannel, boolean isOtherSplash) {
        // Requested height is screen height plus SdkFacade's window height minus the container's
        // bottom padding, e.g. 2000 + 100 − 40 = 2060.
        int windowHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext())
                + SdkFacade.getWindowHeight(activity) - groupView.getPaddingBottom();
        AdRequest adRequest =
                new AdRequest.Builder()
                        .adCode(code)
                        .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), windowHeight)
                        .isOtherSplash(isOtherSplash)
                        .build();
        AdContainer adContainer;

        if (TextUtils.isEmpty(backupChannel)) {
            // A pending timeout means a first attempt is already running, so this call returns
            // without loading; the backup path skips the check and keeps the armed timeout.
            if (timeoutHandler.hasMessages(MSG_TIMEOUT)) {
                return;
            }
            // The configured timeout is used only when positive; otherwise 15000 milliseconds.
            long timeOut = splashConfig != null && splashConfig.getLoadSplashTimeout() > 0
                    ? splashConfig.getLoadSplashTimeout() : 15000;
            timeoutHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, timeOut);
            adContainer = AdSdk.getInterstitialLoader().getFeedAd(adRequest, activity);
        } else {
            adContainer = AdSdk.getInterstitialLoader().getRewardAd(adRequest, backupChannel, activity);
        }

        // A null container ends with result 2 without attaching, and dispatchResult cancels any
        // armed timeout.
        if (adContainer == null) {
            dispatchResult(2);
            return;
        }
        QfqStatistics.create("appSenseVisitor").send();
        // Caching defaults to true when no config is loaded.
        final boolean cache = splashConfig != null ? splashConfig.isShouldCache() : true;
        loading = true;
        adContainer.attach(groupView, new AdContainer.AdContainerListener() {
            @Override
            public void onReady() {
                dispatchResult(0);
            }

            @Override
            public void onTimeout() {
                dispatchResult(1);
            }

            @Override
            public void onErrorDetail(int errorCode, String adsRequestId, String planPreId) {
                Log.e(TAG, "onError:[code=" + errorCode + ", message=" + adsRequestId
                        + ", message2=" + planPreId + "]");
                // Only a first attempt with a non-empty plan id falls back, reusing the same
                // container view; a failing backup attempt or one with no plan id ends with result
                // 2.
                if (TextUtils.isEmpty(backupChannel) && !TextUtils.isEmpty(planPreId)) {
                    //兜底
                    doLoadSplash(activity, groupView, code, planPreId, isOtherSplash);
                } else {
                    dispatchResult(2);
                }
            }

            @Override
            public void onReport(String requestId, String planPreId) {
                // Recording the background code lets the next foreground start pick the other one.
                if (code.equals(SPLASH2_CODE) || code.equals(SPLASH2_BACKUP_CODE)) {
                    lastBackgroundCode = code;
                }
                // notifyListeners also cancels the load timeout, so an ad that reported is not
                // later ended by result 4.
                notifyListeners(code, requestId, planPreId);
            }

            @Override
            public void onAdClicked() {
            }
        }, cache);
        // The container is destroyed on the host's ON_DESTROY, and the observer removes itself
        // first; hosts that are not ComponentActivity get no such cleanup.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        adContainer.destroy();
                    }
                }
            });
        }
    }


    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    /**
     * Cancels the load timeout before notifying but, unlike dispatchResult, leaves the listeners
     * registered.
     */
    private void notifyListeners(String code, String pla, String requestId) {
        cancelTimeout();
        for (NetworkUtil listener : listeners) {
            listener.onNotify(code, pla, requestId);
        }
    }

    public static String getTag() {
        return TAG;
    }


    private void registerLifecycleObserver(Application application, boolean deepBackgroundStart) {
        // The observer is added only when deep background start is requested and AdManager is
        // enabled; each such call adds another observer.
        if (deepBackgroundStart && AdManager.getInstance().isEnabled()) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    lastLoadTime = System.nanoTime();
                }

                @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
                public void onForeground() {
                    // A splash restarts only when WeChatLoginManager is initialized, the
                    // background gap exceeds the configured maximum and no load is running;
                    // lastLoadTime is then reset either way.
                    if (WeChatLoginManager.getInstance().isInitialized()
                            && isTimedOut() && !loading) {
                        startSplash(application, getBackgroundSplashCode());
                    }
                    lastLoadTime = 0;
                }
            });
        }
    }


    private void cancelTimeout() {
        if (!timeoutHandler.hasMessages(MSG_TIMEOUT)) {
            return;
        }
        // A null token clears every message on this handler, not only the timeout.
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    private void loadConfig(Context context, SplashConfig config) {
        // Stored preference JSON wins over the passed config, which wins over a default
        // SplashConfig, so splashConfig is non-null afterwards.
        SplashConfig value = QfqStringUtil.fromJson(QfqPreferencesUtil.getString(context, CONFIG_KEY), SplashConfig.class);
        if (value == null) {
            value = config;
        }
        if (value == null) {
            value = new SplashConfig();
        }
        splashConfig = value;

    }

    public static void launchSplash(Context context) {
        startSplash(context, null);
    }


    private static void sendSplashIntent(Context context, String code) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.putExtra("code", code);
        // A random request code keeps each PendingIntent distinct so one with older extras is not
        // reused; API 31 and above use FLAG_IMMUTABLE, older versions FLAG_ONE_SHOT.
        PendingIntent pi = PendingIntent.getActivity(
                context, new Random(System.nanoTime()).nextInt(), intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
        try {
            pi.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    public static void startSplash(Context context, String code) {
        // Background codes are skipped when the task's root activity class is in the white list.
        if (SPLASH2_CODE.equals(code) || SPLASH2_BACKUP_CODE.equals(code)) {
            ComponentName baseComponent = ActivityNavigator.getRootComponent(context);
            if (baseComponent != null) {
                String baseClassName = baseComponent.getClassName();
                for (String whiteClass : getSplashWhiteList()) {
                    if (whiteClass.equals(baseClassName)) {
                        return;
                    }
                }
            }
        }
        SplashIntercept interceptor = getInstance().getInterceptor();
        // With an interceptor set, a false from shouldIntercept dispatches result 3 and opens
        // nothing; with no interceptor the splash starts.
        if (interceptor != null && !interceptor.shouldIntercept(code)) {
            getInstance().dispatchResult(3);
            return;
        }
        // A running task starts the configured splash activity directly; this needs initWithConfig
        // to have loaded splashConfig, or getSplashActivity is called on null.
        if (AppInfoUtil.hasRunningTask(context)) {
            Bundle args = new Bundle();
            args.putString("code", code);
            Intent intent = new Intent(context, getInstance().getSplashConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(args);
            ActivityNavigator.startActivity(context, intent);
        } else {
            sendSplashIntent(context, code);
        }
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * 派发结果至监听器，清空所有listener
     */
    public void dispatchResult(int result) {
        // Results seen here: 0 ready, 1 ad timeout, 2 error or no container, 3 intercepted, 4 load
        // timeout. Result 4 comes from the timeout message itself, so only the others cancel it.
        loading = false;
        if (result != 4) {
            cancelTimeout();
        }
        Iterator<NetworkUtil> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            NetworkUtil listener = iterator.next();
            listener.onResult(result);
            iterator.remove();
        }
    }


    public void setInterceptor(SplashIntercept interceptor) {
        this.interceptor = interceptor;
    }


    public void showSplash(Activity activity, ViewGroup groupView, String code) {
        showSplashOptional(activity, groupView, code, true);
    }

    public void showSplashOptional(Activity activity, ViewGroup groupView, String code, boolean isOtherSplash) {
        doLoadSplash(activity, groupView, code, null, isOtherSplash);
    }


    public void addListener(NetworkUtil listener) {
        // Null and duplicate listeners are ignored, so each listener gets one result per dispatch.
        if (listener == null) {
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }


    public void initWithConfig(Application application, SplashConfig config) {
        // Only the main process loads the config and registers the ByteText callback; other
        // processes leave splashConfig null.
        if (!AppInfoUtil.isMainProcess(application)) {
            return;
        }
        loadConfig(application, config);
        WeChatLoginManager.getInstance().addCallback(new ByteText(this, application));
    }



    public SplashIntercept getInterceptor() {
        return interceptor;
    }


    public boolean isTimedOut() {
        // False when the feature is off or no background time is recorded; otherwise the nanoTime
        // gap becomes milliseconds and is compared with getMaxTimeout, e.g. 31,000,000,000 ns
        // gives 31000 ms, timed out against a maximum of 30000.
        if (splashConfig == null || !splashConfig.isSupportTimeoutStarted()) {
            return false;
        }
        if (lastLoadTime == 0) {
            return false;
        }
        long span = (System.nanoTime() - lastLoadTime) / 1000000;
        boolean timedOut = span > splashConfig.getMaxTimeout();
        return timedOut;
    }


    public String getBackgroundSplashCode() {
        // Starts with SPLASH2_CODE, then alternates: after SPLASH2_CODE reported it returns the
        // backup code, after the backup code SPLASH2_CODE.
        if (null == lastBackgroundCode) {
            return SPLASH2_CODE;
        }
        return lastBackgroundCode.equals(SPLASH2_CODE)
                ? SPLASH2_BACKUP_CODE
                : SPLASH2_CODE;

    }


    public void initDefault(Application application) {
        initWithConfig(application, null);
    }


    public SplashConfig getSplashConfig() {
        return splashConfig;
    }

    public void registerBackgroundTracking(Application application, boolean deepBackgroundStart) {
        // Foreground restarts happen only if this is called with deepBackgroundStart true.
        registerLifecycleObserver(application, deepBackgroundStart);
    }


}
