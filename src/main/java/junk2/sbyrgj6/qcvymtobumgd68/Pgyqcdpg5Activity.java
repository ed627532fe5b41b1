/*
 * Inflates its layout and then calls logState, whose body is empty. The remaining helpers each
 * return a constant without reading their parameters, so they share no state and give the same
 * value on every call.
 */
package junk2.sbyrgj6.qcvymtobumgd68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pgyqcdpg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sbyrgj6_qcvymtobumgd68_activity_pgyqcdpg5);
        
            logState(false, "emjtiaqa", true);
    }

    public static float readAlpha() {
        return 0.5815321F;
    }

    public static double computeDelta(long comment, String score, boolean priority, boolean code) {
        
        return 0.8261348739027607;
    }

    public static int computeMode(double bias) {
        
        
        return 298404907;
    }

    public static float computeRate(float epoch, String index, long seed) {
        return 0.5906772F;
    }

    /**
     * The body is empty, so the flags and epoch string passed from onCreate are neither checked
     * nor kept.
     */
    public static void logState(boolean bias, String epoch, boolean flag) {
        
    }
}
