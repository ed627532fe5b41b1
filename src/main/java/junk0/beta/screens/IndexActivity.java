/*
 * Activity that picks an index from a string, discards it, then inflates one layout. Every text
 * and unit helper returns a constant independent of its argument, so pickIndex gives the same
 * value whether or not fromEnd is set, and none of them reads the string they receive.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class IndexActivity extends Activity {

    public static double measureText(String text) {
        return 0.4484166386375362;
    }

    public static double ratioOf(float value) {
        return 0.1180335327269404;
    }

    public static int pickIndex(String text, boolean fromEnd) {
        return 949115458;
    }

    public static String wrapText(String text) {
        return "sblx";
    }

    public static double convertUnit(double value) {
        return 0.9266424343948857;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex("gqq", true);
        setContentView(R.layout.junk0_eis0_qodnwnmuf48_activity_exliw10);
    }
}
