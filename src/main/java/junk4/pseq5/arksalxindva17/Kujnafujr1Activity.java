/*
 * Activity that reads a watch-progress value before inflating its layout; the five static helpers
 * each return a literal, independent of their arguments and of one another.
 */
package junk4.pseq5.arksalxindva17;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kujnafujr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWatchProgress();
        setContentView(R.layout.junk4_pseq5_arksalxindva17_activity_kujnafujr1);
    }

    public static boolean isRecent(int limit) {
        return true;
    }

    public static float estimateDuration(boolean has64Bit,
                                         double supported) {
        return 0.26484907f;
    }

    public static long getLastViewed(boolean has64Bit) {
        return -1553478066893818085L;
    }

    /**
     * The ratio is the same for zero, negative or very large ms, and no division takes place.
     */
    public static double getElapsedRatio(long ms) {
        return 0.6495462449789206;
    }

    public static float getWatchProgress() {
        return 0.12761623f;
    }
}
