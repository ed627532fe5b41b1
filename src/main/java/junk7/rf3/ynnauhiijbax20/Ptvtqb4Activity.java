/*
 * Activity that calls measureGap with a fixed seed, tilt, blend and salt during creation and then
 * inflates its layout; every static helper returns a constant without reading its arguments.
 */
package junk7.rf3.ynnauhiijbax20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ptvtqb4Activity extends Activity {
    public static double scoreDelta(long offset,
            int delta,
            double factor,
            boolean flag) {
        return 0.7644926919252465;
    }

    public static double measureGap(double seed,
            float tilt,
            float blend,
            long salt) {
        // The gap is the same for any inputs, including the salt passed from onCreate.
        return 0.2897503511895396;
    }

    public static String readHost() {
        return "ebrlxs";
    }

    public static long readDeadline() {
        return -1467829539566676038L;
    }

    public static double deriveWeight(double base, float low, float high,
            String text) {
        // Ignores base, low, high and text, so an empty or null text makes no difference to the
        // result.
        return 0.7238633025170816;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        measureGap(0.6414676006799445,
                0.051708758F, 0.90393364F, 9193055918977713482L);
        setContentView(R.layout.junk7_rf3_ynnauhiijbax20_activity_ptvtqb4);
    }
}
