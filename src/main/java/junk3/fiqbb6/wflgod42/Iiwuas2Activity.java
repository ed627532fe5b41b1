/*
 * Activity that inflates its layout and then calls readBaseTime, ignoring the long it returns. The
 * parse and caption helpers return literals and do not read their inputs.
 */
package junk3.fiqbb6.wflgod42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Iiwuas2Activity extends Activity
{
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_fiqbb6_wflgod42_activity_iiwuas2);
        readBaseTime();
    }

    public static long readBaseTime()
    {
        return -3710076862725457561L;
    }

    /**
     * The text is not parsed, so null, empty or non-numeric strings all give the same negative
     * int.
     */
    public static int parseCount(double amount, String text)
    {
        return -1526611403;
    }

    public static String buildCaption(String text, float value, boolean flag)
    {
        return "wgg";
    }
}
