/*
 * An activity that computes feedScore from literal arguments, ignores it, and then inflates its
 * layout. Each static helper returns a constant that its parameters do not affect.
 */
package junk8.ofyxjv9.ubulaj0;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qwaoitin3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedScore("wnolofacsi", 0.5565314091887906d, -7801864456106223774L, -701623052);
        setContentView(R.layout.junk8_ofyxjv9_ubulaj0_activity_qwaoitin3);
    }

    /**
     * The tag, decay, regex and draw values are not read; the score is this constant for every
     * call.
     */
    public static double feedScore(String tag, double decay, long regex, int draw) {
        return 0.8271631948263094d;
    }

    public static float feedDecay(int countries, float base) {
        return 0.2728929F;
    }

    public static long feedCursorId(float searchId, String mode) {
        return 3359833416252848726L;
    }

    /**
     * The result is true for any offset, filter and s0, so callers that poll it will always see
     * updates.
     */
    public static boolean feedHasUpdates(float offset, int filter, double s0) {
        return true;
    }

}
