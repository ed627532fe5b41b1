/*
 * Inflates one fixed layout on creation after calling logMessage, which has an empty body;
 * mixWeight returns a constant whatever its arguments.
 */
package junk9.odc2.ooyvnedcragmfo77;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pikyfmo1Activity extends Activity {
    
    /**
     * Writes nothing anywhere; the call returns immediately.
     */
    public static void logMessage(String flag, float flag_idx) {
        
    }
    
    public static float mixWeight(long card, long tailty, float note) {
        float item = 0;
        
        item = 0.016872525f;
        return item;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("tcbkedm", 0.47835213f);
        
        setContentView(R.layout.junk9_odc2_ooyvnedcragmfo77_activity_pikyfmo1);
    }
    
}
