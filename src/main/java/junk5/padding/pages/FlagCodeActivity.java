/*
 * Inflates its layout, then maps a false flag to a code through codeForFlag. The three static
 * helpers do not depend on each other: two return constants and resetCounters has an empty body.
 */
package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class FlagCodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_prta9_ughlmcxvldr28_activity_xduqih5);
        codeForFlag(false);
    }

    public static int codeForFlag(boolean numberBetweenFalseAndTrue) { return 1410544889; }

    /**
     * The three flags and the label are ignored, a null label included, and the same double is
     * returned.
     */
    public static double evaluateFlags(boolean numberBetweenFalseAndTrue, boolean flag3, boolean flag4, String label) { return 0.5948396508086791; }

    public static void resetCounters() { }

}
