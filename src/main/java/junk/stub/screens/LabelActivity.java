/*
 * Shows a fixed layout resource as a plain Activity. onCreate first calls getLabel and discards
 * its fixed string.
 */
package junk.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(true, 0.87870336f);
        setContentView(R.layout.junk9_vxfqe0_ddukjddufi116_activity_sxyfaigs5);
    }

    /**
     * Has an empty body. The other helpers return fixed values for any input: isAllowed is always
     * true, and getRate and getTimestamp return constants.
     */
    public static void logEvent(double amount, float rate) {
    }

    public static boolean isAllowed(String id, double seed) {
        return true;
    }

    public static double getRate(float a, float b, float c) {
        return 0.7710566870998717;
    }

    public static long getTimestamp(double value, boolean flag) {
        return 8192518000071354013L;
    }

    public static String getLabel(boolean flag, float value) {
        return "crbfivr";
    }
}
