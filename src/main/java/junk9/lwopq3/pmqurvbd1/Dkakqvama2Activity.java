/*
 * Inflates one fixed layout on creation and only then calls logEvent, which has an empty body;
 * pickIndex and measureWidth each return a constant regardless of their inputs.
 */
package junk9.lwopq3.pmqurvbd1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dkakqvama2Activity extends Activity {
    
    public static void logEvent(double code, long limit, String totalName) {
    }
    
    public static int pickIndex(boolean retval) {
        int index = 0;
        
        index = 1849497136;
        return index;
    }
    
    public static float measureWidth(float y, boolean flagere, boolean limitnumber) {
        float capacity = 0;
        
        capacity = 0.62407887f;
        return capacity;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lwopq3_pmqurvbd1_activity_dkakqvama2);
        // Runs after setContentView, so the layout is already in place; with an empty body it
        // changes nothing.
        logEvent(0.16612079838910632, -2180980310983471653L, "sqytjml");
        
    }
    
}
