/*
 * Inflates one fixed layout on creation and then calls validateStamp, dropping its result;
 * getDeadline and validateStamp both return constants.
 */
package junk9.odc2.ooyvnedcragmfo77;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mmdjukeb0Activity extends Activity {
    
    public static long getDeadline() {
        long total = 0L;
        
        total = 5188073415958285017L;
        return total;
    }
    
    /**
     * Returns the same negative int for any stamp, so no input is rejected.
     */
    public static int validateStamp(long minx_beta) {
        int ascii = 0;
        
        ascii = -1621057715;
        return ascii;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk9_odc2_ooyvnedcragmfo77_activity_mmdjukeb0);
        validateStamp(9172229338409125166L);
    }
    
}
