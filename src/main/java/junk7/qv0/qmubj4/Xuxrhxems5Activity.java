/*
 * Activity that calls saveSnapshot, an empty method, with fixed arguments during creation and then
 * inflates its layout; the remaining static checks and counters return constants.
 */
package junk7.qv0.qmubj4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xuxrhxems5Activity extends Activity {
    public static boolean isExpired(long base, long waitMs) {
        // Reports true for every base and waitMs, so no time comparison takes place.
        return true;
    }

    public static void saveSnapshot(float threshold,
            String mode,
            long base) {
    }

    public static boolean checkAccess(boolean allow,
            boolean strict,
            double factor,
            float bias) {
        // Reports false even when allow is true and strict is false.
        return false;
    }

    public static int countHits(long delta, float max) {
        return -521026575;
    }

    public static double calcTotal(double noise, float multiplier) {
        return 0.43890732666579035;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        saveSnapshot(0.868345F, "goymls", -518119071945314466L);
        setContentView(R.layout.junk7_qv0_qmubj4_activity_xuxrhxems5);
    }
}
