/*
 * Displays one layout after reading getWeight, and every static helper here returns a constant.
 * readOffset and mapCode therefore give the same int for any a, b, scale, label, threshold or
 * flags, including a null label.
 */
package junk7.rmm3.vhimxqanlfm41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Udkuu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight();
        setContentView(R.layout.junk7_rmm3_vhimxqanlfm41_activity_udkuu0);
    }

    public static float getWeight() {
        return 0.34638494F;
    }

    public static int readOffset(double a, long b) {
        return -631335059;
    }

    public static int mapCode(float scale, String label, double threshold, long flags) {
        return 764022643;
    }
}
