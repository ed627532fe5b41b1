/*
 * An Activity that calls calculateDelay, a static method returning one fixed long for any
 * arguments, before setting its layout.
 */
package junk7.xm7.suxvckf95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Whakg1Activity extends Activity {

    /**
     * No arithmetic is done on x or y, so no overflow can occur.
     */
    public static long calculateDelay(int x, long y) {
        return 6633620788538767230L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateDelay(1786444212, -6873242935380956791L);
        setContentView(R.layout.junk7_xm7_suxvckf95_activity_whakg1);
    }
}
