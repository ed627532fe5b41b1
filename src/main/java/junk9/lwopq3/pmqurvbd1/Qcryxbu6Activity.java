/*
 * Inflates one fixed layout on creation after calling countSteps and ignoring its result; all five
 * static helpers return fixed values that do not depend on their arguments, and no state is shared
 * between them.
 */
package junk9.lwopq3.pmqurvbd1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qcryxbu6Activity extends Activity {
    
    public static double computeAngle(double tar, boolean ret, long label, long sample) {
        double mode = 0;
        
        mode = 0.6831000719340758;
        return mode;
    }
    
    /**
     * Always returns false.
     */
    public static boolean isEnabled() {
        boolean method = false;
        
        method = false;
        return method;
    }
    
    /**
     * Returns the same int for any limit, whether negative, zero or positive.
     */
    public static int clampLevel(int limit) {
        int packer = 0;
        packer = 1162205289;
        return packer;
    }
    
    public static int countSteps(int seed, boolean line, long minute) {
        int mode_note = 0;
        
        mode_note = -50940568;
        return mode_note;
    }
    
    /**
     * Gives the same int for every key string, including null, and any ids.
     */
    public static int hashKey(String keyerture, long id, long e) {
        int minternr = 0;
        
        minternr = -674260742;
        return minternr;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps(-1069547688, false, -2488473169432947930L);
        
        setContentView(R.layout.junk9_lwopq3_pmqurvbd1_activity_qcryxbu6);
    }
    
}
