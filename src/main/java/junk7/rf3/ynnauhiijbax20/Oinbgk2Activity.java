/*
 * Activity that only inflates its fixed layout on creation; it also offers two static helpers that
 * return constant strings.
 */
package junk7.rf3.ynnauhiijbax20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Oinbgk2Activity extends Activity {
    public static String readTag() {
        return "nlofhsq";
    }

    public static String formatHint(double ceil,
            float amp,
            boolean invert,
            int mode) {
        // Returns the same result for every combination of arguments.
        return "dkidgh";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_rf3_ynnauhiijbax20_activity_oinbgk2);
    }
}
