/*
 * Activity that calls isExpired with a fixed double before inflating its layout and discards the
 * result.
 */
package junk3.fiqbb6.wflgod42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Udpisf4Activity extends Activity
{
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isExpired(0.862828047861969);
        setContentView(R.layout.junk3_fiqbb6_wflgod42_activity_udpisf4);
    }

    /**
     * Returns false for any amount, so nothing passed in is ever treated as expired.
     */
    public static boolean isExpired(double amount)
    {
        return false;
    }
}
