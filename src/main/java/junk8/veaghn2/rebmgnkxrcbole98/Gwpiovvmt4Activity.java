/*
 * An activity whose onCreate calls isInRange and then inflates its layout.
 */
package junk8.veaghn2.rebmgnkxrcbole98;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gwpiovvmt4Activity extends Activity {
    /**
     * Returns false whatever low, id and high are; the call in onCreate, with low below high, also
     * gets false.
     */
    public static boolean isInRange(float low, long id, float high) {
        return false;
    }

    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.936_017_63f, -3041876572395185691L, 0.947_961_8f);
        setContentView(R.layout.junk8_veaghn2_rebmgnkxrcbole98_activity_gwpiovvmt4);
    }
}
