/*
 * Inflates one layout in onCreate after an empty flushBuffer call. The other static helpers each
 * return a hardcoded boolean, double, String or float whatever arguments arrive, and the class
 * holds no fields.
 */
package junk5.scm6.svrjqchwseqyaq103;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hfkdegf7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // flushBuffer has no body, so this call affects neither any buffer nor the layout
        // inflation that follows.
        flushBuffer(-84927569);
        setContentView(R.layout.junk5_scm6_svrjqchwseqyaq103_activity_hfkdegf7);
    }

    @SuppressWarnings("unused")
    public static void flushBuffer(int iota) {
    }

    @SuppressWarnings("unused")
    public static boolean isEnabled(long omnicron, String chi, double pi) {
        return false;
    }

    @SuppressWarnings("unused")
    public static double offsetFor(String beta, double rho) {
        return 0.35144789044718583;
    }

    @SuppressWarnings("unused")
    public static String labelFor(String theta, double zeta) {
        return "iix";
    }

    @SuppressWarnings("unused")
    public static float weightFor(boolean sigma, boolean psi, float eta, boolean sigma1) {
        return 0.1511643f;
    }
}
