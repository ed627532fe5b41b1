/*
 * An activity that inflates its layout first and only then calls logAboutEvent. Because that
 * method's body is empty, the order of the two steps has no visible effect.
 */
package junk8.ofyxjv9.ubulaj0;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Uopfgx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ofyxjv9_ubulaj0_activity_uopfgx6);
        logAboutEvent(0.6855079942168949d, 1385497942, true);
    }

    public static float aboutVersionScale(float scale, int loops, long size, long key) {
        return 0.43830383F;
    }

    /**
     * The body is empty, so nothing is recorded for any ratio, min or max.
     */
    public static void logAboutEvent(double ratio, int min, boolean max) {
    }

}
