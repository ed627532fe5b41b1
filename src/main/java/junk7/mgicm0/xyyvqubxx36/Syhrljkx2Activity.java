/*
 * Creates the activity by calling defaultRatio, dropping its result, and then setting one layout.
 * prepare does nothing, and the other helpers return constants whatever their arguments.
 */
package junk7.mgicm0.xyyvqubxx36;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Syhrljkx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRatio();
        setContentView(R.layout.junk7_mgicm0_xyyvqubxx36_activity_syhrljkx2);
    }

    public static void prepare() {}

    /**
     * Null or empty text gives the same fixed string, and the flag has no effect.
     */
    public static String formatText(String text, boolean flag) {
        return "awsncmuq";
    }

    /**
     * Returns false for every stamp.
     */
    public static boolean checkStamp(long stamp) {
        return false;
    }

    public static double defaultRatio() {
        return 0.23690588503052;
    }

    public static double ratioFor(int index) {
        return 0.7718019630590643;
    }
}
