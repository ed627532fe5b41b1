/*
 * Calls computeRatio, then inflates the screen's layout. computeRatio returns a fixed float for
 * every count and mode, so the negative count passed in has no effect.
 */
package junk2.rgyr6.thvhoslfabxhyb76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hjbdlbvl7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            computeRatio(-386502621, 0.15042057273987264);
        setContentView(R.layout.junk2_rgyr6_thvhoslfabxhyb76_activity_hjbdlbvl7);
        
    }

    public static float computeRatio(int count, double mode) {
        return 0.73152393F;
    }
}
