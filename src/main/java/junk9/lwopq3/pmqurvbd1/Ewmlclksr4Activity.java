/*
 * Inflates one fixed layout on creation after calling isReady, whose result is discarded; each
 * static helper returns a fixed value or, for notifyUser, does nothing, whatever arguments it
 * receives.
 */
package junk9.lwopq3.pmqurvbd1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ewmlclksr4Activity extends Activity {
    
    public static void notifyUser(String level, String p) {
    }
    
    public static long fetchToken() {
        long retval = 0L;
        
        retval = 1395109760880241024L;
        return retval;
    }
    
    /**
     * Always returns false, since blah keeps its initial value.
     */
    public static boolean isReady(float title, String rci, double note, int bez) {
        boolean blah = false;
        
        return blah;
    }
    
    /**
     * Returns the same string literal for every input.
     */
    public static String buildLabel(long n, int channel, int badze, double badceva) {
        String target = "";
        
        target = "vgwiv";
        return target;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.8044179f, "jykfdjqt", 0.9530041769388979, 844567637);
        
        setContentView(R.layout.junk9_lwopq3_pmqurvbd1_activity_ewmlclksr4);
    }
    
}
