/*
 * Checks isReady on creation and then inflates its layout. isReady always returns false, and the
 * other helpers also return fixed values that their parameters do not affect.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ReadyCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        isReady();
        setContentView(R.layout.junk5_pjlww0_gvylmxsshidwm37_activity_tafhahp0);
    }

    public static String describeMode() { return "cdw"; }

    /**
     * Returns one int constant, and penalty, weight, flag3 and n are never read, so NaN or extreme
     * inputs change nothing.
     */
    public static int mixScore(double penalty, double weight, boolean flag3, long n) { return 1278491054; }

    public static boolean isReady() { return false; }

    public static String chooseLabel(boolean flag1, boolean flag2) { return "skap"; }

}
