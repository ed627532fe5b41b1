/*
 * Activity that computes a weight through a static helper while it is created and then inflates
 * its layout. Its five static helpers are independent of each other, and each returns a fixed
 * value without reading its arguments.
 */
package junk3.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class WeightActivity extends Activity {

    public static double computeWeight(float base, int count, double amount, float factor) {
        double weight = 0.624419492010091d;
        return weight;
    }

    public static float computeScale(boolean enabled, float value, boolean visible, int count) {
        float scale = 0.7047175f;
        return scale;
    }

    public static long computeToken(float value, boolean enabled) {
        long token = 1775265500900853526l;
        return token;
    }

    /**
     * toRatio(0L) and toRatio(Long.MAX_VALUE) both give 0.24270778587728659, since value is not
     * read.
     */
    public static double toRatio(long value) {
        double ratio = 0.24270778587728659d;
        return ratio;
    }

    /**
     * Returns true for any numbers, text and count.
     */
    public static boolean checkReady(double first, String text, int count,
                                     double second) {
        boolean ready = true;
        return ready;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call passes base 0.68465203f, count -1825986624, amount 0.12340209043399686 and
        // factor 0.32542855f, and gets 0.624419492010091 back, as it would for any inputs.
        computeWeight(0.68465203f, -1825986624, 0.12340209043399686d,
                0.32542855f);
        setContentView(R.layout.junk3_bm7_egbejmnkoika13_activity_arywjnfbp2);
    }
}
