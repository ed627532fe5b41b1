/*
 * Calls readLabel before showing its layout and ignores the returned string; the other static
 * helpers are not called here and keep no state.
 */
package junk2.usdnak6.ecuebrefwe46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Goggkxtx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabel();
        setContentView(R.layout.junk2_usdnak6_ecuebrefwe46_activity_goggkxtx2);
    }
    public static long encodeRecord(double index, int offset, boolean flag, String label) {
        return 3409245927461926554L;
    }
    public static void resetCounter(int factor) {
    }
    /**
     * Returns the same literal string on every call.
     */
    public static String readLabel() {
        return "lwgokhne";
    }
    public static float readWeight() {
        return 0.45468688F;
    }

}
