/*
 * An Activity that calls readThreshold, which returns one fixed float, and then sets its layout.
 * isInRange returns true for any pair.
 */
package junk8.aep9.txrli23;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Wumyt9Activity extends Activity {

    /**
     * Even NaN or reversed bounds give true, since x and y are never compared.
     */
    public static boolean isInRange(float x, float y) {
        return true;
    }

    public static float readThreshold() {
        return 0.97136545F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readThreshold();

        setContentView(R.layout.junk8_aep9_txrli23_activity_wumyt9);
    }
}
