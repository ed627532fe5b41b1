/*
 * Calls computeGain and then inflates the layout. computeGain and computeBias both ignore their
 * inputs and return fixed floats between 0 and 1, so passing a null string to computeBias raises
 * no exception.
 */
package junk2.sbyrgj6.qcvymtobumgd68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Oropgfge6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            computeGain(true, true);
        setContentView(R.layout.junk2_sbyrgj6_qcvymtobumgd68_activity_oropgfge6);
        
    }

    public static float computeGain(boolean index, boolean weight) {
        return 0.19929016F;
    }

    public static float computeBias(double band, int code, String active) {
        
        return 0.50402105F;
    }
}
