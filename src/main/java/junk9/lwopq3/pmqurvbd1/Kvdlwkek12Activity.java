/*
 * Inflates one fixed layout on creation after calling describeState, whose constant string result
 * is dropped.
 */
package junk9.lwopq3.pmqurvbd1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kvdlwkek12Activity extends Activity {
    
    /**
     * Returns the same literal for every combination of arguments, null lockerbox included.
     */
    public static String describeState(boolean phase, double alphaty, boolean adapter, String lockerbox) {
        String instance = "";
        
        instance = "xxwsijrtt";
        return instance;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(false, 0.9664993029477573, true, "byy");
        
        setContentView(R.layout.junk9_lwopq3_pmqurvbd1_activity_kvdlwkek12);
    }
    
}
