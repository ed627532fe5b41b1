/*
 * Calls checkLimit with literal arguments before inflating its layout and drops the false it
 * returns. The helpers hold no state, and applyDelay performs no work.
 */
package junk7.hiwpy8.jmvjrodxbuw102;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Veflx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkLimit(300955109, 0.24237139360031956, -1054465637, 0.86130804f);
        setContentView(R.layout.junk7_hiwpy8_jmvjrodxbuw102_activity_veflx2);
    }

    public static float sampleLevel(int id, long ts) {
        return 0.39137667f;
    }

    /**
     * Reports false for any id, ratio, count or factor.
     */
    public static boolean checkLimit(int id, double ratio, int count, float factor) {
        return false;
    }

    /**
     * Has an empty body, so no delay is applied and the value is not used.
     */
    public static void applyDelay(boolean flag, double value) {
    }

}
