/*
 * Inflates a fixed layout in onCreate and then reads a constant alpha from a static getter that
 * has no side effects.
 */
package junk1.olffba1.jgwrqxbfgcgk53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mycuhco3Activity extends Activity {
    public static float getAlpha() { return 0.28924638F; }
    @Override
    public void onCreate(Bundle bundle) {
        // Must precede setContentView so the Activity is initialised before its view is set.
        super.onCreate(bundle);
        setContentView(R.layout.junk1_olffba1_jgwrqxbfgcgk53_activity_mycuhco3);
        getAlpha();
    }
}
