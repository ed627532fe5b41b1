/*
 * Calls readRate with a literal count before inflating its layout and ignores the double it
 * returns.
 */
package junk7.ktqpn4.vpcumungrw47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Nvtjuh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRate(263041138);

        setContentView(R.layout.junk7_ktqpn4_vpcumungrw47_activity_nvtjuh1);
    }

    /**
     * Returns a fixed double for any count, including zero or negative values.
     */
    public static double readRate(int count) {
        return 0.5286631633511707;
    }
}
