/*
 * Activity that inflates its layout and then calls buildMessage, discarding the returned string.
 * Each static helper returns a fixed literal and reads no state.
 */
package junk3.ecxhek5.hsahborkvxp107;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Bfmkw9Activity extends Activity
{
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_ecxhek5_hsahborkvxp107_activity_bfmkw9);
        // Running this after setContentView changes nothing, because the string is thrown away and
        // no view is touched.
        buildMessage(true, true);
    }

    public static String buildMessage(boolean first, boolean second)
    {
        return "gbdtlrt";
    }

    public static float readRatio()
    {
        return 0.62400943F;
    }

    public static float readWeight()
    {
        return 0.7178543F;
    }
}
