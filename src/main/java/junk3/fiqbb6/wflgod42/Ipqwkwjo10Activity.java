/*
 * Activity that calls isVisible(false) before inflating its layout and ignores the result. Both
 * helpers return constants whatever flags or text they receive.
 */
package junk3.fiqbb6.wflgod42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ipqwkwjo10Activity extends Activity
{
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isVisible(false);
        setContentView(R.layout.junk3_fiqbb6_wflgod42_activity_ipqwkwjo10);
    }

    public static int resolveColor(boolean first, String text, boolean second)
    {
        return -651557935;
    }

    /**
     * Returns false whether the flag is true or false, so the flag has no influence on the result.
     */
    public static boolean isVisible(boolean flag)
    {
        return false;
    }
}
