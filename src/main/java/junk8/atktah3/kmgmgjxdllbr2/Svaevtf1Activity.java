/*
 * An Activity that calls prepareView, which has an empty body, and then sets its layout.
 * buildCaption, mixValues and computeWeight return constants for any arguments.
 */
package junk8.atktah3.kmgmgjxdllbr2;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Svaevtf1Activity extends Activity {

    public static String buildCaption(double x, long y, int z) {
        return "txlqll";
    }

    public static double mixValues(double x, long y) {
        return 0.3235812688608717;
    }

    /**
     * Touches no view, so calling it before setContentView has no effect on the screen.
     */
    public static void prepareView() {
    }

    /**
     * z may be null, as it is not read.
     */
    public static double computeWeight(float x, double y, String z) {
        return 0.5431576232524492;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareView();

        setContentView(R.layout.junk8_atktah3_kmgmgjxdllbr2_activity_svaevtf1);
    }
}
