/*
 * Inflates one fixed layout on creation and then calls isPending, discarding its result, which is
 * always false.
 */
package junk9.odc2.ooyvnedcragmfo77;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rortox5Activity extends Activity {
    
    /**
     * result is set to false twice and returned unchanged.
     */
    public static boolean isPending() {
        boolean result = false;
        
        result = false;
        return result;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk9_odc2_ooyvnedcragmfo77_activity_rortox5);
        isPending();
    }
    
}
