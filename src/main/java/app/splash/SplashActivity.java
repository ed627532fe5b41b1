/*
 * Runs an abstract fullscreen splash screen that shows a timed progress bar while WeChat login and
 * splash ad loading go on, then finishes once the ad manager reports a result. onCreate either
 * starts startSplashFlow at once or waits for the privacy screen's answer in onActivityResult.
 * startSplashFlow starts the progress animation or shows the user tag, registers a login listener
 * once, and initializes the login SDK. Login outcomes enter through onWeChatLoginResult and are
 * handled on the UI thread, leading either to loadSplashAd or to a retry prompt. The fields
 * retryCount, retryClicked, loginSucceeded and animationCancelled let the animator's end handler
 * choose between an automatic retry, an error message or doing nothing.
 */
package app.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

import com.zenvovia.quickviewdrama.R;
import branebex.rvfh0.rrpc6.splash.SplashConfig;
import branebex.rvfh0.rrpc6.splash.PrivacyActivity;
import branebex.rvfh0.rrpc6.splash.SplashManager;
import app.login.wechat.WeChatLoginManager;

import app.device.AppStarter;
import app.device.ToastUtils2;

import callback.LoginStateListenerImpl;

import adconfig.AdCallback;
import adconfig.AdConfig2;

import callback.NetworkUtil;

import app.wxshare.WxApiHelper;

import app.module4.SdkFacade;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 公共启动页Activity
 * 职责：展示加载进度与微信登录入口，登录结束后加载开屏广告。
 */
public abstract class SplashActivity extends FragmentActivity {

    /*===========================================成员变量区=========================================================*/
    public static boolean isAppRunning = false;
    public final String tag = "QfqSplashActivity";
    private ProgressBar progressBar;
    private TextView statusText;
    public ViewGroup splashContainer;
    private View progressContainer;
    /**
     * Recreated on every startProgressAnimation call and null before the first one; stopProgress,
     * showLoadError and showWxLoginFailed cancel it only while it is running.
     */
    public ValueAnimator progressAnimator;
    /**
     * Read from the launching intent's "code" extra and set to "splash" when missing or empty.
     * "splash" selects the main page (progress animation, padding kept, ad shown with a false
     * flag); any other value selects the sub page (user tag, padding cleared, flag true).
     */
    public String code;
    /**
     * Created and registered only when still null, so retries through startSplashFlow never add a
     * second callback to the login manager.
     */
    private AdCallback loginListener;

    // 标记用户点击了重试
    private boolean retryClicked;
    // 标记微信登录是否成功
    private boolean loginSucceeded = false;
    /**
     * Set by the animator's cancel callback and cleared right after each start(), so cancelling
     * the previous animator inside startProgressAnimation does not leave the new run marked as
     * cancelled.
     */
    private boolean animationCancelled;// 进度动画是否被取消
    /**
     * Counts the automatic restarts made by the animator's end handler. A nonzero value switches
     * the progress text to the retry template and forces SDK re-initialization. It goes back to 0
     * once the limit is reached.
     */
    private int retryCount;// 开屏加载自动重试次数
    /**
     * Can stay null if the layout has no such view, so every use is guarded.
     */
    private ImageView wxLoginButton;

    /*==========================================1.生命周期方法区=====================================================*/
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the orientation that the subclass returns from the abstract
        // getRequestedOrientation override.
        setRequestedOrientation(getRequestedOrientation());
        SplashActivity.isAppRunning = true;
        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 设置布局并初始化视图
        setContentView(this.getLayoutId());
        // Views must be bound before anything else here, because stopProgress and the progress
        // animation use progressContainer, progressBar and statusText without null checks.
        this.initViews();

        // 获取启动页的code
        this.code = getIntent() != null ? getIntent().getStringExtra("code") : null;

        // Both a null extra and an empty string fall back to "splash".
        if (TextUtils.isEmpty(code)) {
            code = "splash";
        }

        // 已同意隐私协议则开始启动流程，否则先打开隐私协议页（结果见 onActivityResult）
        if (PrivacyActivity.showIfNeeded(this)) {
            startSplashFlow(false);
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        }
    }

    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, keeps the user from
        // leaving the splash screen with the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public abstract int getRequestedOrientation();

    @Override
    public void onDestroy() {
        // stopProgress cancels a running animator. The cancel callback sets animationCancelled, so
        // the end handler that follows neither retries nor shows an error while the activity is
        // going away.
        SplashActivity.isAppRunning = false;
        stopProgress();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String msg = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";
        if (requestCode == PrivacyActivity.REQUEST_CODE) {
            msg = "resultCode=" + resultCode + "]";
            // Cancelling the privacy screen exits the app, and OK initializes the application
            // before the subclass hook runs. Any other result code, or any other request code, is
            // ignored.
            if (resultCode == RESULT_CANCELED) {
                exitApp();
            } else if (resultCode == RESULT_OK) {
                AppStarter.initApplication(getApplication());
                onPrivacyAgreed();
            }
        }
    }

    /*===========================================2.核心业务方法区=====================================================*/
    public abstract void onPrivacyAgreed();

    private void exitApp() {
        sendBroadcast(new Intent("EXIT_APP"));
        finish();
    }

    /**
     * Always runs on the UI thread through postLoginResult. On success, loginSucceeded stops the
     * animator's end handler from retrying, and both branches end in loadSplashAd by default,
     * since proceedAfterLogin only calls it unless overridden. The subclass's onLoginStateChanged
     * is called last in every case.
     */
    private void onWxLoginResult(boolean success) {
        if (success) {
            loginSucceeded = true;
            if (isShowAd()) {
                this.proceedAfterLogin();
            } else {
                loadSplashAd();
            }
            WeChatLoginManager.getInstance().bindShareCode(getApplicationContext());
        } else {
            if (wxLoginButton != null) {
                // A pending login that came back unsuccessful stops the progress and shows the
                // button again so the user can try once more; otherwise the button is hidden.
                if (WeChatLoginManager.getInstance().isLoginPending()) {
                    stopProgress();
                    // 登录失败时显示失败提示
                    if (3 == WeChatLoginManager.getInstance().getLoginState()) {
                        showWxLoginFailed();
                    }
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    wxLoginButton.setVisibility(View.GONE);// 隐藏登陆按钮
                }
            }
        }
        this.onLoginStateChanged(success);
    }

    /*===========================================3.工具方法区=======================================================*/

    /**
     * 开始启动流程：展示进度，注册登录回调并初始化登录
     */
    public void startSplashFlow(boolean isReload) {
        // The main page shows the animated progress bar; sub pages only flash the user tag.
        if ("splash".equals(code)) {
            // 主启动页逻辑
            startProgressAnimation();
        } else {
            // 子启动页逻辑
            showUserName();
        }

        // 注册登陆回调
        if (loginListener == null) {
            loginListener = new LoginStateListenerImpl(this);
            WeChatLoginManager.getInstance().addCallback(loginListener);
        }
        // 初始化微信相关配置
        if (retryClicked || retryCount > 0) {
            // 点击过重试或正在自动重试，重新初始化
            retryClicked = false; // 重置标志
            WeChatLoginManager.getInstance().initSdk(this.getApplication());
        } else if (!WeChatLoginManager.getInstance().isLoginPending()) {
            WeChatLoginManager.getInstance().initSdk(this.getApplication());
        }

        // Called on every pass, retries included, after the login setup above.
        this.onSplashLoaded();
    }

    /**
     * 停止进度动画
     */
    public void stopProgress() {
        // The container is hidden even when no animator exists or it has already ended.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    public void showUserName() {
        AdConfig2 sdkConfig = WeChatLoginManager.getInstance().getSdkConfig();
        // Shows nothing unless preload is enabled and the channel string is non-empty.
        if (sdkConfig != null && sdkConfig.isPreload()) {
            String userName = SdkFacade.getAppChannel();
            if (TextUtils.isEmpty(userName)) {
                return;
            }
            TextView tv = findViewById(R.id.tv_user);
            tv.setVisibility(View.VISIBLE);
            // For example, channel "abc" with turn 3 shows "【abc + 3】", and the posted task hides
            // it again after 500 ms.
            tv.setText(QfqStringUtil.format("【%s + %d】", userName, SdkFacade.getTurn2()));
            tv.postDelayed(() -> tv.setVisibility(View.GONE), 500L);
        }
    }

    /*==========================================4.子类重写方法区====================================================*/
    /*==========================================4.1子类必须重写的接口方法============================================*/
    /**
     * 登录结果处理完后回调
     *
     * @param success 是否登录成功
     */
    public abstract void onLoginStateChanged(boolean success);

    /**
     * 启动流程开始后回调
     */
    public abstract void onSplashLoaded();

    /*==========================================4.2子类非必须重写的方法==============================================*/
    /**
     * 加载失败时的默认提示文案
     */
    public String getDefaultErrorTips() {
        return "加载失败，点击重试";
    }

    /**
     * 登录成功后加载开屏广告
     */
    public void proceedAfterLogin() {
        this.loadSplashAd();
    }

    /**
     * 广告是否开启
     *
     * @return 默认false
     */
    public boolean isShowAd() {
        return false;
    }

    /*==============================================================================================================*/

    // 是否启用微信登录
    public boolean showWxLogin() {
        // Both conditions are needed: the channel metadata must equal "0" and the SDK config must
        // be enabled.
        return "0".equals(QfqSystemUtil.getMetaData(this.getApplicationContext(), "UMENG_CHANNEL"))
                && WeChatLoginManager.getInstance().getSdkConfig().isEnabled();
    }

    // 加载开屏广告
    public void loadSplashAd() {
        // Sub pages drop the container padding so the ad fills the whole area.
        if (!"splash".equals(this.code)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }

        SplashManager.getInstance().addListener(new NetworkUtil() {
            @Override
            public void onResult(int action) {
                // Any result action ends the splash screen with a fade transition.
                showUserName();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onNotify(String adCode, String requestId, String planPreId) {
                // The ad is showing: the progress is hidden until the ad ends.
                stopProgress();
                showUserName();
            }
        });
        // The last argument is true only for sub pages, the same test that clears the padding
        // above.
        SplashManager.getInstance().showSplashOptional(this, splashContainer, code, !"splash".equals(code));
    }

    // 子类重写方法以指定布局ID
    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    // 初始化视图
    public void initViews() {
        splashContainer = findViewById(R.id.splash_container);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);
        // Runs last because it reads the SDK config and changes the padding of views found in this
        // layout.
        initWxLoginView();

    }

    // 初始化微信登录视图
    private void initWxLoginView() {
        // 初始化微信登录按钮
        wxLoginButton = findViewById(R.id.btn_wx_login);

        // 检查是否启用微信登录
        boolean wxLoginEnabled = showWxLogin();

        // 隐私协议勾选框
        CheckBox cbPrivacy = findViewById(R.id.cb_privacy);
        if (wxLoginEnabled && cbPrivacy != null) {
            cbPrivacy.setVisibility(View.VISIBLE);
        }

        // 设置微信登录按钮的点击事件
        if (wxLoginButton != null) {
            // Checks run in a fixed order: login already in progress (state 2), privacy box, app
            // id, WeChat API, account closed. The unticked-box case returns before the state is
            // set to 2. The app id and WeChat API failures report through onWeChatLoginError.
            wxLoginButton.setOnClickListener(v -> {
                // 登录进行中则忽略点击
                if (WeChatLoginManager.getInstance().getLoginState() == 2) {
                    return;
                }

                QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
                // 如果启用了微信登录但未勾选协议，显示提示并返回
                if (wxLoginEnabled && cbPrivacy != null && !cbPrivacy.isChecked()) {
                    ToastUtils2.showToast(this.getApplicationContext(), "请勾选同意协议");
                    QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
                    return;
                }
                // 设置登录状态为进行中
                WeChatLoginManager.getInstance().setLoginState((byte) 2);

                // 检查微信App ID是否有效
                if (TextUtils.isEmpty(WeChatLoginManager.getInstance().getWeChatAppId(this.getApplicationContext()))) {
                    WeChatLoginManager.getInstance().onWeChatLoginError("未绑定微信APPId");
                    ToastUtils2.showToast(this.getApplicationContext(), "请联系客服绑定微信APPId");
                    QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
                    return;
                }

                // 检查微信是否可用
                if (WxApiHelper.getApi(this.getApplicationContext(), WeChatLoginManager.getInstance().getWeChatAppId(this.getApplicationContext())) == null) {
                    WeChatLoginManager.getInstance().onWeChatLoginError("登陆取消,没有微信");
                    QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
                    return;
                }

                if (QfqPreferencesUtil.getBoolean(this.getApplicationContext(), "logout_close_account", false)) {
                    ToastUtils2.showToast(this.getApplicationContext(), this.getResources().getString(R.string.qfq_logout));
                    QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
                    return;
                }

                // 隐藏微信登录按钮并发送微信登录请求
                wxLoginButton.clearAnimation();
                wxLoginButton.invalidate();
                wxLoginButton.setVisibility(View.GONE);
                WxApiHelper.sendAuth(this.getApplicationContext(), WeChatLoginManager.getInstance().getWeChatAppId(this.getApplicationContext()));
                // The animation is restarted only when it is not already running, so a bar that is
                // still moving keeps its progress.
                if (progressAnimator == null || !progressAnimator.isRunning()) {
                    startProgressAnimation();
                }
            });
        }

        // 仅生效一次：强制开启微信登录
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            WeChatLoginManager.getInstance().getSdkConfig().setEnabled(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }

        // 启用微信登录时去掉内边距
        if (WeChatLoginManager.getInstance().getSdkConfig().isEnabled()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    // 启动加载进度动画，默认时长15s
    private void startProgressAnimation() {
        // Cancelling the old animator fires its cancel listener, which sets animationCancelled;
        // the reset after start() undoes that for the new run.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }

        // The animation runs from 1 to 99 and never reaches 100; only showWxLoginFailed sets the
        // bar to 100.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        SplashConfig config = SplashManager.getInstance().getSplashConfig();

        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> {
            updateProgressText(config, animation);
        });

        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Android calls onAnimationEnd after onAnimationCancel too, so the
                // animationCancelled check below is what separates a cancel from a natural
                // timeout. A still-pending login never triggers a retry; showWxLoginFailed shows
                // something only in its failure state.
                if (WeChatLoginManager.getInstance().isLoginPending()) {
                    // 动画结束仍在等待微信登录结果
                    showWxLoginFailed();
                    return;
                }
                if (!animationCancelled && !loginSucceeded) {
                    // 未达到重试次数则自动重试
                    if (retryCount < SplashManager.getInstance().getSplashConfig().getAutoRetryTimes()) {
                        retryCount++;
                        startSplashFlow(true);
                        return;
                    }
                    // 达到重试次数，展示错误文案
                    showLoadError();
                    retryCount = 0;
                }
            }
        });

        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The duration defaults to 15000 ms; a positive configured timeout replaces it, and the
        // bar then spends that whole time moving from 1 to 99.
        long timeOut = 15 * 1000;
        if (config != null && config.getLoadSplashTimeout() > 0) {
            timeOut = config.getLoadSplashTimeout();
        }
        // 15s增长完99
        progressAnimator.setDuration(timeOut);
        // 修正系统动画时长缩放
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        this.animationCancelled = false;
    }

    // 进度动画文字显示
    private void updateProgressText(SplashConfig config, ValueAnimator animation) {
        // The text is chosen in priority order: pending login, then retry, then normal loading.
        // For example, retryCount 1 at progress 40 with no configured template gives
        // "正在重试加载第1次…40%". A configured retry template receives two ints and a load template
        // receives one. A null config or a template that fails to format falls back to the
        // built-in text.
        int progress = (int) animation.getAnimatedValue();
        progressBar.setProgress(progress);

        String loadingText;
        if (WeChatLoginManager.getInstance().isLoginPending()) {
            loadingText = String.format("微信登录中…%d%%", progress);
        } else if (retryCount > 0) {
            try {
                String reloadSplashTips = config.getReloadSplashTips();
                loadingText = String.format(Locale.getDefault(), TextUtils.isEmpty(reloadSplashTips) ? "正在重试加载第%d次…%d%%" : reloadSplashTips, retryCount, progress);
            } catch (Exception e) {
                loadingText = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", retryCount, progress);
            }
        } else {
            try {
                loadingText = String.format(Locale.getDefault(), TextUtils.isEmpty(config.getLoadSplashTips()) ? "正在加载资源…" + "%d%%" : config.getLoadSplashTips(), progress);
            } catch (Exception e) {
                loadingText = String.format(Locale.getDefault(), "正在加载资源…" + "%d%%", progress);
            }
        }
        statusText.setText(loadingText);
    }

    // 显示错误提示
    private void showLoadError() {
        // Reached from the end handler after the animator has already finished, so the cancel
        // normally does nothing. A missing configured error text falls back to the overridable
        // getDefaultErrorTips.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        String errorTips = SplashManager.getInstance().getSplashConfig().getLoadSplashErrorTips();
        errorTips = TextUtils.isEmpty(errorTips) ? getDefaultErrorTips() : errorTips;
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(errorTips);
        progressContainer.setOnClickListener((this::onRetryClicked));
    }

    private void onRetryClicked(View v) {
        // The click listener is removed first, so extra taps cannot start the flow twice.
        // retryClicked forces startSplashFlow to re-initialize the SDK.
        progressContainer.setOnClickListener(null);
        retryClicked = true; // 标记已点击重试
        this.startSplashFlow(true);
    }

    private void showWxLoginFailed() {
        // Acts only in that login state. Unlike showLoadError, it installs no click listener on
        // the progress container.
        if (WeChatLoginManager.getInstance().getLoginState() != 3) {
            return;
        }

        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Public entry point for login outcomes. postLoginResult moves the handling onto the UI thread
     * because onWxLoginResult changes views and starts the ad load.
     */
    public void onWeChatLoginResult(boolean success) {
        postLoginResult(success);
    }

    private void postLoginResult(final boolean success) {
        runOnUiThread(() -> onWxLoginResult(success));
    }
}
