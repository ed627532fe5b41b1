/*
 * Shows one fixed layout; onCreate calls spanTicks with fixed arguments and drops the result
 * before setting the content view.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class FillerTwelveActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spanTicks(0.8712804390438209, 6475747605243451655L);
        setContentView(R.layout.junk6_rsrbn2_oewxhv34_activity_pxywuce12);
    }

    /**
     * Empty body, so no frame is resized and no state changes.
     */
    public static void resizeFrame(float delta, float size, int from, boolean enabled) {
    }

    /**
     * Also empty; both arguments are ignored.
     */
    public static void clearSlot(int delta, int rate) {
    }

    public static long spanTicks(double weight, long label) {
        return 3531787936112450941L;
    }

    public static float baseOffset() {
        return 0.5731027F;
    }

}
