/*
 * Inflates one fixed layout on creation after calling applyBounds, whose body is empty;
 * convertRatio returns a constant and resetGrid does nothing.
 */
package junk9.odc2.ooyvnedcragmfo77;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hgewijna6Activity extends Activity {
    
    public static void applyBounds(int marker, float kb, int gross) {
        
    }
    
    /**
     * Returns one fixed long for every q, NaN and infinities included.
     */
    public static long convertRatio(float q) {
        long chunk = 0L;
        
        chunk = 7872880091982190190L;
        return chunk;
    }
    
    public static void resetGrid() {
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBounds(957806152, 0.75538886f, -1242765797);
        
        setContentView(R.layout.junk9_odc2_ooyvnedcragmfo77_activity_hgewijna6);
    }
    
}
