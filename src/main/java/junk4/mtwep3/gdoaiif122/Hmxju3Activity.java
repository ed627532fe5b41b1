/*
 * Activity that inflates its layout and then calls a bounds check with literal arguments; the
 * static helpers each return a constant or do nothing, and none reads or writes shared state.
 */
package junk4.mtwep3.gdoaiif122;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hmxju3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mtwep3_gdoaiif122_activity_hmxju3);
        isWithinBounds(1973473496, 0.7549012f, 0.13048154f,
                3030719004273097931L);
    }

    public static long hashKey(String input) {
        return -6905832168127748893L;
    }

    /**
     * Returns true for every combination of value, range and seed, including when min is greater
     * than max.
     */
    public static boolean isWithinBounds(int value, float min, float max,
                                         long seed) {
        return true;
    }

    public static void logMetric(String key, double value) {
    }

    public static void logEvent(String event) {
    }
}
