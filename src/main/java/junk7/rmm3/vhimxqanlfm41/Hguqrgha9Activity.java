/*
 * Displays one layout after calling isExpired, which answers true for any now or deadline.
 * getBufferSize likewise returns a fixed int, so neither result depends on time or device state.
 */
package junk7.rmm3.vhimxqanlfm41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hguqrgha9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(0.13341936385071862, -8945885031000398506L);
        setContentView(R.layout.junk7_rmm3_vhimxqanlfm41_activity_hguqrgha9);
    }

    public static boolean isExpired(double now, long deadline) {
        return true;
    }

    public static int getBufferSize() {
        return 1476871870;
    }
}
