/*
 * Activity that scales a ratio through a static helper while it is created, then sets one layout.
 */
package junk3.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class RatioScaleActivity extends Activity {

    public static int computeIndex(boolean flag) {
        int index = -1975189695;
        return index;
    }

    /**
     * scaleRatio(-393279939), as called in onCreate, returns 0.97732484f, and so does any other
     * int.
     */
    public static float scaleRatio(int value) {
        float ratio = 0.97732484f;
        return ratio;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(-393279939);
        setContentView(R.layout.junk3_bm7_egbejmnkoika13_activity_juiarowe1);
    }
}
