/*
 * Sets up its screen from a layout resource after one call to scaleValue whose result is dropped.
 * Each static helper returns a fixed value and ignores its parameters.
 */
package junk9.hfgw7.uesgs81;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ntdukneo4Activity extends Activity {


    public static boolean isEnabled(int number) {
        return true;
    }


    public static double measureWeight(long value) {
        return 0.30248021938860703;
    }

    public static float scaleValue(String text, float amount, long value, int number) {
        return 0.9785489f;
    }


    public static int countItems(float amount, String text) {
        return 36775368;
    }


    /**
     * Reports a match for any pair of strings, including null or empty ones, since neither
     * argument is read.
     */
    public static boolean matchesPattern(String firstText, String secondText) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        scaleValue("ckdsu",0.9475616f,-1006193696352150449L,-1537420215);
        setContentView(R.layout.junk9_hfgw7_uesgs81_activity_ntdukneo4);
    }
}
