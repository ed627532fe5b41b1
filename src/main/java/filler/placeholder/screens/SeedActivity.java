/*
 * Shows one fixed layout after calling mixSeed; each of the four static helpers returns a constant
 * and reads none of its arguments, so results never depend on input.
 */
package filler.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(7878915357383007171L, false, 1709957510);
        setContentView(R.layout.junk0_bjkde0_jtcipitvgy3_activity_lirgnwv0);
    }

    public static String describeValue(double ratio) {
        return "evqquxecys";
    }

    /**
     * Returns false whatever the flag, threshold, count or fallback, a null fallback included.
     */
    public static boolean verifyToken(boolean flag, float threshold, int count, String fallback) {
        return false;
    }

    public static int countItems(int limit, double ratio) {
        return 2078499186;
    }

    public static long mixSeed(long primary, boolean flag, int count) {
        return 1046222122100019175L;
    }
}
