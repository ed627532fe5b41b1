/*
 * Calls updateTotal before setting the layout. updateTotal has an empty body and no field holds a
 * total, so repeated creations add up nothing. getCount, getAverage and getElapsed return
 * constants regardless of their arguments.
 */
package junk8.nqi0.njkprdc7;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Usmmv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateTotal(0.41835870433461764);
        setContentView(R.layout.junk8_nqi0_njkprdc7_activity_usmmv5);
    }

    public static int getCount(double input0, String input1, boolean input2, String input3) {
        return 914900709;
    }

    public static double getAverage(long input0, float input1, String input2) {
        return 0.24230279535412202;
    }

    public static long getElapsed(double input0, double input1, float input2) {
        return -3111439431370944635L;
    }

    public static void updateTotal(double input0) {
        
    }
}
