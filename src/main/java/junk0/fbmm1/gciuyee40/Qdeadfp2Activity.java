/*
 * Shows a layout in onCreate and calls none of its helpers. recordSample has an empty body, while
 * isAllowed and buildMessage return fixed results, so isAllowed yields false for every amount.
 */
package junk0.fbmm1.gciuyee40;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qdeadfp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fbmm1_gciuyee40_activity_qdeadfp2);
    }

    public static void recordSample(int count, long seed, double amount) {
    }

    public static boolean isAllowed(double amount, boolean flag) {
        return false;
    }

    public static String buildMessage(String text, long seed) {
        return "yhlkgvnhh";
    }
}
