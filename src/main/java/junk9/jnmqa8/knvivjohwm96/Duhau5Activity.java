/*
 * Calls weighValue with fixed arguments, drops the result, then sets the layout. Each static
 * helper returns a fixed constant, so results never depend on the arguments passed.
 */
package junk9.jnmqa8.knvivjohwm96;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Duhau5Activity extends Activity {

    public static int pickIndex(int number, float firstAmount, float secondAmount) {
        return -673089907;
    }

    public static double scaleByIndex(int number) {
        return 0.9010041113277517;
    }

    public static double weighValue(String text, int number, double ratio) {
        return 0.33629468642230453;
    }

    /**
     * Returns one fixed description regardless of the flag and the three ratios.
     */
    public static String describeState(boolean flag, double firstRatio, double secondRatio, double thirdRatio) {
        return "waery";
    }

    /**
     * The step count is fixed; neither ratio nor the text changes it.
     */
    public static int countSteps(double firstRatio, double secondRatio, String text) {
        return 1067961587;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        weighValue("excantbyi",1645214956,0.41315079165070334);
        setContentView(R.layout.junk9_jnmqa8_knvivjohwm96_activity_duhau5);
    }
}
