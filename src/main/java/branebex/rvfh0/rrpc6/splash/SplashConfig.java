/*
 * Mutable holder of splash-flow settings: a retry count, material caching, an intercept, prompt
 * texts for loading and permissions, overall and ad-load timeouts, whether consent is mandatory,
 * timeout support and the splash activity class. Fields start at Java defaults, except
 * shouldCache, mustAgreeProtocol and supportTimeoutStarted (true) and maxTimeout (30000). Setters
 * store values without checks, and getSplashActivity substitutes DefaultSplashActivity when no
 * class is set.
 */
package branebex.rvfh0.rrpc6.splash;

import android.app.Activity;

import callback.SplashIntercept;

/**
 * 启动页配置
 */
public class SplashConfig {

    /**
     * 自动重试的次数
     */
    private int autoRetryTimes;

    /**
     * 是否缓存开屏素材
     */
    private boolean shouldCache = true;

    /**
     * 启动逻辑拦截器
     */
    private SplashIntercept intercept;

    /**
     * 点选加载开屏广告提示文案
     */
    private String loadSplashTips;
    /**
     * 点击重新加载开屏广告提示文案
     */
    private String reloadSplashTips;
    /**
     * 加载开屏广告失败提示文案
     */
    private String loadSplashErrorTips;

    /**
     * 读写权限申请理由描述
     */
    private String storagePermissionTips;

    /**
     * 手机状态权限申请理由描述
     */
    private String phonePermissionTips;

    /**
     * 开屏逻辑流程的最大超时时间，默认值为 30s
     */
    private long maxTimeout = 30 * 1000;

    /**
     * 加载开屏广告超时时间
     */
    private long loadSplashTimeout;

    /**
     * app是否必须同意隐私协议。
     */
    private boolean mustAgreeProtocol = true;

    /**
     * 是否支持超时回调
     */
    private boolean supportTimeoutStarted = true;

    /**
     * Stays null until setSplashActivity is called, and is read only through getSplashActivity.
     */
    private Class<? extends Activity> splashActivity;

    /**
     * Sets only the three prompt texts; every other field keeps its initial value, for example
     * maxTimeout 30000 and mustAgreeProtocol true.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * Leaves every text and the intercept null, and autoRetryTimes and loadSplashTimeout at 0.
     */
    public SplashConfig() {
    }

    /**
     * 获取自动重试的次数
     */
    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    /**
     * 是否缓存开屏素材
     */
    public boolean isShouldCache() {
        return shouldCache;
    }

    /**
     * Null unless setIntercept has been called.
     */
    public SplashIntercept getIntercept() {
        return intercept;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    /**
     * 设置自动重试的次数
     */
    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
    }

    /**
     * 是否缓存开屏素材
     */
    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    /**
     * 启动逻辑拦截器
     */
    public void setIntercept(SplashIntercept intercept) {
        this.intercept = intercept;
    }

    /**
     * @param loadSplashTips 点选加载开屏广告提示文案
     */
    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    /**
     * 点击重新加载开屏广告提示文案
     */
    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    /**
     * 加载开屏广告失败提示文案
     */
    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    /**
     * In milliseconds, as the 30 * 1000 initial value implies; setMaxTimeout stores any value,
     * zero or negative included, without checking it.
     */
    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    /**
     * 0 until setLoadSplashTimeout is called; it is not derived from maxTimeout.
     */
    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    /**
     * Read by PrivacyActivity.handleDisagree each time reject is pressed; true by default.
     */
    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public Class<? extends Activity> getSplashActivity() {
        // An unset class, or one cleared with setSplashActivity(null), yields
        // DefaultSplashActivity, so this getter never returns null.
        if (splashActivity == null) {
            return DefaultSplashActivity.class;
        } else {
            return splashActivity;
        }
    }
}
