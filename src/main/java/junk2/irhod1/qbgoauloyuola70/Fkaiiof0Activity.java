/*
 * Displays one fixed layout; onCreate calls readScore first and drops its float. clearSession has
 * an empty body and retryLimit returns a constant, so neither touches any state.
 */
package junk2.irhod1.qbgoauloyuola70;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Fkaiiof0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        readScore("vsfiidf");
        setContentView(R.layout.junk2_irhod1_qbgoauloyuola70_activity_fkaiiof0);
    }


    public static void clearSession() {

    }


    public static float readScore(String text) {

        return 0.14451182F;
    }


    public static int retryLimit() {

        return 1495195463;
    }

}
