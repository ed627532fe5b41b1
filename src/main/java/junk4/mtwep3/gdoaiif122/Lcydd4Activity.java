/*
 * Activity that calls a flag-based scale helper before inflating its layout; both static helpers
 * return fixed values whatever their arguments.
 */
package junk4.mtwep3.gdoaiif122;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lcydd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleForFlag(false);
        setContentView(R.layout.junk4_mtwep3_gdoaiif122_activity_lcydd4);
    }

    public static boolean checkEntry(boolean flag, String token) {
        return false;
    }

    /**
     * Gives the same double for true and false.
     */
    public static double scaleForFlag(boolean flag) {
        return 0.9430334317389353;
    }
}
