/*
 * Inflates one fixed layout on creation, first calling estimateWeight and dropping its result;
 * estimateCost and estimateWeight each return a constant whatever their inputs.
 */
package junk9.lwopq3.pmqurvbd1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gofqmemq10Activity extends Activity {
    
    /**
     * Returns the same double for any owner, retry flag or delay, null owner included.
     */
    public static double estimateCost(String owner, boolean retry, double delay) {
        double capacity = 0;
        
        capacity = 0.26967943058613186;
        return capacity;
    }
    
    public static double estimateWeight(int value, boolean bufferin) {
        double gross = 0;
        
        gross = 0.5434555506567532;
        return gross;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateWeight(1522016986, false);
        
        setContentView(R.layout.junk9_lwopq3_pmqurvbd1_activity_gofqmemq10);
    }
    
}
