/*
 * Shows a fixed layout after calling thumbScale and discarding its float. The grid, zoom and pan
 * helpers are stateless statics, each returning a constant independent of arguments, so isGridMode
 * reports true in every case.
 */
package junk2.jvktmd0.wgeqqvy85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gvrvm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        thumbScale(0.4609838940225973, 0.25843668F, 129755102);
        setContentView(R.layout.junk2_jvktmd0_wgeqqvy85_activity_gvrvm0);
    }


    /**
     * The same int comes back for either flag value.
     */
    public static int columnCount(boolean flag) {

        return 697939544;
    }


    public static double zoomRatio(float factor) {

        return 0.8757528010912216;
    }


    public static boolean isGridMode() {

        return true;
    }


    public static float thumbScale(double value, float factor, int count) {

        return 0.7922961F;
    }


    public static double panOffset(boolean flag) {

        return 0.9078892597768989;
    }

}
