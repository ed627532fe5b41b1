/*
 * Activity that inflates its layout and then calls computeDeadline during creation; logWarning has
 * an empty body.
 */
package junk7.rf3.ynnauhiijbax20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pvxuldlc7Activity extends Activity {
    public static void logWarning(float mult, boolean allow, String label) {
    }

    public static long computeDeadline(int value,
            long timeoutMs,
            int limit,
            int base) {
        // Returns one negative constant for any value, timeoutMs, limit and base, so a negative
        // timeout changes nothing.
        return -4418305035582356226L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_rf3_ynnauhiijbax20_activity_pvxuldlc7);
        computeDeadline(258159478, -8047628290055097547L, 2054468096, 1009921152);
    }
}
