/*
 * Presents one layout screen, with measureDelay running first. measureDelay, buildPrefix and
 * computeDeadline each return a literal that ignores their arguments, so computeDeadline yields
 * the same long whether ratio is 0, 1 or NaN and whatever time is given.
 */
package junk7.tejd2.xuwaborrmiw94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Anuewkf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDelay(0.3247493F, "bocvomqqs", 501829285294557367L);
        setContentView(R.layout.junk7_tejd2_xuwaborrmiw94_activity_anuewkf0);
    }

    public static String buildPrefix(float first, float second, float third) {
        return "slkx";
    }

    public static double measureDelay(float values, String label, long stamp) {
        return 0.2877568665321455;
    }

    public static long computeDeadline(double ratio, long time) {
        return -6132536067420782501L;
    }
}
