/*
 * Activity that calls computeDuration before inflating its layout and discards the result. Both
 * static helpers return constants that do not depend on their arguments.
 */
package junk3.ecxhek5.hsahborkvxp107;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Waihvo2Activity extends Activity
{
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeDuration(0.57437444F, 0.04039265329254915);
        setContentView(R.layout.junk3_ecxhek5_hsahborkvxp107_activity_waihvo2);
    }

    /**
     * Returns true for any time, amount or value, so a loop that keeps going while this is true
     * would never end on its own.
     */
    public static boolean shouldRetry(long time, double amount, float value)
    {
        return true;
    }

    public static long computeDuration(float value, double amount)
    {
        return -275574004110316957L;
    }
}
