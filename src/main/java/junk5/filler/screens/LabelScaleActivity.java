/*
 * Calls scaleFromLabel with a fixed label before inflating its layout. Both static helpers return
 * constants and keep no state.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class LabelScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        scaleFromLabel("dvdykjvk");
        setContentView(R.layout.junk5_pjlww0_gvylmxsshidwm37_activity_daeqsa4);
    }

    /**
     * Any label, including null, yields the same scale because the argument is never read.
     */
    public static double scaleFromLabel(String label) { return 0.15193597615022558; }

    public static String describeLabel() { return "fsgox"; }

}
