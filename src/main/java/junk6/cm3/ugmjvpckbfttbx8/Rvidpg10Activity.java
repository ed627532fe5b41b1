/*
 * Calls keyFor with a fixed label and long before setting the layout. keyFor returns the same
 * string for any input, and seedFor, modeFor and pairFor likewise return constants.
 */
package junk6.cm3.ugmjvpckbfttbx8;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rvidpg10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyFor("vgff", -7574140726344486514L);
        setContentView(R.layout.junk6_cm3_ugmjvpckbfttbx8_activity_rvidpg10);
    }

    public static long seedFor(final double first, final float scale, final double second) {
        return -1169689491718819277L;
    }

    public static String keyFor(final String label, final long value) {
        return "saojehwjr";
    }

    public static int modeFor(final int first, final double value, final boolean flag, final int second) {
        return -2052662035;
    }

    /**
     * Returns one long regardless of the two strings, so even null or equal arguments give the
     * same result.
     */
    public static long pairFor(final String first, final String second) {
        return -8131033192800961619L;
    }
}
