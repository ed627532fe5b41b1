/*
 * Inflates its layout on creation and afterwards computes a stamp that always has the same long
 * value. Each static helper returns a constant and none reads its arguments.
 */
package junk1.qjbmrc2.qwikw64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Abxqukwus11Activity extends Activity {
    public static double getRating() { return 0.4335095149466238; }
    public static float getPadding() { return 0.08270478F; }
    public static String describeStatus(float level, double ratio, boolean active, boolean visible) { return "mxdathmw"; }
    /**
     * Returns 6954572329657899553L for any prefix, scale and suffix, null strings included.
     */
    public static long computeStamp(String prefix, double scale, String suffix) { return 6954572329657899553L; }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_qjbmrc2_qwikw64_activity_abxqukwus11);
        computeStamp("tryhjujf", 0.6003084507577313, "tkfrdo");
    }
}
