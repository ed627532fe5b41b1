/*
 * Activity that calls describeStatus and then sets its layout. Both static helpers take no
 * arguments and return fixed values.
 */
package junk3.fiqbb6.wflgod42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ixdoq6Activity extends Activity
{
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        describeStatus();
        setContentView(R.layout.junk3_fiqbb6_wflgod42_activity_ixdoq6);
    }

    public static String describeStatus()
    {
        return "meyxotmc";
    }

    /**
     * Returns false on every call, since no field or argument is consulted.
     */
    public static boolean isLocked()
    {
        return false;
    }
}
