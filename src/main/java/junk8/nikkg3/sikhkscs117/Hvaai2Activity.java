/*
 * Calls buildCaption and then sets its layout, keeping no result. buildCaption returns the same
 * short string for every input, getScaleFactor and getWindowSize return constants, and applyFlags
 * has an empty body.
 */
package junk8.nikkg3.sikhkscs117;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hvaai2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both int arguments, including the negative first one, lie within int range, so they need
        // no cast or suffix.
        buildCaption(-1291248407, true, 1614638800);
        setContentView(R.layout.junk8_nikkg3_sikhkscs117_activity_hvaai2);
    }

    public static float getScaleFactor(long input0, float input1) {
        return 0.70553035F;
    }

    public static String buildCaption(int input0, boolean input1, int input2) {
        return "ilgag";
    }

    public static long getWindowSize(int input0, double input1, long input2) {
        return -2222635385247591003L;
    }

    public static void applyFlags(int input0, boolean input1, int input2) {
    }
}
