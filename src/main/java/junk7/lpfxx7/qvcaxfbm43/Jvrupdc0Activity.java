/*
 * Calls scaleByTag with literal arguments before setting its layout and ignores the float it
 * returns; fetchCount returns a fixed negative int.
 */
package junk7.lpfxx7.qvcaxfbm43;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jvrupdc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleByTag(0.15710181F, "ofum", "lgfgqt", -4454556183735126325L);
        setContentView(R.layout.junk7_lpfxx7_qvcaxfbm43_activity_jvrupdc0);
    }

    public static int fetchCount() {
        return -2075082084;
    }

    /**
     * No argument affects the result: any threshold, tag strings or index give the same float.
     */
    public static float scaleByTag(float threshold, String suffix, String value, long index) {
        return 0.7691369F;
    }
}
