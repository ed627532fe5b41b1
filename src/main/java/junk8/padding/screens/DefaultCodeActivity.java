/*
 * Reads getDefaultCode in onCreate, discards it, and then sets the layout; each helper returns a
 * constant and none reads its arguments.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class DefaultCodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultCode();
        setContentView(R.layout.junk8_mr8_fiqibhljraiy29_activity_idwdl2);
    }

    /**
     * Gives 0.80727926788003 for any ratio.
     */
    public static double normalizeRatio(float ratio) {
        return 0.80727926788003;
    }

    /**
     * Returns a fixed negative long; the two texts, count and ratio are never read, so null texts
     * cause no error.
     */
    public static long sumDurations(String text, String otherText, int count, float ratio) {
        return -7293819100367452013L;
    }

    public static int pickIndex(boolean flag, double value) {
        return 1981931302;
    }

    /**
     * Takes no input and always returns 1972975012.
     */
    public static int getDefaultCode() {
        return 1972975012;
    }
}
