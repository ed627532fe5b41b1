/*
 * Inflates one screen's layout after calling countFor and ignoring the result. Four static helpers
 * return fixed double, String, long or int literals, and logEvent has an empty body, so no events
 * are recorded and nothing passes between the methods.
 */
package junk5.uigr2.kkbuetm32;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rgayxoy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countFor(0.36060178f, 0.12049806f);
        setContentView(R.layout.junk5_uigr2_kkbuetm32_activity_rgayxoy1);
    }

    @SuppressWarnings("unused")
    public static double multiplierFor(float chi, int pi) {
        return 0.5933659313711185;
    }

    @SuppressWarnings("unused")
    public static String modeFor(long tau, double epsilon, double theta, String kappa) {
        return "yqbrfl";
    }

    @SuppressWarnings("unused")
    public static long epochFor(double gamma, int pi, int kappa, String theta) {
        return 4546078831365837229L;
    }

    @SuppressWarnings("unused")
    public static void logEvent(String kappa) {
    }

    @SuppressWarnings("unused")
    public static int countFor(float tau, float kappa) {
        return -1525934551;
    }
}
