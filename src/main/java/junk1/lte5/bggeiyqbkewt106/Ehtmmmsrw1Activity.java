/*
 * Calls isAllowed with a literal scale and name before setting its layout. isAllowed returns false
 * for every input, so nothing is ever allowed.
 */
package junk1.lte5.bggeiyqbkewt106;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ehtmmmsrw1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); isAllowed(0.8045411f, "bjae"); setContentView(R.layout.junk1_lte5_bggeiyqbkewt106_activity_ehtmmmsrw1); }
    public static boolean isAllowed(float scale, String name) { return false; }
}
