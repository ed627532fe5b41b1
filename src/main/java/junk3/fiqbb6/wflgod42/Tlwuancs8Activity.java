/*
 * Activity that inflates its layout and then calls measureWidth with fixed arguments, dropping the
 * float. The count, rate and offset helpers share no state, and each non-void one returns a
 * constant.
 */
package junk3.fiqbb6.wflgod42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Tlwuancs8Activity extends Activity
{
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_fiqbb6_wflgod42_activity_tlwuancs8);
        measureWidth(787589865, false, -1068062933, "mqn");
    }

    public static float measureWidth(int first, boolean flag, int second, String text)
    {
        return 0.41351438F;
    }

    /**
     * Returns the same int for null or empty strings, since neither string is read.
     */
    public static int countItems(double amount, String first, String second)
    {
        return 1688644742;
    }

    /**
     * The count and the longs are not combined, so large values cannot overflow here.
     */
    public static double sampleRate(int count, long first, float value, long second)
    {
        return 0.7382913075912149;
    }

    public static void applyOffset(float value, double amount, int count)
    {

    }
}
