/*
 * Activity that calls buildId with a fixed long before setting its layout, ignoring the string.
 * Each static helper returns a literal and keeps no state between calls.
 */
package junk3.fiqbb6.wflgod42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Srnvrwace1Activity extends Activity
{
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildId(-8936722067033492569L);
        setContentView(R.layout.junk3_fiqbb6_wflgod42_activity_srnvrwace1);
    }

    public static String formatLabel(String text, int count)
    {
        return "iuedmnv";
    }

    /**
     * The int arguments are not used as divisors, so a zero first or second argument still returns
     * the same fraction.
     */
    public static double computeFraction(String text, int first, long time, int second)
    {
        return 0.5577897903542093;
    }

    public static long readStamp()
    {
        return -657858232354318290L;
    }

    public static String buildId(long time)
    {
        return "cusmpbye";
    }
}
