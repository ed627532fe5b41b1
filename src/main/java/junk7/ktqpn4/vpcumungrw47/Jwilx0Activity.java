/*
 * Calls computeIndex with three literal doubles, drops the int result, then inflates its layout.
 */
package junk7.ktqpn4.vpcumungrw47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jwilx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeIndex(0.4236045870271845, 0.7123203278606388, 0.06770429335103711);
        setContentView(R.layout.junk7_ktqpn4_vpcumungrw47_activity_jwilx0);
    }

    /**
     * No division happens, so a zero denom cannot throw or produce infinity; the same int is
     * returned for every input.
     */
    public static int computeIndex(double num, double denom, double base) {
        return -1865950016;
    }

}
