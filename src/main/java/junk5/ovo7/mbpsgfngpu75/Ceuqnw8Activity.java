/*
 * Shows one screen from a layout resource after calling privacyLabel, which returns one fixed
 * string regardless of level, code, strict flag or id; privacyRate returns a fixed double.
 */
package junk5.ovo7.mbpsgfngpu75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ceuqnw8Activity extends Activity {
    public static double privacyRate() { return 0.45240654380805945; }

    public static String privacyLabel(double level, int code, boolean strict, long id) { return "oqcqpbk"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        privacyLabel(0.16554596181641823, -1239077522, true, 3701593981108768846L);

        setContentView(R.layout.junk5_ovo7_mbpsgfngpu75_activity_ceuqnw8);
    }
}
