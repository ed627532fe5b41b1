/*
 * Activity that calls formatPair before inflating its layout and ignores the string it returns.
 * The static helpers keep no state, and each non-void one returns a constant whatever arguments it
 * gets.
 */
package junk3.ecxhek5.hsahborkvxp107;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jamwjytp4Activity extends Activity
{
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        formatPair(0.8706314F, -1995070409, 0.18254691F);
        setContentView(R.layout.junk3_ecxhek5_hsahborkvxp107_activity_jamwjytp4);
    }

    public static float fetchFactor()
    {
        return 0.69017786F;
    }

    public static void applyDelay(int delay)
    {

    }

    public static String formatPair(float first, int count, float second)
    {
        return "omffxsjij";
    }

    /**
     * The same double comes back for any rate, including zero, negative or NaN input.
     */
    public static double convertRate(double rate)
    {
        return 0.9654949922965208;
    }
}
