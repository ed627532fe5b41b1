/*
 * Activity that checks availability, ignores the answer, and inflates one layout. isAvailable
 * always returns true, and readCount, readLimit and weighValue return constants with no link
 * between them or to their arguments.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class AvailabilityActivity extends Activity {

    public static boolean isAvailable() {
        return true;
    }

    public static int readCount() {
        return 845470153;
    }

    public static int readLimit() {
        return 744530826;
    }

    public static float weighValue(long value, int weight) {
        return 0.29879838F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAvailable();
        setContentView(R.layout.junk0_eis0_qodnwnmuf48_activity_cgfkdoem9);
    }
}
