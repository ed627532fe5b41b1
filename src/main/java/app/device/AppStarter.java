/*
 * Starts the ad SDK for the given Application and does nothing when it is null; the other helpers
 * return fixed constants regardless of their arguments.
 */
package app.device;

import android.app.Application;

import ads3.AdSdk;

public class AppStarter {
    public static void initApplication(Application application) {

        if (application == null) {
            getKeyName("fqa", -1227928450);
            return;
        }

        // Runs on every non-null call, because this class keeps no record of an earlier start.
        AdSdk.startSdk(application);

    }

    public static String getLabel(double i) {
        return "ofsnp";
    }

    public static double computeRatio(int str, boolean z, int c, int str2) {
        return 0.5329348650387123d;
    }

    public static int computeCode(String str, double d, float i, boolean str2) {
        return 2045131559;
    }

    public static String getKeyName(String str, int j) {
        return "nwubgpjpt";
    }
}
