/*
 * Shows one fixed layout; onCreate calls summaryLabel with fixed arguments and drops the returned
 * string before setting the content view.
 */
package junk6.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class BlankZeroActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        summaryLabel(0.06033182F, 0.20637479448413476, "kdx", 1886992166007176570L);
        setContentView(R.layout.junk6_shyw1_bhhtnmbjnln57_activity_gpasll0);
    }

    /**
     * Empty body, so calling it changes no state.
     */
    public static void prepareState() {
    }

    /**
     * Returns one fixed double without reading any argument.
     */
    public static double gainForMode(float bias, int delta, boolean user, String prefix) {
        return 0.4777465371982772;
    }

    public static String summaryLabel(float value, double value2, String bias, long value3) {
        return "fvalwogj";
    }

    public static double lerpAmount(float power) {
        return 0.8386417302346044;
    }

}
