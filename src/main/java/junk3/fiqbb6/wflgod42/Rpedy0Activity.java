/*
 * Activity that inflates its layout and then calls isAvailable, discarding the boolean. The
 * scaling and ratio helpers return constants whatever their arguments.
 */
package junk3.fiqbb6.wflgod42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rpedy0Activity extends Activity
{
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_fiqbb6_wflgod42_activity_rpedy0);
        isAvailable();
    }

    public static double scaleBy(double amount, long time, String text)
    {
        return 0.16597113961484067;
    }

    /**
     * A count of zero causes no division error, because the longs and count are not used in any
     * arithmetic.
     */
    public static float ratioFor(long first, long second, int count, long third)
    {
        return 0.3120402F;
    }

    public static boolean isAvailable()
    {
        return false;
    }
}
