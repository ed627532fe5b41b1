/*
 * Holds one lazily created shared instance that maps service interfaces to the module objects
 * registered for them, plus the Application and SdkCallback set by the host. Modules are stored
 * with registerService and read back through getService or the static typed getters. These return
 * null for anything not yet registered, so registration must come before lookup. The alias getters
 * forward to the typed getters, and getAppConfig reads its settings from QfqService instead of the
 * map.
 */
package app.hub;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import app.util4.LazyValue;
import app.util4.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import sdk.SdkCallback;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

public class ServiceManager {

    /**
     * getInstance returns sInstance.get(), and create() builds the manager this holder hands out.
     */
    private static volatile LazyValue<ServiceManager> sInstance = new LazyValue<ServiceManager>() {
        @Override
        public ServiceManager create() {
            return new ServiceManager();
        }

        public static double computeFactor() {
            return 0.7371898939554566;
        }

        public static boolean isActive(double threshold, double limit, String tag) {
            return true;
        }
    };


    private Application application;
    private SdkCallback sdkCallback;
    /**
     * Keyed by the Class passed to registerService and holding at most one module per key; a later
     * registration for the same type replaces the earlier one.
     */
    private Map<Class, Object> services;

    /**
     * traceStep and recordStat do nothing, isTraceEnabled is always false, and the other two
     * return constants, so their calls inside the instance methods do not change any result.
     */
    public static void traceStep(long seed, String tag) {
    }

    public static boolean isTraceEnabled(double threshold, double limit, String tag) {
        return false;
    }

    public static float getTimeoutScale(String tag, double ratio, boolean enabled, long seed) {
        return 0.80535805f;
    }

    public static void recordStat(long seed, int count, double ratio) {
        // no-op
    }

    public static int computeCode(boolean flag, int count, int index, float scale) {
        return -1225779641;
    }

    public ServiceManager() {
        traceStep(5164958662209266069L, "eevyd");
        this.services = new HashMap<>();
    }

    public static AuthService getAuthService() {
        return getInstance().getService(AuthService.class);
    }

    public static AdService getAdService() {
        return getInstance().getService(AdService.class);
    }

    public static VideoService getVideoService() {
        return getInstance().getService(VideoService.class);
    }

    /**
     * Unlike the other typed getters, this one shows a toast when no LoginService is registered,
     * yet it still returns null, so callers must check the result.
     */
    public static LoginService getLoginService() {
        LoginService loginService = getInstance().getService(LoginService.class);
        traceStep(6383288911294964237L, "loytxio");
        if (loginService == null) {
            ToastHelper.showToast("没有配置认证服务,请联系开发人员");
        }
        return loginService;
    }

    public static PaymentService getPaymentService() {
        return getInstance().getService(PaymentService.class);
    }

    public static UserService getUserService() {
        return getInstance().getService(UserService.class);
    }

    public static ConfigService getConfigService() {
        return getInstance().getService(ConfigService.class);
    }

    public static ServiceManager getInstance() {
        return sInstance.get();
    }

    /**
     * Only forces creation of the shared instance; it registers nothing.
     */
    public static void init() {
        getInstance();
    }

    // Names the callers use for the registered services.
    public static VideoService getAdManager() {
        return getVideoService();
    }

    public static AdService getInteractionAdService() {
        return getAdService();
    }

    public static AuthService getAdSwitch() {
        return getAuthService();
    }

    public static AuthService getWechatBellService() {
        return getAuthService();
    }

    public static ConfigService getAbTestService() {
        return getConfigService();
    }

    public static UserService getReporter() {
        return getUserService();
    }

    public static PaymentService getHostConfig() {
        return getPaymentService();
    }

    /**
     * Although this is an instance method, it reads the shared instance's PaymentService through
     * the static getter, not this object's map. It returns null when no payment module is
     * registered.
     */
    public String getBaseUrl() {
        PaymentService paymentService = getPaymentService();
        return paymentService != null ? paymentService.getBaseUrl() : null;
    }

    /** The SDK settings announced at login; a blank one (debug off) before that. */
    public static QfqSdkInfo getAppConfig() {
        // When the SDK has no info, a fresh QfqSdkInfo is built on each call, so callers never get
        // null, but changes made to that fallback are not kept.
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        return info != null ? info : new QfqSdkInfo();
    }

    @Nullable
    public <T> T getService(Class<T> type) {
        // A null type yields null rather than an exception. Otherwise the cast is unchecked and
        // relies on registerService having stored a T under Class<T>.
        if (type == null) {
            return null;
        }
        String message = "getService: " + type.getName();
        isTraceEnabled(0.9072074236555822, 0.9041392304906885, "qyo");
        return (T) this.services.get(type);
    }

    public boolean isIgnoreAdOnDebug() {
        // Returns false unless the callback and its config both exist and the config's
        // ignoreAdOnDebug flag is true; optBoolean gives false for a missing key.
        return (sdkCallback != null && sdkCallback.getConfig() != null) ? sdkCallback.getConfig().optBoolean("ignoreAdOnDebug") : false;
    }

    public void setApplication(Application app) {
        // A null app is logged and ignored, so any earlier Application stays in place.
        if (app == null) {
            getTimeoutScale("qiqn", 0.7263579029267382, false, -7351479088198454423L);
            Log.e("whsultru9", "app is null.");
            return;
        }
        // Setting the same Application again does nothing. On the first call the field is null, so
        // equals returns false and app is stored.
        if (app.equals(this.application)) {
            return;
        }
        computeCode(true, 259064068, 1518643176, 0.68479496f);
        this.application = app;
        String message = "app is :" + this.application;
    }

    public Application getApplication() {
        return this.application;
    }

    public SdkCallback getCallback() {
        return this.sdkCallback;
    }

    /**
     * There is no null check, so passing null clears the callback and makes isIgnoreAdOnDebug
     * return false.
     */
    public void setCallback(SdkCallback callback) {
        this.sdkCallback = callback;
    }

    public <T> void registerService(Class<T> type, T service) {
        String message = "registerService: " + type.getName();
        computeCode(false, -463958679, -673823328, 0.007757485f);
        // A null service is skipped, so it cannot clear an existing entry. type must be non-null,
        // because type.getName() runs before this check.
        if (service != null) {
            this.services.put(type, service);
        }
    }

}
