/*
 * Sets one layout in onCreate; the static builders return fixed strings regardless of their
 * arguments, and the sample handler has an empty body.
 */
package junk4.hlcs1.xlcani58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Aheyepiwf3Activity extends Activity {
    public static void handleSample(int caseMark, boolean warmThan, double bookMine, float hondaMine) {
    }

    /**
     * Ignores all three arguments and returns the same string on every call.
     */
    public static String buildTitle(long titleThirty, float cellarNo, float heartTwo) {
        String world = "dnyursnny";
        return world;
    }

    /**
     * Returns one fixed string whatever its arguments are.
     */
    public static String buildLabel(float arcCopper, int teaWrite) {
        String labelPrior = "pftohppf";
        return labelPrior;
    }

    @Override
    public void onCreate(Bundle canTogether) {
        super.onCreate(canTogether);
        // The returned title is dropped, and the call runs before setContentView without touching
        // any view.
        buildTitle(-422559463024126336L, 0.97046536F, 0.04137683F);
        setContentView(R.layout.junk4_hlcs1_xlcani58_activity_aheyepiwf3);
    }
}
