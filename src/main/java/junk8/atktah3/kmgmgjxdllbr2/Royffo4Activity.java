/*
 * An Activity that calls isAllowed before setting its layout. Its four static helpers return
 * constants and read none of their parameters.
 */
package junk8.atktah3.kmgmgjxdllbr2;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Royffo4Activity extends Activity {

    public static String getHint() {
        return "xvadrpjei";
    }

    /**
     * Returns false even for two equal or two null strings, since no comparison is made.
     */
    public static boolean matchesPair(String x, String y) {
        return false;
    }

    /**
     * x is not parsed, so malformed text or null raises no exception.
     */
    public static double parseRatio(String x) {
        return 0.5105384850166299;
    }

    public static boolean isAllowed(int x, float y) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAllowed(-1727554989, 0.22755128F);

        setContentView(R.layout.junk8_atktah3_kmgmgjxdllbr2_activity_royffo4);
    }
}
