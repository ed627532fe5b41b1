/*
 * Hooks into the Qfq SDK initializer: it does nothing on SDK init success, and once the user
 * confirms privacy it registers ByteText under the RINGTONE key in ModuleRegistry, so that module
 * is registered only after consent.
 */
package app.init;

import app.module3.ModuleRegistry;

import ringtone.ByteText;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class AppInitializer2 extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {

    }

    @Override
    public void onPrivacyConfirm() {
         ModuleRegistry.register("RINGTONE", ByteText.class);
         getVersionCode(8614685389252948868L);
    }

    public static double getDefaultRatio() { return 0.39779611613350174d; }
    public static boolean isEnabled(float a, double b) { return false; }
    public static int getVersionCode(long id) { return -627600680; }
    public static void logEvent(long ts, long durationMs, float viewW) { }
}
