/*
 * Calls checkRange during onCreate, ignores its boolean, and then sets the layout. Each helper
 * returns a constant, or in the case of refresh does nothing, and no fields are shared between
 * them.
 */
package junk7.opy9.dtvrdhfb49;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dueiwg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange("mpv", 81318169, -1853571723, 0.27019632F);
        setContentView(R.layout.junk7_opy9_dtvrdhfb49_activity_dueiwg2);
    }

    public static String labelFor(float scale, int index) {
        return "orswud";
    }

    /**
     * The key is never dereferenced, so a null key returns the same float.
     */
    public static float weightFor(double amount, String key, long stamp) {
        return 0.80058044F;
    }

    /**
     * Returns true even when start exceeds end, as in the call from onCreate, where start is
     * positive and end negative.
     */
    public static boolean checkRange(String key, int start, int end, float scale) {
        return true;
    }

    public static void refresh() {}

    public static double baseRatio() {
        return 0.4595515222395705;
    }
}
