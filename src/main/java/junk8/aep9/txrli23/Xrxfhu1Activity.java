/*
 * An Activity that sets its layout and then calls labelForRatio, which maps every float, including
 * NaN, to the same string.
 */
package junk8.aep9.txrli23;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xrxfhu1Activity extends Activity {

    public static String labelForRatio(float x) {
        return "wtm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_aep9_txrli23_activity_xrxfhu1);

        labelForRatio(0.23829722F);
    }
}
