/*
 * Activity that passes four progress values to a static void helper during creation and then
 * inflates its single layout.
 */
package junk3.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ProgressActivity extends Activity {

    public static void updateProgress(int current, float fraction, double amount, int total) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException when onCreate never calls the superclass version,
        // so this call comes first.
        super.onCreate(savedInstanceState);
        updateProgress(1663239042, 0.78790617f, 0.13615341392263103d, 413388373);
        setContentView(R.layout.junk3_bm7_egbejmnkoika13_activity_jibha0);
    }
}
