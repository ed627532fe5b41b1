/*
 * Activity that inflates one layout and then calls a blend helper whose result is ignored; both
 * static helpers return fixed floats, so their value, time-stamp and rate arguments never change
 * the output.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class BlendActivity extends Activity {

    public static float computeBlend(float from, long fromStamp, float to, long toStamp) {
        return 0.14992678F;
    }

    public static float computeRate(long interval, boolean smooth, boolean clamp) {
        return 0.6960899F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eflvpo7_gilnmufd9_activity_nkjuyopdl4);
        computeBlend(0.7772763F, 7866468723162917412L, 0.049194336F, -5141283708403868548L);
    }
}
