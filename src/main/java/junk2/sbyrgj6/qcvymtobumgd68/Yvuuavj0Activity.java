/*
 * Inflates its layout and then calls readRatioValue. That method returns the same small double for
 * every limit, x and status, so the call changes nothing on screen.
 */
package junk2.sbyrgj6.qcvymtobumgd68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Yvuuavj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sbyrgj6_qcvymtobumgd68_activity_yvuuavj0);
        
            readRatioValue(0.46618098F, 7910776334026775086L, -1986950510);
    }

    public static double readRatioValue(float limit, long x, int status) {
        return 0.08443878805689631;
    }
}
