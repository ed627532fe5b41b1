/*
 * Activity that calls weighScore with fixed arguments before inflating its layout, ignoring the
 * double. The static helpers share no counter or other field, and every non-void one returns a
 * literal.
 */
package junk3.fiqbb6.wflgod42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qptdddwqs5Activity extends Activity
{
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        weighScore("nvsn", true, 0.41185093F);
        setContentView(R.layout.junk3_fiqbb6_wflgod42_activity_qptdddwqs5);
    }

    public static void trackEvent(boolean first, String text, boolean second, long time)
    {

    }

    /**
     * Neither level is read, so mixing 0.0 with 1.0 gives the same float as any other pair.
     */
    public static float mixLevels(float first, float second)
    {
        return 0.32945484F;
    }

    public static String buildNote(double amount)
    {
        return "mywnd";
    }

    public static void resetCounter()
    {

    }

    /**
     * text, flag and value are all ignored; a null text is not dereferenced.
     */
    public static double weighScore(String text, boolean flag, float value)
    {
        return 0.2195999944844903;
    }
}
