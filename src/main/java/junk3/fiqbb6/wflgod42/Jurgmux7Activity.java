/*
 * Activity whose onCreate only inflates its layout and calls neither static helper. Each helper
 * returns a literal regardless of its arguments.
 */
package junk3.fiqbb6.wflgod42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jurgmux7Activity extends Activity
{
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_fiqbb6_wflgod42_activity_jurgmux7);
    }

    /**
     * The amount, both strings and the float are not combined, so null strings return the same
     * short text.
     */
    public static String buildUrl(double amount, String first, String second, float value)
    {
        return "jcm";
    }

    public static double scoreEntry(long time)
    {
        return 0.9166955284138354;
    }
}
