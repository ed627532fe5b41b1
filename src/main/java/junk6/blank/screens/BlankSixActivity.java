/*
 * Shows one fixed layout; onCreate calls storeEvent, which has an empty body, then sets the
 * content view.
 */
package junk6.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class BlankSixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeEvent(-8977670943655785893L, "ugupqrlukl");
        setContentView(R.layout.junk6_shyw1_bhhtnmbjnln57_activity_rryiwmocf6);
    }

    /**
     * Returns the same int for any weight, including NaN.
     */
    public static int levelCode(float weight) {
        return -515468482;
    }

    /**
     * Ignores all three arguments and returns one fixed string.
     */
    public static String routeName(boolean gain, boolean total, long divisor) {
        return "ajrnsspxf";
    }

    public static void refreshAll() {
    }

    public static void pulseOnce(double volume) {
    }

    public static void storeEvent(long delay, String retry) {
    }

}
