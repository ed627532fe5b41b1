/*
 * Static facade that checks init arguments, passes SDK setup to AdSdkFactory.SdkInit and hands out
 * loader and config objects obtained from AdSdkFactory.SdkProvider. Nothing is cached here: each
 * getter asks SdkProvider again on every call. The two instance methods, isEnabled and
 * addSettingsListener, only delegate to those static lookups, so the singleton keeps no state of
 * its own. initSdk and initSdkWithCallback reject a null context or request before any factory
 * call is made.
 */
package ads3;

import android.app.Application;

import app.module4.AdWebView;
import app.riskcheck.RiskService;

public final class AdSdk {

    /**
     * Created eagerly when the class loads; getInstance returns this same object on every call.
     */
    private static final AdSdk INSTANCE = new AdSdk();

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the same SdkProvider.getLoader lookup as getNativeLoader.
     */
    public static AdProvider getProvider() {
        return AdSdkFactory.SdkProvider.getLoader();
    }

    /**
     * Ready state comes from the web view loader's isLoaded, looked up again on each call.
     */
    public boolean isEnabled() {
        return getVideoLoader().isLoaded();
    }

    /**
     * The listener is handed to the native loader's setRewardCallback, not stored on this
     * instance.
     */
    public void addSettingsListener(AdProvider.SettingsListener listener) {
        getNativeLoader().setRewardCallback(listener);
    }

    public AdSdk() {
        reportState(false, "", "", false);
    }

    public static AdDisplayCallback getConfig() {
        return AdSdkFactory.SdkProvider.getStrategy();
    }

    public static void initSdk(Application context, AdRequest adRequest) {
        // Both arguments are checked before AdSdkFactory sees them, so a null context or request
        // throws IllegalArgumentException and no initialization takes place.
        if (context == null) {
            reportState(false, "", "", false);
            throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (adRequest == null) {
            throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdSdkFactory.SdkInit.initAd(context, adRequest);
        reportState(false, "", "", false);
    }

    public static void setListener(VideoAdApi.AdEventListener listener) {
            AdSdkFactory.SdkInit.setConfigListener(listener);
    }


    public static RiskService getRewardLoader() {
            return AdSdkFactory.SdkProvider.getCallback();
    }

    public static AdProvider2 getInterstitialLoader(){
            return AdSdkFactory.SdkProvider.getConfig();
    }


    public static AdProvider getNativeLoader(){
            return AdSdkFactory.SdkProvider.getLoader();
    }

    public static void startWithCallback(AdInitCallback adInitCallback) {
            AdSdkFactory.SdkInit.registerCallback(adInitCallback);
            reportState(true, "", "", true);
    }

    public static AdWebView getVideoLoader() {
            return AdSdkFactory.SdkProvider.getSerializer();
    }

    public static void startSdk(Application context) {
            AdSdkFactory.SdkInit.initWebEngine(context);
            reportState(false, "", "", false);
    }

    /**
     * Same null checks as initSdk, but the callback is handed to SdkInit together with the context
     * and request.
     */
    public static void initSdkWithCallback(Application context, AdRequest adRequest, AdInitCallback adInitCallback) {
        if (context == null) {
                throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (adRequest == null) {
                throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
            AdSdkFactory.SdkInit.initAdWithCallback(context, adRequest, adInitCallback);
            reportState(true, "", "", false);
    }


    /**
     * Empty body: every call to it in this class, including the one in the constructor, has no
     * effect.
     */
    public static void reportState(boolean enable,String getSwitch,String source,boolean needToClose) {

    }
}
