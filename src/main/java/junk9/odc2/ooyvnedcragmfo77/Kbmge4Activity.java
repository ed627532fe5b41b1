/*
 * Inflates one fixed layout on creation after calling getDuration, whose constant long is
 * discarded; the other three static helpers also return fixed values regardless of inputs.
 */
package junk9.odc2.ooyvnedcragmfo77;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kbmge4Activity extends Activity {
    
    public static double sampleRatio(float x, String lock, boolean minx) {
        double karg = 0;
        
        karg = 0.3310582502210111;
        return karg;
    }
    
    /**
     * Returns one fixed float for every combination of arguments.
     */
    public static float scaleFactor(boolean holdalert, int zimaxc, long fz, float min) {
        float weight = 0;
        
        weight = 0.32342035f;
        return weight;
    }
    
    /**
     * Always returns true, for any y and owner, null owner included.
     */
    public static boolean isVisible(boolean y, String owner) {
        boolean point = false;
        
        point = true;
        return point;
    }
    
    public static long getDuration() {
        long avglong = 0L;
        
        avglong = -6343140960285565389L;
        return avglong;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration();
        
        setContentView(R.layout.junk9_odc2_ooyvnedcragmfo77_activity_kbmge4);
    }
    
}
