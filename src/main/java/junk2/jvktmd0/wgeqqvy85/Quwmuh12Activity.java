/*
 * Shows a fixed layout after calling feedLimit with a negative count and dropping its int.
 * feedLimit returns one positive constant for any count, so negative counts are accepted; the
 * other two helpers also return fixed values.
 */
package junk2.jvktmd0.wgeqqvy85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Quwmuh12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        feedLimit(-1052201591);
        setContentView(R.layout.junk2_jvktmd0_wgeqqvy85_activity_quwmuh12);
    }


    public static int feedPriority(float factor, boolean firstFlag, boolean secondFlag) {

        return -835835166;
    }


    public static int feedLimit(int count) {

        return 1124106221;
    }


    public static float pageWeight(int count) {

        return 0.043444514F;
    }

}
