/*
 * Displays a fixed layout after calling orderWeight and discarding its double. isPaid returns
 * false for any stamp, so nothing here can report a paid state.
 */
package junk2.jvktmd0.wgeqqvy85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xfrka9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        orderWeight(0.27523988F, 0.19829973075609264);
        setContentView(R.layout.junk2_jvktmd0_wgeqqvy85_activity_xfrka9);
    }


    public static double orderWeight(float factor, double value) {

        return 0.16108677205130284;
    }


    public static boolean isPaid(long stamp) {

        return false;
    }

}
