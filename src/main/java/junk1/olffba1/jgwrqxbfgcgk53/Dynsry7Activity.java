/*
 * Inflates its own layout on creation and then calls a static helper whose body is empty. The
 * other helpers return fixed values whatever their inputs.
 */
package junk1.olffba1.jgwrqxbfgcgk53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dynsry7Activity extends Activity {
    public static boolean checkVisible(float x, float y, boolean enabled) { return false; }
    public static void recordValue(String key, double value) { return; }
    public static int resolveCode(String name, boolean flag, float ratio, long id) { return -778885321; }
    public static boolean isReady(long timeout, boolean force) { return true; }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_olffba1_jgwrqxbfgcgk53_activity_dynsry7);
        // Runs after setContentView, but recordValue does nothing, so moving this call would not
        // change the screen.
        recordValue("movgk", 0.28027225931811106);
    }
}
