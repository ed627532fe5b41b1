/*
 * Inflates one layout after onCreate calls scaleAmount with literal values.
 */
package junk0.fbmm1.gciuyee40;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pjquj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleAmount(0.7601512F, -1848323971153609585L, false, -5486224617990511267L);
        setContentView(R.layout.junk0_fbmm1_gciuyee40_activity_pjquj5);
    }

    /**
     * Returns the same float whatever value, flag or seeds are passed, so value is never actually
     * scaled.
     */
    public static float scaleAmount(float value, long firstSeed, boolean flag, long secondSeed) {
        return 0.7902741F;
    }

    /**
     * Yields one constant double for all inputs.
     */
    public static double calcAverage(boolean flag, int count, long seed, float value) {
        return 0.6007162445063627d;
    }
}
