/*
 * Activity whose creation calls joinTokens with fixed strings and then inflates its layout; all
 * three static helpers return constants that do not depend on their inputs.
 */
package junk7.qv0.qmubj4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hexyra6Activity extends Activity {
    public static int scoreItems(int base,
            int step,
            float factor,
            float scale) {
        return -856414341;
    }

    public static long sumDelay(long delta, long head, double noise) {
        return 1344846845690559657L;
    }

    public static String joinTokens(String left,
            String mid,
            int sep,
            String right) {
        // Does not combine left, mid, sep or right; the result is the same constant for any
        // arguments.
        return "wtywrsmbu";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        joinTokens("srisfntmng", "omowq", -1570626337, "enckjgra");
        setContentView(R.layout.junk7_qv0_qmubj4_activity_hexyra6);
    }
}
