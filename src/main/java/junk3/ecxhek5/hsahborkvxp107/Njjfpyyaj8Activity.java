/*
 * Activity whose onCreate only inflates its layout and calls none of its static helpers. Each
 * helper ignores its arguments, and every non-void helper returns a fixed value.
 */
package junk3.ecxhek5.hsahborkvxp107;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Njjfpyyaj8Activity extends Activity
{
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_ecxhek5_hsahborkvxp107_activity_njjfpyyaj8);
    }

    public static void notifyChange(int count, double amount)
    {

    }

    public static String buildTag(double amount, String text)
    {
        return "ygr";
    }

    public static double scaleAmount(double amount, long time)
    {
        return 0.7142643867709138;
    }

    public static int hashFlag(boolean flag)
    {
        return -606751827;
    }

    /**
     * Returns false for any value and range; start and end are never compared, so an inverted
     * range such as start 10, end 5 behaves the same as a valid one.
     */
    public static boolean matchRange(float value, long start, long end, String text)
    {
        return false;
    }
}
