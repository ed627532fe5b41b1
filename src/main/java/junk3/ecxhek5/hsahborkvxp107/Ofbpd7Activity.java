/*
 * Activity that inflates its layout and then calls sampleWeight, discarding the float it returns.
 */
package junk3.ecxhek5.hsahborkvxp107;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ofbpd7Activity extends Activity
{
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_ecxhek5_hsahborkvxp107_activity_ofbpd7);
        sampleWeight();
    }

    /**
     * Takes no input and reads no field, so it returns the same float on every call.
     */
    public static float sampleWeight()
    {
        return 0.09113878F;
    }
}
