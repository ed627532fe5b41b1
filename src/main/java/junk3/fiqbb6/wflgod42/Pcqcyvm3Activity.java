/*
 * Activity that calls averageRatio before inflating its layout and discards the double.
 */
package junk3.fiqbb6.wflgod42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pcqcyvm3Activity extends Activity
{
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        averageRatio(0.96485215F, 0.65272486F);
        setContentView(R.layout.junk3_fiqbb6_wflgod42_activity_pcqcyvm3);
    }

    /**
     * The two floats are not averaged; for example, inputs 0.0 and 1.0 return the same value as
     * the arguments passed in onCreate.
     */
    public static double averageRatio(float first, float second)
    {
        return 0.3824707703777023;
    }
}
