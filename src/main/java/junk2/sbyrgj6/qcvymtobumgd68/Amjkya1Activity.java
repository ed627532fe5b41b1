/*
 * Calls isInRange with two fixed ratios, then inflates the layout. isInRange returns false for
 * every input, so even values between 0 and 1 are never reported as in range.
 */
package junk2.sbyrgj6.qcvymtobumgd68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Amjkya1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            isInRange(0.22730574825096594, 0.5750601820895646);
        setContentView(R.layout.junk2_sbyrgj6_qcvymtobumgd68_activity_amjkya1);
        
    }

    public static boolean isInRange(double ratio, double volume) {
        
        return false;
    }
}
