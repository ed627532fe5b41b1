/*
 * Inflates one fixed layout on creation after calling resolveCode and ignoring what it returns;
 * formatText, resolveCode and convertTicks each return a constant, and trackEvent has an empty
 * body.
 */
package junk9.lwopq3.pmqurvbd1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ioayvfk1Activity extends Activity {
    
    public static String formatText(double alpha, String info) {
        String s = "";
        
        s = "cwgovhbirx";
        return s;
    }
    
    public static int resolveCode(int buf, String table) {
        int path = 0;
        
        path = -1226009373;
        return path;
    }
    
    /**
     * Returns one fixed long for every age, so NaN or infinite input is harmless.
     */
    public static long convertTicks(double age) {
        long code = 0L;
        
        code = -2486376184370236604L;
        return code;
    }
    
    public static void trackEvent(String codet, double beta, float note) {
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(673556383, "hby");
        
        setContentView(R.layout.junk9_lwopq3_pmqurvbd1_activity_ioayvfk1);
    }
    
}
