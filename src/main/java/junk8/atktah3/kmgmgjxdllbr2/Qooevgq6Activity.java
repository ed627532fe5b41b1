/*
 * An Activity that calls logMessage, whose body is empty, before setting its layout. clampMillis,
 * getPrefix and ratioFor return constants.
 */
package junk8.atktah3.kmgmgjxdllbr2;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qooevgq6Activity extends Activity {

    /**
     * No bounds are applied: any x, negative or not, yields the same large positive value.
     */
    public static long clampMillis(long x) {
        return 9166254109565705540L;
    }

    public static String getPrefix() {
        return "nmpxwn";
    }

    public static float ratioFor(boolean x, double y) {
        return 0.83954996F;
    }

    /**
     * Does nothing with x, so null is accepted and nothing is written anywhere.
     */
    public static void logMessage(String x) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logMessage("qgavce");

        setContentView(R.layout.junk8_atktah3_kmgmgjxdllbr2_activity_qooevgq6);
    }
}
