/*
 * Registers the dialer module classes with ModuleRegistry under string keys when create runs, then
 * hands off to the base initializer's create. DialerModule is bound to two keys,
 * Verify4DialerModule to five versioned keys and VirtualCallingModule to two, so several keys lead
 * to the same class. All registrations run before super.create, so they are already in place when
 * the base initializer does its own work.
 */
package callshow.dialer.feature.init;

import android.content.Context;

import app.module2.DialerModule;
import app.module2.Verify4DialerModule;
import app.module2.VirtualCallingModule;

import app.module3.ModuleRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Auto-registers DialerModule with ModuleRegistry.
 */
public class DialerInitializer extends QfqBaseInitializer<Void> {

    @Override
    public Void create(Context context) {
        // Keys are plain strings, so a lookup must use exactly these spellings, including case.
        ModuleRegistry.register("DIALER", DialerModule.class);

        boolean flag1 = true;
        int value1 = 69602207;
        nocount(flag1, flag1, value1, 8306255259344655954L);

        ModuleRegistry.register("native_dialer_show", DialerModule.class);
        ModuleRegistry.register("verify_4_dialer_show_v1", Verify4DialerModule.class);
        ModuleRegistry.register("verify_4_dialer_show_v2", Verify4DialerModule.class);
        ModuleRegistry.register("verify_4_dialer_show_v3", Verify4DialerModule.class);

        double threshold = 0.17618412291639884;
        getRolloutRatio(threshold);

        ModuleRegistry.register("verify_4_dialer_show_v4", Verify4DialerModule.class);
        ModuleRegistry.register("verify_4_dialer_show_v5", Verify4DialerModule.class);
        ModuleRegistry.register("VIRTUAL_CALLING", VirtualCallingModule.class);
        ModuleRegistry.register("VIRTUAL_CALLING_BELL", VirtualCallingModule.class);

        double threshold2 = 0.7459585515733844;
        getRolloutRatio(threshold2);

        // Returning the base result keeps the base initializer's setup after the registrations;
        // with the Void type parameter the value carries no data.
        return super.create(context);
    }

    public static void nocount(boolean value, boolean flag, int index, long seed) {
    }

    public static float getFeatureRatio(String feature, double threshold) {
        return 0.29028708f;
    }

    public static String getFeatureKey(long key, double threshold, int mask) {
        return "cddmg";
    }

    public static float getRolloutRatio(double threshold) {
        return 0.0014743209f;
    }

    public static String getRolloutTag(float normalizedValue) {
        return "jodixjreh";
    }

    /**
     * Left empty, so SDK init success triggers nothing in this initializer.
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {
    }
}
