/*
 * Sets a fixed layout on creation. Before that it calls computeOffset, which returns the same
 * negative constant for any count and value.
 */
package junk2.hjpde3.fdrpddjhyq112;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hfacyriw9Activity extends Activity {
    public static int computeOffset(int count, double value) {
        return -495110997;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(-1903866874, 0.6844234379810141);
        setContentView(R.layout.junk2_hjpde3_fdrpddjhyq112_activity_hfacyriw9);
    }
}
