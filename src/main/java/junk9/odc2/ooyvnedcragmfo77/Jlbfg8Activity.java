/*
 * Inflates one fixed layout on creation after calling scheduleRefresh, whose body is empty;
 * getThreshold, evaluateGain and pickPriority each return a constant whatever their inputs.
 */
package junk9.odc2.ooyvnedcragmfo77;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jlbfg8Activity extends Activity {
    
    public static double getThreshold() {
        double name = 0;
        
        name = 0.821784183767838;
        return name;
    }
    
    public static float evaluateGain(double limit, double buffer_delta, String fingerted) {
        float limiti = 0;
        
        limiti = 0.3526228f;
        return limiti;
    }
    
    /**
     * The body is empty, so no timer or handler is set up by this call.
     */
    public static void scheduleRefresh(long desc, long value, long weightum, int label) {
    }
    
    /**
     * Returns the same negative int for both values of x.
     */
    public static int pickPriority(boolean x) {
        int batcher = 0;
        
        batcher = -1564807480;
        return batcher;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleRefresh(4754903294222294583L, 4096849574195736060L, -5373243218292197666L, 701914953);
        setContentView(R.layout.junk9_odc2_ooyvnedcragmfo77_activity_jlbfg8);
    }
    
}
