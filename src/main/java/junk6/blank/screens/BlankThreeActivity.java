/*
 * Shows one fixed layout; onCreate calls bitmaskOf with true and false, drops the result, and sets
 * the content view.
 */
package junk6.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class BlankThreeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bitmaskOf(true, false);
        setContentView(R.layout.junk6_shyw1_bhhtnmbjnln57_activity_riahon3);
    }

    public static long bitmaskOf(boolean flag, boolean value) {
        return -3911716028465039380L;
    }

    /**
     * Returns one fixed string whatever the three numbers are.
     */
    public static String captionFor(double delta, float suffix, double route) {
        return "kkedelchg";
    }

}
