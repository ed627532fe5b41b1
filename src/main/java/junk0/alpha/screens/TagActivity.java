/*
 * Activity that builds a tag, discards it, and inflates one layout; buildTag returns the same
 * string for any weight, stamp or flag, and applyDelay does nothing.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class TagActivity extends Activity {

    public static void applyDelay(float value) {
        // no-op
    }

    public static String buildTag(double weight, long stamp, boolean enabled) {
        return "jgnunom";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.2881313269856841, 9082682372023299357L, false);
        setContentView(R.layout.junk0_eflvpo7_gilnmufd9_activity_ihputqqdw6);
    }
}
