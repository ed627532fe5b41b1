/*
 * Displays one layout; onCreate first calls computeCode with literal arguments, then sets the
 * content view. Every static helper returns a constant or does nothing, so no result depends on
 * its inputs.
 */
package junk0.fbjj3.lngcqqjvfen44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kjubjjfn7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is not stored, so the screen looks the same whatever computeCode
        // yields.
        computeCode(0.770424575094217d, 2705955513862778516L, 0.9688926177291756d, 0.03721032272869451d);
        setContentView(R.layout.junk0_fbjj3_lngcqqjvfen44_activity_kjubjjfn7);
    }

    public static int computeCode(double first, long seed, double second, double third) {
        return 1707902661;
    }

    public static String describeState(boolean flag, int count, double amount) {
        return "wafpne";
    }

    public static void applyTag(int count, String tag) {
    }

    public static long baseTimestamp() {
        return -881900933595006969L;
    }

    public static float ratio() {
        return 0.27468127F;
    }
}
