/*
 * Formats a label through a helper that returns a constant string, then inflates its fixed layout.
 */
package junk1.olffba1.jgwrqxbfgcgk53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ryqoltv5Activity extends Activity {
    public static String formatLabel(double value) { return "epcpw"; }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // formatLabel ignores the double, so any value here gives the same string.
        formatLabel(0.49094886670021876);
        setContentView(R.layout.junk1_olffba1_jgwrqxbfgcgk53_activity_ryqoltv5);
    }
}
