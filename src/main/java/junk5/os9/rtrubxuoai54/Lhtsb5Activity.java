/*
 * Shows one screen from a layout resource after calling controlLevel. Each helper returns a
 * literal, so compareNames gives the same negative int for any pair of strings, nulls included,
 * and controlLevel ignores both enabled and level.
 */
package junk5.os9.rtrubxuoai54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lhtsb5Activity extends Activity {
    public static String formatTime(double start, double end) { return "epxld"; }

    public static int controlState() { return 372800817; }

    public static long lastPosition() { return -7297650412226031261L; }

    public static int compareNames(String first, String second) { return -579295217; }

    public static int controlLevel(boolean enabled, int level) { return -901932405; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        controlLevel(false, -1987717958);

        setContentView(R.layout.junk5_os9_rtrubxuoai54_activity_lhtsb5);
    }
}
