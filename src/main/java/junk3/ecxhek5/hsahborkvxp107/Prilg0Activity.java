/*
 * Activity that inflates its layout and then calls checkLimit with fixed long, int, double and
 * float arguments. The boolean result is ignored, and each helper returns a constant without
 * reading its parameters or any field.
 */
package junk3.ecxhek5.hsahborkvxp107;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Prilg0Activity extends Activity
{
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_ecxhek5_hsahborkvxp107_activity_prilg0);
        checkLimit(-7425697514325703770L, -1390039225, 0.5920015771876184, 0.6952103F);
    }

    /**
     * Returns true for every combination of arguments, so a caller that branches on it would
     * always take the passing branch.
     */
    public static boolean checkLimit(long time, int count, double amount, float value)
    {
        return true;
    }

    public static String renderTitle(String text, int count, boolean flag)
    {
        return "nmrlmt";
    }

    public static String buildKey(String text, long time)
    {
        return "xojdenlwq";
    }

    public static void recordTick(long time)
    {

    }

    /**
     * Null, empty or equal strings all produce false, because neither argument is read.
     */
    public static boolean compareValues(String first, String second)
    {
        return false;
    }
}
