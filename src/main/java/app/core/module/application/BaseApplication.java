/*
 * Sets up the application process. onCreate runs the subclass's initCore and installs service
 * hooks when the SDK config enables close-on-click or caching. Then, only in the main process, it
 * registers each business service with ServiceManager, sets the screen size provider, runs
 * initAppServices and adds a WeChat login callback. Third-party SDKs start separately through
 * onPrivacyAgreed(true) and initSdks, which also clear the config service and CallbackRegistry and
 * extend the splash whitelist. Subclasses supply initCore, initAppServices and the activity class
 * used for the PaymentService registration.
 */
package app.core.module.application;

import com.alipay.sdk.app.AlipayResultActivity;

import java.util.Set;

import app.activity.SdkApplication;
import app.login.wechat.WeChatLoginManager;
import branebex.rvfh0.rrpc6.splash.SplashConfig;
import app.wxlogin.WeChatLoginActivity;

import pelvevia.service.impl.provider.AdLoadDispatcher;

import startup.StartupConfig;

import app.device.AppInfoUtil;
import app.device.ServiceHookHelper;

import app.hub.AdService;
import app.hub.AuthService;
import app.hub.ConfigService;
import app.hub.LoginService;
import app.hub.RequestService;
import app.hub.ServiceManager;
import app.hub.UserService;
import app.hub.VideoService;
import app.hub.PaymentService;

import adconfig.AdConfig2;

import app.util4.ScreenUtil;

import ui.notch.impl.CutoutCheckerImpl;

import download.FileDownloader;

import app.module4.SdkFacade;

import net.AuthServiceImpl;
import net.ConfigApiClient;
import app.net2.JsonApiClient;
import net.LoginServiceImpl;
import app.net2.UserInfoStore;
import app.net2.VideoCacheManager;
import app.net2.WebUrlProvider;

import config.ByteText;

import callback.CallbackRegistry;

import bridge.ControllerAdapter;

import vch.qqf.common.module.IQfqModule;

/**
 * Abstract base for the app's Application; subclasses must implement initCore, initAppServices and
 * getActivityClass, which onCreate and registerMainModule call.
 */
public abstract class BaseApplication extends SdkApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // initCore runs in every process, before the hooks and before the main-process-only
        // registration below.
        initCore();

        // 开启点击关闭或缓存时安装 Hook
        if (getSdkConfig().isCloseOnClick() || getSdkConfig().isCacheEnabled()) {
            // Hooks are installed in every process whenever either flag is on, not only in the
            // main process.
            ServiceHookHelper.installHooks(this);
        }
        // 仅在主进程执行模块注册与初始化
        if (AppInfoUtil.isMainProcess(this)) {

            // 注册业务模块服务
            registerAllModules();
            // Set after all services are registered and before initAppServices, and only in the
            // main process.
            ScreenUtil.setSizeProvider(new CutoutCheckerImpl());
            // 初始化应用服务
            initAppServices();

            // 注册微信登录回调
            WeChatLoginManager.getInstance().addCallback(new ControllerAdapter(this));

        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Lets the downloader release memory after the superclass has handled the low-memory
        // signal.
        FileDownloader.trimMemory();
    }

    @Override
    public boolean isSdkInfoEnabled() {
        return true;
    }

    /**
     * A refusal (false) does nothing, so SDKs stay uninitialised until a later call passes true.
     */
    private void handlePrivacyResult(boolean agreed) {
        if (agreed) {
            initSdks();
        }
    }

    /**
     * 业务层调用：用户同意隐私政策后初始化 SDK
     */
    public void onPrivacyAgreed(boolean agreed) {
        handlePrivacyResult(agreed);
    }

    /**
     * SDK初始化
     */
    public void initSdks() {
        // 初始化第三方 SDK
        SdkFacade.initSdk(this);

        // Runs after the SDK facade starts: it calls clearConfig on the registered ConfigService
        // and empties CallbackRegistry before the whitelist is extended.
        ServiceManager.getConfigService().clearConfig();
        CallbackRegistry.clear();
        addSplashWhiteList();
    }

    public void addSplashWhiteList(){
        // Writes straight into the shared static set in IQfqModule; repeated initSdks calls add
        // the same two names, which the Set keeps only once.
        Set<String> splashActivities  = IQfqModule.splashWhiteList;

        // 添加启动页白名单（微信登录、支付宝结果页）
        splashActivities.add(WeChatLoginActivity.class.getName());
        splashActivities.add(AlipayResultActivity.class.getName());
    }
    // ================== 抽象方法 (子类实现) ==================


    public abstract void initCore();

    /**
     * Called from onCreate only in the main process, after every module is registered and the size
     * provider is set.
     */
    public abstract void initAppServices();

    /**
     * 提供注册到 PaymentService (WebUrlProvider) 的 Activity 类
     */
    public abstract Class getActivityClass();

    /**
     * 自定义的启动页配置
     */
    @Override
    public SplashConfig getPluginConfig() {
        // Each tip string is a heading line and a description line split by a newline.
        SplashConfig config = new SplashConfig();
        config.setStoragePermissionTips("存储权限说明：\n用于缓存视频资源，优化展示等");
        config.setPhonePermissionTips("设备信息权限使用说明：\n用于设备标识码进行身份验证，以便进行更好的服务等");
        return config;
    }

    @Override
    public StartupConfig createStartupConfig() {
        // Returns a fresh default StartupConfig on every call.
        return new StartupConfig();
    }

    /**
     * 全局配置与各模块服务注册
     */
    public void registerAllModules() {
        // initGlobalConfig runs first, so the ByteText callback built from the SDK config is on
        // ServiceManager before any service is registered; each later step registers one service
        // interface.
        initGlobalConfig();
        registerNetworkModule();
        registerStorageModule();
        registerConfigModule();
        registerRequestModule();
        registerTaskModule();
        registerServiceModule();
        registerMainModule();
        registerDeviceModule();
    }

    /**
     * 初始化注册 业务核心类 全局配置参数
     */
    public void initGlobalConfig() {

        // Copies each SDK config value into a ByteText and hands it to ServiceManager as its
        // callback.
        AdConfig2 config = getSdkConfig();

        ServiceManager.getInstance().setCallback(new ByteText()
                .setAppId(config.getAppId())
                .setPlacement(config.getPlacement())
                .setAdUnitId(config.getAdUnitId())
                .setCacheEnabled(config.isCacheEnabled())
                .setCloseOnClick(config.isCloseOnClick())
                .setExtras(config.getExtras())
                .setFallbackUnitId(config.getFallbackUnitId()));
    }

    /**
     * 注册 任务执行模块
     */
    public void registerTaskModule() {
        // 注册 AdService (Task) 实现
        ServiceManager.getInstance().registerService(
                AdService.class,
                new AdLoadDispatcher()
        );
    }

    /**
     * 注册 LoginService 实现
     */
    public void registerNetworkModule() {
        ServiceManager.getInstance().registerService(
                LoginService.class,
                new LoginServiceImpl()
        );
    }

    /**
     * 注册 存储（数据）等相关模块
     */
    public void registerStorageModule() {
        // 注册 AuthService (Storage) 实现
        ServiceManager.getInstance().registerService(
                AuthService.class,
                new AuthServiceImpl()
        );
    }

    public void registerConfigModule() {

        // 注册 ConfigService (API) 实现
        ServiceManager.getInstance().registerService(
                ConfigService.class,
                new ConfigApiClient()
        );
    }

    public void registerRequestModule() {
        ServiceManager.getInstance().registerService(
                RequestService.class,
                new JsonApiClient()
        );

    }

    /**
     * 注册 主要服务 模块
     */
    public void registerServiceModule() {
        // 注册 VideoService (Service) 实现
        ServiceManager.getInstance().registerService(
                VideoService.class,
                new VideoCacheManager()
        );
    }

    /**
     * 注册 PaymentService (WebUrlProvider) 实现，并传入子类提供的 Activity 类
     */
    public void registerMainModule() {
        // getActivityClass is called here, during registerAllModules, so a subclass must be able
        // to return its class before initAppServices has run.
        WebUrlProvider webUrlProvider = new WebUrlProvider();
        webUrlProvider.setTargetClass(getActivityClass());
        ServiceManager.getInstance().registerService(
                PaymentService.class,
                webUrlProvider
        );
    }

    /**
     * 注册 UserService 实现
     */
    public void registerDeviceModule() {
        ServiceManager.getInstance().registerService(
                UserService.class,
                new UserInfoStore()
        );
    }

}
