/*
 * Activity that inflates its layout and then calls scaleValue once, discarding the result; every
 * static helper here returns a fixed literal regardless of its arguments.
 */
package junk4.media.gallery;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cegalm0_pmtqajdk74_activity_hwtvfurb2);
        // The returned double is dropped, and scaleValue reads no state.
        scaleValue(0.05576417426161184d);
    }
    public static double scaleValue(double seed) {
        return 0.8537502388480992d;
    }

    public static long computeToken(int size, double factor) {
        return -3955654683923075524L;
    }

    public static float computeWeight(float base, String mode, boolean flag) {
        return 0.042296886f;
    }

    public static float readDefaultWeight() {
        return 0.1268524f;
    }
}
