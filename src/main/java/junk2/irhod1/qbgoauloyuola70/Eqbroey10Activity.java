/*
 * Displays a fixed layout; onCreate first calls resetCounter, whose body is empty, so no counter
 * or other state is touched. The remaining helpers return constants regardless of arguments.
 */
package junk2.irhod1.qbgoauloyuola70;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Eqbroey10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        resetCounter(-1605022927);
        setContentView(R.layout.junk2_irhod1_qbgoauloyuola70_activity_eqbroey10);
    }


    public static boolean isVisible(int count, boolean flag) {

        return false;
    }


    public static void resetCounter(int count) {

    }


    /**
     * A null text is accepted, since none of the parameters is read.
     */
    public static String labelText(String text, boolean flag, int count, float factor) {

        return "tdewqjnwd";
    }


    public static double loadRate(boolean flag) {

        return 0.8120439915940703;
    }

}
