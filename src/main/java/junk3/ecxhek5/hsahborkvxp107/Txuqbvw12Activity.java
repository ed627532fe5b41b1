/*
 * Activity that calls deriveSeed with fixed arguments before setting its layout, then ignores the
 * long it returns. Each static helper returns a literal and never reads its parameters.
 */
package junk3.ecxhek5.hsahborkvxp107;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Txuqbvw12Activity extends Activity
{
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        deriveSeed(-135708390, 0.8413406461454184);
        setContentView(R.layout.junk3_ecxhek5_hsahborkvxp107_activity_txuqbvw12);
    }

    /**
     * start and end are not checked against the string's length, so out-of-range indices or a null
     * text raise no exception and return false.
     */
    public static boolean hasPrefix(String text, int start, int end)
    {
        return false;
    }

    public static long readTimeout(boolean flag, String text)
    {
        return 3406279605620266584L;
    }

    public static long deriveSeed(int count, double amount)
    {
        return 7637538133492792319L;
    }

    /**
     * limit does not cap the result; any limit returns the same negative int.
     */
    public static int countMatches(String text, boolean first, boolean second, int limit)
    {
        return -1449806876;
    }

    public static double readFactor()
    {
        return 0.9419788428871961;
    }
}
