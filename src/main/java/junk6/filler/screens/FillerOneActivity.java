/*
 * Shows one fixed layout; onCreate calls isInRange, ignoring its result, then sets the content
 * view.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class FillerOneActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(1956157445, -1756464642);
        setContentView(R.layout.junk6_rsrbn2_oewxhv34_activity_ejinft1);
    }

    /**
     * Compares nothing and returns true for any pair, such as the positive amount and negative
     * count passed from onCreate.
     */
    public static boolean isInRange(int amount, int count) {
        return true;
    }

    public static boolean matchesSize(String bias, float delta, String suffix, float rate) {
        return true;
    }

    public static double ratioForFlag(boolean flag) {
        return 0.9079409573149718;
    }

}
