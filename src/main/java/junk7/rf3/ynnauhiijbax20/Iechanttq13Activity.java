/*
 * Activity that inflates its layout and then calls the empty applyRule method during creation;
 * resolveMode and isAllowed return constants that do not depend on their inputs.
 */
package junk7.rf3.ynnauhiijbax20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Iechanttq13Activity extends Activity {
    public static long resolveMode(boolean strict, float level, String key) {
        return -3399171700028231155L;
    }

    public static boolean isAllowed(String key, boolean strict) {
        // Allows every key, whether strict is true or false.
        return true;
    }

    public static void applyRule(boolean strict, float level, double factor) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_rf3_ynnauhiijbax20_activity_iechanttq13);
        applyRule(false, 0.18195194F, 0.4531284240679895);
    }
}
