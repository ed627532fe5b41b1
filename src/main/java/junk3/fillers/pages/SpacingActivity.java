/*
 * Activity that inflates its layout first and then calls a static spacing helper; none of the
 * helpers reads its arguments or touches views, so swapping those two calls would not change the
 * screen.
 */
package junk3.fillers.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class SpacingActivity extends Activity {

    public static long computeDelay(String text, long base, boolean flag,
                                    int count) {
        long delay = -5751564645596622326l;
        return delay;
    }

    public static void applyTheme(int themeId, String name, String style) {
    }

    public static float computeSpacing(float value, String text) {
        float spacing = 0.6208264f;
        return spacing;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_boqu9_ybhxygxftrt89_activity_hkwbejts6);
        // computeSpacing(0.84533954f, "rjnkurv") returns 0.6208264f, the same as for any other
        // value and text.
        computeSpacing(0.84533954f, "rjnkurv");
    }
}
