/*
 * Inflates one fixed layout on creation after calling computeCount, whose constant result is
 * discarded; both static helpers return a fixed number whatever arguments they get.
 */
package junk9.lwopq3.pmqurvbd1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Biqotbvnr9Activity extends Activity {
    
    public static int computeCount(double beta, long revision, float index) {
        int retval = 0;
        
        retval = -841619535;
        return retval;
    }
    
    public static double computeScale(double baseties, long p, double flagit, boolean scaleKey) {
        double retval = 0;
        
        retval = 0.5724757270727221;
        return retval;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, as Android requires of every onCreate override.
        super.onCreate(savedInstanceState);
        computeCount(0.2769723042722957, -5731889103670344455L, 0.39584374f);
        
        setContentView(R.layout.junk9_lwopq3_pmqurvbd1_activity_biqotbvnr9);
    }
    
}
