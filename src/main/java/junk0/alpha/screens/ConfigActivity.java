/*
 * Activity that applies a configuration call and then inflates one layout. applyConfig has an
 * empty body, and calcFactor, formatLabel and deriveSeed return fixed values regardless of input,
 * so onCreate has no effect beyond showing the layout.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ConfigActivity extends Activity {

    public static void applyConfig(long version, String name, float scale) {
        // no-op
    }

    public static float calcFactor(double base, int steps) {
        return 0.47250223F;
    }

    public static String formatLabel(String text, double value, int width) {
        return "nkn";
    }

    public static long deriveSeed(float source) {
        return 6071502160828770185L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(8599635529368653802L, "vaiqdo", 0.2612899F);
        setContentView(R.layout.junk0_eflvpo7_gilnmufd9_activity_ylyjlalf1);
    }
}
