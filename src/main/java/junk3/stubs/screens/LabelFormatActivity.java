/*
 * Activity that formats a label through a static helper during creation and then sets its layout;
 * each of its helpers that returns a value gives a fixed result without reading its arguments.
 */
package junk3.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class LabelFormatActivity extends Activity {

    /**
     * Returns true for any title and query, so matchesTitle("a", "b") is true.
     */
    public static boolean matchesTitle(String title, String query) {
        boolean matches = true;
        return matches;
    }

    public static void refreshList() {
    }

    public static long computeStamp(long start, long end, int count) {
        long stamp = 1322456579788317558l;
        return stamp;
    }

    /**
     * The call in onCreate gets "nqgea" back, as does any other text, value and flag.
     */
    public static String formatLabel(String text, double value, boolean flag) {
        String label = "nqgea";
        return label;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel("ejqsuxee", 0.70443286829424d, false);
        setContentView(R.layout.junk3_bm7_egbejmnkoika13_activity_itfrsay12);
    }
}
