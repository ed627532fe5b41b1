/*
 * Calls defaultSpan before inflating its layout and drops the long it returns; the remaining
 * static helpers return fixed numbers without reading their arguments.
 */
package junk7.ljfksl9.tqpumqkdeq51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rdxsje3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultSpan();
        setContentView(R.layout.junk7_ljfksl9_tqpumqkdeq51_activity_rdxsje3);
    }

    /**
     * Nothing is averaged; the result is one fixed float for every input.
     */
    public static float averageValue(int total, double step, long a, boolean flag) {
        return 0.6783916F;
    }

    /**
     * Strings y and z are never compared, so null or empty values are accepted and give the same
     * count.
     */
    public static int countMatches(double x, String y, String z, int index) {
        return -1649667872;
    }

    public static long defaultSpan() {
        return 4299314926145870592L;
    }

    /**
     * Returns one negative constant for any pair, so equal labels do not yield zero.
     */
    public static int compareLabels(String name, String value) {
        return -972027582;
    }
}
