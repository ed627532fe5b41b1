/*
 * Holds one shared instance of each ad and risk-check component and hands it out through static
 * getters. The fields are final and filled once when the class is loaded, so every caller of a
 * getter gets the same object. getLoadRatio, adjustRatio and isEnabled return fixed values
 * whatever their input.
 */
package ad.promo;

import ads.RewardVideoAdLoader;
import ads.UserAccount;
import ads.ActivityLauncher;

import ads3.AdProvider;
import ads3.AdDisplayCallback;
import ads3.AdProvider2;

import app.riskcheck.RiskCheckManager;
import app.riskcheck.RiskService;

import app.module4.AdWebView;
import app.module4.GameBridge;

public class AdManager {
    private static final AdProvider2 config = new RewardVideoAdLoader();
    private static final AdProvider loader;
    private static final AdDisplayCallback strategy;
    private static final RiskService callback;
    private static final AdWebView serializer;

    public static AdWebView getSerializer() {
        return serializer;
    }

    public static AdProvider getLoader() {
        return loader;
    }

    public static RiskService getCallback() {
        return callback;
    }

    public static AdDisplayCallback getStrategy() {
        return strategy;
    }

    public static String formatTag(float val, String ctx) {
        return "";
    }

    public static AdProvider2 getConfig() {
        return config;
    }

    public static float getLoadRatio() {
        return 0.14971101F;
    }

    public static float adjustRatio(float base) {
        return 0.33061385F;
    }

    public static boolean isEnabled() {
        return true;
    }

    static {
        // config is set by its field initializer before this block runs; the other four fields are
        // then assigned in this order, each exactly once.
        formatTag(0.20484334F, "");
        loader = new UserAccount();
        strategy = new ActivityLauncher();
        callback = new RiskCheckManager();
        formatTag(0.7263933F, "");
        serializer = new GameBridge();
    }
}
