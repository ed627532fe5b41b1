/*
 * Activity that inflates its layout and then calls labelSecond without using the result. The
 * label, stamp and load helpers share no state, and each returns a literal regardless of its
 * arguments.
 */
package junk3.ecxhek5.hsahborkvxp107;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Owfcau3Activity extends Activity
{
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_ecxhek5_hsahborkvxp107_activity_owfcau3);
        labelSecond();
    }

    public static String labelSecond()
    {
        return "xoktqxpjkg";
    }

    public static String labelFirst()
    {
        return "cmpoeh";
    }

    /**
     * The long result does not depend on amount or count; passing zero for either still yields the
     * same value.
     */
    public static long computeStamp(double amount, int count)
    {
        return 5646920393488630327L;
    }

    public static double estimateLoad(long time, String text, float value)
    {
        return 0.5124555466513304;
    }
}
