/*
 * Inflates one fixed layout on creation and then calls calcSpan, dropping its result; the four
 * static helpers each return a fixed value, so their outputs never depend on inputs.
 */
package junk9.lwopq3.pmqurvbd1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mhrlufew5Activity extends Activity {
    
    public static long calcSpan(float carc, int retval, float value, float hint) {
        long k = 0L;
        
        k = 1857909227521369523L;
        return k;
    }
    
    public static int sumValues(long weight, int descItem, long desc_, String descText) {
        int retval = 0;
        
        retval = -1668677248;
        return retval;
    }
    
    public static int getOffset() {
        int state = 0;
        
        state = -2054342249;
        return state;
    }
    
    /**
     * Always returns false for any string and longs.
     */
    public static boolean matchesKey(String how, long nav, long size, long k) {
        boolean state = false;
        
        state = false;
        return state;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk9_lwopq3_pmqurvbd1_activity_mhrlufew5);
        // The long returned is discarded, so calling it after setContentView leaves the screen as
        // inflated.
        calcSpan(0.5737419f, -1150721326, 0.90892875f, 0.40462726f);
    }
    
}
