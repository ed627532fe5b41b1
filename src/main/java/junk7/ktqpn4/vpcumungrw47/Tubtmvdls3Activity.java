/*
 * Calls pickSlot before setting the content view and discards the slot. buildLabel returns a
 * constant, and resetCounters does nothing.
 */
package junk7.ktqpn4.vpcumungrw47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Tubtmvdls3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSlot(0.8075295822554986, false);

        setContentView(R.layout.junk7_ktqpn4_vpcumungrw47_activity_tubtmvdls3);
    }

    public static String buildLabel(long id, int offset) {
        return "yvfy";
    }


    /**
     * Has an empty body, and no counters exist here to reset.
     */
    public static void resetCounters(int count, int offset, int limit) {
    }

    /**
     * Returns the same slot for any bias and either reverse setting.
     */
    public static int pickSlot(double bias, boolean reverse) {
        return 360551802;
    }

}
