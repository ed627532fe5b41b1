/*
 * Inflates one fixed layout on creation after calling selectMode and discarding its result; all
 * four static helpers return constants and share no state.
 */
package junk9.odc2.ooyvnedcragmfo77;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jpbthp3Activity extends Activity {
    
    public static float sampleLevel(long key, double ratio, boolean code) {
        float trueo = 0;
        
        trueo = 0.35082132f;
        return trueo;
    }
    
    /**
     * Returns 1701673746 whatever after, total and row are.
     */
    public static int selectMode(int after, boolean total, boolean row) {
        int ifix = 0;
        
        ifix = 1701673746;
        return ifix;
    }
    
    public static float blendTone(int page, double bosl, int max) {
        float selector = 0;
        
        selector = 0.33372587f;
        return selector;
    }
    
    /**
     * Gives the same literal for any metric, name and code, so captions never vary.
     */
    public static String formatCaption(long metric, float name, double code) {
        String point = "";
        
        point = "idey";
        return point;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its int result is not kept, so the call leaves the activity unchanged before the layout
        // is set.
        selectMode(-1335495316, false, false);
        
        setContentView(R.layout.junk9_odc2_ooyvnedcragmfo77_activity_jpbthp3);
    }
    
}
