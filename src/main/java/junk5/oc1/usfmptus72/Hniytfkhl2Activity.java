/*
 * Shows one screen built from a layout resource; before that, onCreate calls a static helper that
 * returns a fixed double and keeps no state.
 */
package junk5.oc1.usfmptus72;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hniytfkhl2Activity extends Activity {
    public static double scaleRatio(long seed) { return 0.7373948726357963; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleRatio(-8874186045580221206L);

        setContentView(R.layout.junk5_oc1_usfmptus72_activity_hniytfkhl2);
    }
}
