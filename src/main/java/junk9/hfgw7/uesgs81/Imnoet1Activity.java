/*
 * Calls buildLabel and drops its result before setting this screen's layout; the other static
 * helpers give fixed answers that ignore their arguments.
 */
package junk9.hfgw7.uesgs81;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Imnoet1Activity extends Activity {


    /**
     * Gives one fixed string whatever number, ratio, text or value it receives.
     */
    public static String buildLabel(int number, double ratio, String text, long value) {
        return "unhd";
    }

    public static void prepareState() {
        return ;
    }


    public static boolean isReady(String text, long value) {
        return false;
    }

    public static double computeRatio(String text, float amount, int number) {
        return 0.5396432613734392;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildLabel(1700351334,0.07925553561090448,"iupsta",2213512352802368766L);
        setContentView(R.layout.junk9_hfgw7_uesgs81_activity_imnoet1);
    }
}
