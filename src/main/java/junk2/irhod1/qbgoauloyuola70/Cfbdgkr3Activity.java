/*
 * Shows one static screen: onCreate inflates a fixed layout and then calls a constant-returning
 * helper whose result is dropped.
 */
package junk2.irhod1.qbgoauloyuola70;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Cfbdgkr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_irhod1_qbgoauloyuola70_activity_cfbdgkr3);
        scoreValue(0.23907590683870128);
    }


    /**
     * Ignores value, NaN included, and returns one fixed int.
     */
    public static int scoreValue(double value) {

        return -804743119;
    }


    public static boolean isReady() {

        return false;
    }

}
