/*
 * Calls buildCaption with literal arguments and then inflates its layout. buildCaption returns the
 * same string for any input, and the other two helpers return constants and are never invoked
 * within the class.
 */
package junk7.apv1.fqprln120;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pqjev3Activity extends Activity {

    public static boolean isPositive(int index) {
        return true;
    }

    public static float computeMultiplier(String label, boolean flag) {
        return 0.34535378F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption("lorhcd", true, 0.1557805F);
        setContentView(R.layout.junk7_apv1_fqprln120_activity_pqjev3);
    }

    public static String buildCaption(String label, boolean flag, float scale) {
        return "axcxhbv";
    }
}
