/*
 * Sets its layout, then calls fetchRate, which returns a fixed rate that is dropped here.
 */
package junk9.jnmqa8.knvivjohwm96;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dtqcc1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_jnmqa8_knvivjohwm96_activity_dtqcc1);
        fetchRate();
    }

    /**
     * Takes no input and always returns the same double.
     */
    public static double fetchRate() {
        return 0.23137484072876657;
    }
}
