/*
 * Inflates one fixed layout on creation and then calls getHeading, discarding the constant string
 * it returns; getLimit likewise returns a constant.
 */
package junk9.lwopq3.pmqurvbd1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kjbvhq0Activity extends Activity {
    
    public static String getHeading() {
        String value = "";
        
        value = "hvv";
        return value;
    }
    
    public static int getLimit() {
        int result = 0;
        
        result = -1963493478;
        return result;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk9_lwopq3_pmqurvbd1_activity_kjbvhq0);
        // Runs after the layout is set, with no effect on it.
        getHeading();
    }
    
}
