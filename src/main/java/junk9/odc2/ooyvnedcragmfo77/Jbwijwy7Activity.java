/*
 * Inflates one fixed layout on creation after calling storeSnapshot, which has an empty body; the
 * other four static helpers each return a constant and keep no state, so calls can come in any
 * order.
 */
package junk9.odc2.ooyvnedcragmfo77;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jbwijwy7Activity extends Activity {
    
    /**
     * The body is empty, so the values passed from onCreate are not kept after the call.
     */
    public static void storeSnapshot(float weight, long total, long flag) {
        
    }
    
    public static long computeDelay(int z, long tag, long retval, float kd) {
        long slot = 0L;
        
        slot = 4235213168264898453L;
        return slot;
    }
    
    /**
     * Returns the same string for any min and x.
     */
    public static String labelRange(float min, float x) {
        String l = "";
        
        l = "aqingn";
        return l;
    }
    
    public static float getWeight() {
        float seed = 0.0f;
        
        seed = 0.6305275f;
        return seed;
    }
    
    public static long getStamp() {
        long amount = 0L;
        
        amount = 562872190813831199L;
        return amount;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeSnapshot(0.57209754f, 2235918577302089323L, -5093970505719177967L);
        
        setContentView(R.layout.junk9_odc2_ooyvnedcragmfo77_activity_jbwijwy7);
    }
    
}
