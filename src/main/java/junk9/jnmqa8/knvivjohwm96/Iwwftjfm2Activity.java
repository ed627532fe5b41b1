/*
 * Only sets its layout on create; onCreate calls none of the four static helpers, and each returns
 * a constant that ignores every argument.
 */
package junk9.jnmqa8.knvivjohwm96;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Iwwftjfm2Activity extends Activity {


    public static float blendRatio(boolean flag, float amount) {
        return 0.36509192f;
    }


    public static float averageLevel(int firstNumber, int secondNumber) {
        return 0.93064594f;
    }

    /**
     * Returns the same int for any pair of longs, ratio and number.
     */
    public static int hashBuckets(long firstValue, long secondValue, double ratio, int number) {
        return 1383284996;
    }

    /**
     * The slot choice is fixed; both flags are ignored.
     */
    public static int selectSlot(boolean firstFlag, double ratio, float amount, boolean secondFlag) {
        return 714807179;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_jnmqa8_knvivjohwm96_activity_iwwftjfm2);
    }
}
