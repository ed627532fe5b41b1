/*
 * Activity that computes a margin from two strings, a ratio and a size, ignores it, and inflates
 * one layout. computeMargin and readSource return constants, isReachable returns true for any
 * index, and notifyChange has an empty body.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class MarginActivity extends Activity {

    public static boolean isReachable(int index) {
        return true;
    }

    public static float computeMargin(String first, String second, double ratio, int size) {
        return 0.6237954F;
    }

    public static String readSource() {
        return "nwjcxxrdtn";
    }

    public static void notifyChange(boolean changed) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin("pqrdckay", "vho", 0.4680451132644369, 115568749);
        setContentView(R.layout.junk0_eis0_qodnwnmuf48_activity_orgdnceq7);
    }
}
