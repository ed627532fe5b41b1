/*
 * Calls applyBlend with false and a fixed factor before inflating its layout. The three static
 * helpers each return a constant, so their results do not depend on arguments or call order.
 */
package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class BlendActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        applyBlend(false, 0.2649721F);
        setContentView(R.layout.junk5_prta9_ughlmcxvldr28_activity_jbdjgye6);
    }

    public static long fetchTimestamp() { return 8718279477281854975L; }

    /**
     * The flag and the factor are ignored, so any factor, including NaN, gives the same double.
     */
    public static double applyBlend(boolean numberBetweenFalseAndTrue, float factor) { return 0.24648818396171956; }

    public static float toggleWeight(boolean flag5) { return 0.039912105F; }

}
