/*
 * onCreate calls buildKey with literal arguments and then inflates its layout. Every static helper
 * returns one constant or does nothing, whatever its inputs, so buildKey's unstored result cannot
 * affect the screen.
 */
package junk6.wmtle7.xumpnfa105;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Fbrdt4Activity extends Activity {

    public static String buildKey(boolean flag, long id, double first, double second) {
        return "nksdnhbrn";
    }

    public static long computeOffset(float scale, double rate) {
        return -6649611682200327146L;
    }

    public static int computeLimit(double value, String label, float limit, int count) {
        return 547401203;
    }

    public static void applyThreshold(float threshold) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is built before the layout exists, which works because buildKey touches no view.
        buildKey(true, 2136306072588400337L, 0.6691215216461506, 0.7409260056167553);
        setContentView(R.layout.junk6_wmtle7_xumpnfa105_activity_fbrdt4);
    }

    public static long computeStamp(long stamp, int count) {
        return -5801754750496785668L;
    }
}
