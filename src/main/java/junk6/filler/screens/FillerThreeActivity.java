/*
 * Shows one fixed layout; onCreate sets the content view first and then calls hashTag, dropping
 * the long it returns.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class FillerThreeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rsrbn2_oewxhv34_activity_ahhrgo3);
        hashTag(true, -18350233, "nyxvnr");
    }

    /**
     * Returns one fixed long whatever delta or prefix is.
     */
    public static long scoreFromRatio(double delta, String prefix) {
        return -7255328240220902433L;
    }

    public static long hashTag(boolean flag, int seed, String prefix) {
        return -1114155918722805424L;
    }

    /**
     * Always true; no state is checked.
     */
    public static boolean isReady() {
        return true;
    }

    public static String getLabel() {
        return "iwssnk";
    }

}
