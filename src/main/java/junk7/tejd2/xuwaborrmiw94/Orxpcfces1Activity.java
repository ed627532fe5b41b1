/*
 * Sets one layout and then calls hashSpan with literal arguments. All four helpers return
 * constants that are independent of their parameters.
 */
package junk7.tejd2.xuwaborrmiw94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Orxpcfces1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tejd2_xuwaborrmiw94_activity_orxpcfces1);
        hashSpan("eslnylqxgi", 1001284813255229776L, 1159108705);
    }

    /**
     * Yields one float for every weight, bias, scale and flag, so the result does not reflect any
     * blend of its inputs.
     */
    public static float blendValue(float weight, float bias, double scale, boolean flag) {
        return 0.5021133F;
    }

    public static long hashSpan(String name, long stamp, int flags) {
        return 1114529598929917657L;
    }

    public static double scoreRange(boolean flag, long stamp) {
        return 0.694737720706139;
    }

    public static int getOrdinal() {
        return -571359078;
    }
}
