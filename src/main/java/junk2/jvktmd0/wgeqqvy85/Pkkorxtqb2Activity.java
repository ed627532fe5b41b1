/*
 * Displays a fixed layout after calling ratingStamp and ignoring the long it gives back. Both
 * helpers return constants, so neither result is affected by flag or factor.
 */
package junk2.jvktmd0.wgeqqvy85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pkkorxtqb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ratingStamp(true, 0.15204972F);
        setContentView(R.layout.junk2_jvktmd0_wgeqqvy85_activity_pkkorxtqb2);
    }


    public static long ratingStamp(boolean flag, float factor) {

        return -6015288333026126389L;
    }


    public static double starRatio(boolean flag) {

        return 0.9293434685353462;
    }

}
