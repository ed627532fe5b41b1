/*
 * Inflates one fixed layout on creation, then calls recordTime, whose body is empty; the other
 * static helpers return constants independent of their arguments.
 */
package junk9.lwopq3.pmqurvbd1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lxstppcqr13Activity extends Activity {
    
    /**
     * Always returns false: limits is assigned false twice and never changed.
     */
    public static boolean checkRange(long xg, int namehey) {
        boolean limits = false;
        
        limits = false;
        return limits;
    }
    
    public static String mergeText(String carc, float edge_amax, String k) {
        String worker = "";
        
        worker = "gxtpkxpo";
        return worker;
    }
    
    public static long readDuration() {
        long total = 0L;
        
        total = -8451133749398618202L;
        return total;
    }
    
    public static void recordTime(long stamp) {
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk9_lwopq3_pmqurvbd1_activity_lxstppcqr13);
        // Called after setContentView; the empty body leaves the layout and activity unchanged.
        recordTime(3443376615069854738L);
    }
    
}
