/*
 * Calls nameFor with fixed numbers before setting the layout. nameFor and the other helpers return
 * constants and logEvent has an empty body, so none of them affect what is shown.
 */
package junk6.cm3.ugmjvpckbfttbx8;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Nfvjwun7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameFor(-2034236955, 0.40313443926942627, -67695843);
        setContentView(R.layout.junk6_cm3_ugmjvpckbfttbx8_activity_nfvjwun7);
    }

    public static int limitFor(final int index, final float scale) {
        return -1500614517;
    }

    public static int sizeFor(final long start, final int count, final String label, final long end) {
        return 1910465618;
    }

    /**
     * Has no body, so nothing is recorded whatever tag, message, time or value is passed.
     */
    public static void logEvent(final String tag, final String message, final long time, final double value) {
    }

    public static String nameFor(final int first, final double value, final int second) {
        return "glnf";
    }
}
