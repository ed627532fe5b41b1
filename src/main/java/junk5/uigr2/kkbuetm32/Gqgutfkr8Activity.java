/*
 * Inflates one layout in onCreate after calling headerText and dropping its return value. Each
 * static helper returns a fixed long or String and ignores its arguments, so the header, footer
 * and hint text never vary with input, and no state is kept.
 */
package junk5.uigr2.kkbuetm32;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gqgutfkr8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText();
        setContentView(R.layout.junk5_uigr2_kkbuetm32_activity_gqgutfkr8);
    }

    @SuppressWarnings("unused")
    public static long seedFor(double zeta, long kappa, double mu, double omicron) {
        return 8262271727563685215L;
    }

    @SuppressWarnings("unused")
    public static String headerText() {
        return "kusgyumoup";
    }

    @SuppressWarnings("unused")
    public static String footerFor(int mu, boolean psi, float gamma, String zeta) {
        return "peced";
    }

    @SuppressWarnings("unused")
    public static String hintFor(double delta, long gamma, double gamma1, boolean sigma) {
        return "nwfuoes";
    }
}
