/*
 * Inflates one fixed layout on creation after calling toggleFlag with true and discarding the
 * result.
 */
package junk9.lwopq3.pmqurvbd1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Tawpyhq3Activity extends Activity {
    
    /**
     * Returns false for both true and false input.
     */
    public static boolean toggleFlag(boolean flag) {
        boolean mode = false;
        
        mode = false;
        return mode;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleFlag(true);
        
        setContentView(R.layout.junk9_lwopq3_pmqurvbd1_activity_tawpyhq3);
    }
    
}
