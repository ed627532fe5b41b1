/*
 * Inflates one screen's layout in onCreate after calling countValue and dropping what it returns.
 * The static helpers hold no state: each returns a hardcoded long, String, double or float, and
 * the two that take parameters ignore them.
 */
package junk5.uigr2.kkbuetm32;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Cmahuxylb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countValue();
        setContentView(R.layout.junk5_uigr2_kkbuetm32_activity_cmahuxylb3);
    }

    @SuppressWarnings("unused")
    public static long countValue() {
        return -1872201508502860620L;
    }

    @SuppressWarnings("unused")
    public static String titleFor(double mu, float delta) {
        return "ggrmwionrg";
    }

    @SuppressWarnings("unused")
    public static double ceilingValue() {
        return 0.6825723183713382;
    }

    @SuppressWarnings("unused")
    public static double floorValue() {
        return 0.09067538133661135;
    }

    @SuppressWarnings("unused")
    public static float marginFor(double beta) {
        return 0.7158277f;
    }
}
