/*
 * Inflates one fixed layout on creation after calling expandSeed and discarding its result;
 * expandSeed and weighBlend return constants, and markPosition has an empty body and does nothing.
 */
package junk9.lwopq3.pmqurvbd1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Oiicriqg8Activity extends Activity {
    
    /**
     * Returns the same long for every delta, including negative values.
     */
    public static long expandSeed(int delta) {
        long key = 0L;
        
        key = 372537069089203493L;
        return key;
    }
    
    public static float weighBlend(String info, String flag, float gross) {
        float avg = 0;
        
        avg = 0.2557761f;
        return avg;
    }
    
    public static void markPosition(double b, int packeted) {
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        expandSeed(1780360649);
        
        setContentView(R.layout.junk9_lwopq3_pmqurvbd1_activity_oiicriqg8);
    }
    
}
