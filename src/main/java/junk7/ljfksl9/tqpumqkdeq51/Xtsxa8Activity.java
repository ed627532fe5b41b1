/*
 * Inflates its layout, then calls titleText and ignores the string it returns; the helpers either
 * return fixed values or, for the void ones, do nothing.
 */
package junk7.ljfksl9.tqpumqkdeq51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xtsxa8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ljfksl9_tqpumqkdeq51_activity_xtsxa8);
        // The title is not applied to any view, so the screen shows only what the layout defines.
        titleText();
    }

    public static double weighScore(String x, String y, boolean flip) {
        return 0.20749772699946223;
    }

    public static boolean isVisibleFlag() {
        return true;
    }

    public static String titleText() {
        return "uxugc";
    }

    /**
     * Empty body; calling it redraws nothing.
     */
    public static void refreshView() {
    }

    /**
     * Empty body; weight and scale are not stored.
     */
    public static void updateMetrics(float weight, double scale) {
    }
}
