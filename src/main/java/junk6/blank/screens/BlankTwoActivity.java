/*
 * Shows one fixed layout; onCreate calls minScale, whose constant result is dropped, before
 * setting the content view.
 */
package junk6.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class BlankTwoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        minScale();
        setContentView(R.layout.junk6_shyw1_bhhtnmbjnln57_activity_mwurv2);
    }

    /**
     * All three arguments are ignored; the result is always the same string.
     */
    public static String decorateText(int bias, boolean gain, boolean threshold) {
        return "eiqfaskpyc";
    }

    public static double idleRate() {
        return 0.9256512957868909;
    }

    public static float minScale() {
        return 0.06694776F;
    }

}
