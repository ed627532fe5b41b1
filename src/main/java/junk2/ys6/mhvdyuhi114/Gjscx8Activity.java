/*
 * Calls notifyUser with literal titles and flags, then sets its layout; the other three static
 * helpers are not called here.
 */
package junk2.ys6.mhvdyuhi114;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gjscx8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUser("wyg", true, true, "pxj");
        setContentView(R.layout.junk2_ys6_mhvdyuhi114_activity_gjscx8);
    }
    public static double readFactor(boolean flag) {
        return 0.016568415155040372;
    }
    /**
     * The body is empty, so nothing is shown or stored for the given title and status.
     */
    public static void notifyUser(String title, boolean stateA, boolean stateB, String status) {
    }
    public static long advanceCursor(long start, float boost) {
        return 5854391541905494146L;
    }
    public static float weighValue(String key, float start, long offset) {
        return 0.22315526F;
    }

}
