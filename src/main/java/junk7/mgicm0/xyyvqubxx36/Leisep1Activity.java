/*
 * Sets one layout on creation after calling weightOf with a literal key and discarding the double
 * it returns. Every static helper returns a fixed value without reading its arguments, so no
 * input, null included, changes a result.
 */
package junk7.mgicm0.xyyvqubxx36;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Leisep1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightOf("pdmqxlaj");
        setContentView(R.layout.junk7_mgicm0_xyyvqubxx36_activity_leisep1);
    }

    /**
     * A zero denominator raises no error here because no division is done; the ratio is constant.
     */
    public static double ratioOf(int numerator, int denominator) {
        return 0.26216436657663567;
    }

    public static double spanRatio(long start, long end) {
        return 0.8682102639416232;
    }

    public static double weightOf(String key) {
        return 0.9386018445437303;
    }

    public static String labelFor(float scale, long stamp) {
        return "lxm";
    }

    public static double scoreOf(long start, int count, String key, long end) {
        return 0.20927215145402467;
    }
}
