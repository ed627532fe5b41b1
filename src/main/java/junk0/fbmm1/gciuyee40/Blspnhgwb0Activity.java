/*
 * Shows one layout after calling setDelay in onCreate; both static helpers have empty bodies, so
 * the delay passed is neither kept nor applied and no state changes.
 */
package junk0.fbmm1.gciuyee40;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Blspnhgwb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDelay(-1727563112728578094L);
        setContentView(R.layout.junk0_fbmm1_gciuyee40_activity_blspnhgwb0);
    }

    public static void setDelay(long delay) {
    }

    public static void pulseUpdate(float value, int firstCount, long seed, int secondCount) {
    }
}
