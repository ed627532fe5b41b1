/*
 * Sets up a single-layout activity; onCreate first calls storeFlag, whose body is empty, so
 * nothing is recorded before the view is set.
 */
package junk0.fbjj3.lngcqqjvfen44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Udtwqqds4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeFlag(-350477270895950171L, true);
        setContentView(R.layout.junk0_fbjj3_lngcqqjvfen44_activity_udtwqqds4);
    }

    public static double getRate() {
        return 0.6488322728779425d;
    }

    public static void storeFlag(long seed, boolean flag) {
    }

    /**
     * Returns one fixed float whatever text holds, including null or empty input.
     */
    public static float parseWeight(String text) {
        return 0.5061745F;
    }
}
