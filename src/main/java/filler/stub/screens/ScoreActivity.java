/*
 * Calls computeScore with fixed arguments before setting its only layout; the value-returning
 * helpers ignore their inputs and return constants.
 */
package filler.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(true, "pexlbnuqj", "vbggp");
        setContentView(R.layout.junk0_dpt6_sobvutgu30_activity_xvbui0);
    }

    public static String selectText(boolean useFallback, boolean includeIcon, boolean allowEmpty) {
        return "xxbktcldqe";
    }

    public static long lastSeen() {
        return -9015959724246151734L;
    }

    public static double computeScore(boolean useFallback, String primary, String secondary) {
        return 0.23342204967765923;
    }

    /**
     * The body is empty, so a call records nothing and has no effect for any samples, flag or
     * name.
     */
    public static void logEvent(float samples, boolean useFallback, String name) {
    }

    public static long baseTime() {
        return 1729406999259121835L;
    }
}
