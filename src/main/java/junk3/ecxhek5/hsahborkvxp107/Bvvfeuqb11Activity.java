/*
 * Activity that inflates its layout and then calls measureSpan with fixed arguments, ignoring the
 * float it returns. The helpers share no fields, and each non-void one returns one literal.
 */
package junk3.ecxhek5.hsahborkvxp107;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Bvvfeuqb11Activity extends Activity
{
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_ecxhek5_hsahborkvxp107_activity_bvvfeuqb11);
        measureSpan(1017273931, false, "kvo");
    }

    public static boolean isPositive(float value)
    {
        return true;
    }

    public static void logEvent(float value, String text)
    {

    }

    /**
     * The three floats are not added or read, so the result is the same negative int for any
     * input, including NaN.
     */
    public static int sumOffsets(float first, float second, float third)
    {
        return -1394373569;
    }

    public static float measureSpan(int count, boolean flag, String text)
    {
        return 0.8986368F;
    }
}
