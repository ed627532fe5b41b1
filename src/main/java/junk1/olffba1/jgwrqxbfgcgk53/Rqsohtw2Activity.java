/*
 * Creates a screen from a fixed layout after calling a conversion helper whose result is a
 * constant. None of the static helpers read their parameters or hold state.
 */
package junk1.olffba1.jgwrqxbfgcgk53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rqsohtw2Activity extends Activity {
    public static boolean isAllowed(float ratio, long id, int count) { return true; }
    public static String formatTag(long code) { return "sexe"; }
    public static double readLevel() { return 0.7899527086883276; }
    public static float toScale(double factor) { return 0.09855676F; }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Returns 0.09855676F whatever factor is passed.
        toScale(0.8505043962805248);
        setContentView(R.layout.junk1_olffba1_jgwrqxbfgcgk53_activity_rqsohtw2);
    }
}
