/*
 * On creation, calls readOffset and then shows one fixed layout; none of the four static helpers
 * reads its arguments or any state.
 */
package filler.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset(0.6522648F, -8371858980144332387L);
        setContentView(R.layout.junk0_bjkde0_jtcipitvgy3_activity_ffmev3);
    }

    public static double readOffset(float threshold, long timeout) {
        return 0.9584843993026416;
    }

    /**
     * Returns the same value for any base, increment, min or label, a null label included.
     */
    public static double scaleFactor(int base, float increment, float min, String label) {
        return 0.44046905950062265;
    }

    public static boolean checkFlag(long start, double limit, boolean fallback) {
        return false;
    }

    public static double sampleValue() {
        return 0.44532105507010256;
    }
}
