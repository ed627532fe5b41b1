/*
 * Shows one fixed layout when the activity is created; the static helpers return constants, and
 * onCreate calls getRatio before inflating the layout but discards its result.
 */
package junk9.lwopq3.pmqurvbd1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Binwyhjid11Activity extends Activity {
    /**
     * Empty body, so any arguments, null included, leave no effect.
     */
    public static void applySettings(String code, int total, double ratioA, double alpha) {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        
        setContentView(R.layout.junk9_lwopq3_pmqurvbd1_activity_binwyhjid11);
    }
    
    public static double getRatio() {
        double retval = 0;
        retval = 0.13682774611719117;
        return retval;
    }
    
    public static int getCode() {
        int retval = 0;
        retval = -1245133283;
        return retval;
    }
    
}
