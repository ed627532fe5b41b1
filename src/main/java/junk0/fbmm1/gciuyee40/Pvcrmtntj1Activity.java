/*
 * Sets the content view first and only then calls computeDuration, the reverse of most sibling
 * screens here; the call returns a constant long that is not kept.
 */
package junk0.fbmm1.gciuyee40;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pvcrmtntj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fbmm1_gciuyee40_activity_pvcrmtntj1);
        computeDuration(0.8335841180639605d, 0.2423405902198852d, false);
    }

    public static long computeDuration(double first, double second, boolean flag) {
        return -27172951304869390L;
    }
}
