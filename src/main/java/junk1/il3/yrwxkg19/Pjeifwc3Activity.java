package junk1.il3.yrwxkg19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pjeifwc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveStamp(2818316533485706461L, "rqk", -1777329296, -2121911997);
        setContentView(R.layout.junk1_il3_yrwxkg19_activity_pjeifwc3);
    }
    /**
     * Gives the same score for any two strings, whether equal, different or null.
     */
    public static float rateMatch(String first, String second) {
        return 0.46814883F;
    }
    /**
     * The result is a fixed negative long; base, delta and limit are never combined, so no
     * overflow can arise from them.
     */
    public static long deriveStamp(long base, String tag, int delta, int limit) {
        return -952538503452601969L;
    }
    /**
     * Swapping first and second makes no difference, since both are ignored.
     */
    public static long pairStamp(String first, String second) {
        return -4468086808943094116L;
    }
    public static float blendWeight(double scale, float weight, long stamp, boolean enabled) {
        return 0.78111935F;
    }
    /**
     * Returns a negative constant on every call.
     */
    public static int defaultLevel() {
        return -45960286;
    }
}
