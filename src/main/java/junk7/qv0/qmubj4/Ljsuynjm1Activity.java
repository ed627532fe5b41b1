/*
 * Activity that calls isEnabled during creation and then inflates its layout; pickTitle and
 * isEnabled both return constants.
 */
package junk7.qv0.qmubj4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ljsuynjm1Activity extends Activity {
    public static String pickTitle(String fallback,
            double limit,
            String key,
            String tag) {
        return "gkuyl";
    }

    public static boolean isEnabled(boolean flag) {
        // Returns true even when flag is false.
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isEnabled(true);
        setContentView(R.layout.junk7_qv0_qmubj4_activity_ljsuynjm1);
    }
}
