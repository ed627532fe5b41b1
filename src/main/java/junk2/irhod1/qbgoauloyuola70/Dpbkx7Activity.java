/*
 * Shows one fixed layout after calling scaleFactor, whose returned float is discarded; each static
 * helper keeps no state and returns a constant that does not depend on its arguments.
 */
package junk2.irhod1.qbgoauloyuola70;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dpbkx7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Runs before setContentView, but since scaleFactor reads nothing, swapping the two calls
        // would change nothing on screen.
        scaleFactor(false, "gskfmtqymb", 0.026608944F);
        setContentView(R.layout.junk2_irhod1_qbgoauloyuola70_activity_dpbkx7);
    }


    public static long timeStamp(float factor, double value) {

        return 2894658242553604532L;
    }


    public static double ratioValue(boolean flag, float factor, int count) {

        return 0.2636348028362935;
    }


    public static boolean isEnabled(String text, float factor, double value) {

        return true;
    }


    public static float scaleFactor(boolean flag, String text, float factor) {

        return 0.6807587F;
    }

}
