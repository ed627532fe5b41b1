/*
 * Sets a fixed layout, then calls validateToken with literal arguments and drops the boolean it
 * returns. Each helper is static and returns a constant without reading its parameters.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gsayd2_augeyf25_activity_mhfglkvc0);
        validateToken(-1028794075, -2773729707363342108L, "dsm", "ojqlwhpcjk");
    }

    public static double percentDone(float selected, boolean prefix,
            boolean ready, String label) {
        return 0.5659295904683931d;
    }

    /**
     * Returns false for any token, total or strings, so a caller that checks it never takes the
     * valid path.
     */
    public static boolean validateToken(int token, long total, String region,
            String threshold) {
        return false;
    }

    /**
     * Returns true for every combination of inputs.
     */
    public static boolean checkStep(double baseline, int is, long ts,
            long limit) {
        return true;
    }

    /**
     * Step and the other inputs are ignored, and the same float is returned.
     */
    public static float scoreLevel(boolean ready, String timestamp, float step) {
        return 0.8409364f;
    }

}
