/*
 * Activity that calls validateInput with fixed arguments before inflating its layout, discarding
 * the boolean. Each index, count and level helper returns one literal and uses none of its inputs.
 */
package junk3.ecxhek5.hsahborkvxp107;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pyhvit6Activity extends Activity
{
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        validateInput("mbt", -8254175628771690865L, true);
        setContentView(R.layout.junk3_ecxhek5_hsahborkvxp107_activity_pyhvit6);
    }

    public static boolean validateInput(String text, long time, boolean flag)
    {
        return true;
    }

    public static int selectSlot(boolean flag)
    {
        return 2033905881;
    }

    public static int pickIndex(String text, boolean flag)
    {
        return 537584965;
    }

    /**
     * The double is not rounded; any amount, including NaN or infinity, gives the same negative
     * int.
     */
    public static int roundCount(double amount)
    {
        return -1067369330;
    }

    /**
     * No bounds are applied, so a level of 5.0 or -5.0 returns the same small float.
     */
    public static float clampLevel(float level)
    {
        return 0.032411993F;
    }
}
