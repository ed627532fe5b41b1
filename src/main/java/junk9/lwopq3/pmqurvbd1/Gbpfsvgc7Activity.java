/*
 * Inflates one fixed layout when created, after calling calculateRate and discarding its result;
 * the three static helpers each return one constant regardless of arguments, so none can fail on a
 * null String.
 */
package junk9.lwopq3.pmqurvbd1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gbpfsvgc7Activity extends Activity {
    
    public static float adjustLevel(double c, float alpha, boolean markball) {
        float div = 0;
        
        div = 0.73680973f;
        return div;
    }
    
    public static float scoreItem(String info, int key) {
        float bufferedup = 0;
        
        bufferedup = 0.6702887f;
        return bufferedup;
    }
    
    public static double calculateRate(float c, double f, String libraryd, long obj) {
        double badlink = 0;
        
        badlink = 0.10177904947677852;
        return badlink;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView; the returned constant is not stored, so the order has no
        // visible effect.
        calculateRate(0.11754084f, 0.03649541918693322, "ewjulkogl", -8639799327176586930L);
        
        setContentView(R.layout.junk9_lwopq3_pmqurvbd1_activity_gbpfsvgc7);
    }
    
}
