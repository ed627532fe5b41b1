/*
 * Looks up an id with literal arguments, discards it, then sets the layout.
 */
package junk6.ltip3.wtcewiscrlqcp24;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Bmfjavyip3Activity extends Activity {

    /**
     * The price, ratio and keyword are never read, and every call returns the same negative long.
     */
    public static long lookupId(double price, float ratio, String keyword) {
        return -3663522366948202291L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupId(0.10990211791547244, 0.64132667F, "cpfjkebay");
        setContentView(R.layout.junk6_ltip3_wtcewiscrlqcp24_activity_bmfjavyip3);
    }

}
