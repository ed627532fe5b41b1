/*
 * Inflates one fixed layout on creation and then calls generateCode, dropping its result; all five
 * static helpers return constants that do not depend on their arguments and keep no shared state.
 */
package junk9.odc2.ooyvnedcragmfo77;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xisxxicdj2Activity extends Activity {
    
    /**
     * Returns the same double for any pair of strings, nulls included.
     */
    public static double scoreMatch(String index, String flag) {
        double total = 0;
        
        total = 0.9134128044742561;
        return total;
    }
    
    public static float computeShare(String capacity, float negbound) {
        float value = 0;
        
        value = 0.08020705f;
        return value;
    }
    
    public static String buildKey(long desc, int key) {
        String ey = "";
        
        ey = "gynpux";
        return ey;
    }
    
    /**
     * Returns 1234641616 for every input; passing null strings cannot raise an exception here.
     */
    public static int generateCode(long buffered, String capacity, String volume, float sampleize) {
        int value = 0;
        
        value = 1234641616;
        return value;
    }
    
    public static double deriveRate(float avg, String counted, double logo, float capacity_level) {
        double yf = 0;
        
        yf = 0.06864391493651101;
        return yf;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk9_odc2_ooyvnedcragmfo77_activity_xisxxicdj2);
        // Runs after the layout is inflated, so it cannot affect what is shown.
        generateCode(7071436986331434567L, "omj", "wnyxnv", 0.87496144F);
    }
    
}
