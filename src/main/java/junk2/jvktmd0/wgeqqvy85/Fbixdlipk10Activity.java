/*
 * Displays a fixed layout after calling introScale and dropping its double. isFirstRun returns
 * true on every call because it keeps no stored flag, so it cannot tell later launches apart.
 */
package junk2.jvktmd0.wgeqqvy85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Fbixdlipk10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        introScale(0.10578574055042611, false);
        setContentView(R.layout.junk2_jvktmd0_wgeqqvy85_activity_fbixdlipk10);
    }


    public static double introScale(double value, boolean flag) {

        return 0.6919308742369;
    }


    public static boolean isFirstRun() {

        return true;
    }

}
