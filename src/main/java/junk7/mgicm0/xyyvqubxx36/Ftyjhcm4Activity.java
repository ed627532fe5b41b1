/*
 * Calls defaultStamp on creation, drops its value, and then inflates one layout. The three static
 * helpers each return a fixed constant and ignore any index or stamp passed in.
 */
package junk7.mgicm0.xyyvqubxx36;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ftyjhcm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultStamp();
        setContentView(R.layout.junk7_mgicm0_xyyvqubxx36_activity_ftyjhcm4);
    }

    public static int mapIndex(int index) {
        return 177339960;
    }

    public static long defaultStamp() {
        return -3107091851233213844L;
    }

    /**
     * Any stamp, zero or negative included, gives the same int.
     */
    public static int stampToCode(long stamp) {
        return -1067805182;
    }
}
