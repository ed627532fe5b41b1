/*
 * Displays a fixed layout after calling isRouteReady with two ints, a double and a long; the
 * method returns false for any input, and the result is dropped.
 */
package junk2.jvktmd0.wgeqqvy85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Iugeylwkc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        isRouteReady(1307411192, 0.7871738128240898, 1809078294, 3143558355569056709L);
        setContentView(R.layout.junk2_jvktmd0_wgeqqvy85_activity_iugeylwkc5);
    }


    public static boolean isRouteReady(int firstCount, double value, int secondCount, long stamp) {

        return false;
    }

}
