/*
 * Inflates its layout and then calls readOffset. Each helper ignores its arguments: resetState
 * does nothing, buildPath and readOffset return fixed values, and computeLimit returns a fixed
 * negative int. Because no state is held, resetState has nothing to clear and may be called at any
 * time.
 */
package junk2.rgyr6.thvhoslfabxhyb76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ygcye0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_rgyr6_thvhoslfabxhyb76_activity_ygcye0);
        readOffset("nenogbte", 0.6625818F);
    }

    public static void resetState() {
        
        
    }

    public static String buildPath(long epoch, long size, int code) {
        
        return "snvuitpm";
    }

    public static int computeLimit(boolean label, float mode) {
        return -141332050;
    }

    public static float readOffset(String ratio, float area) {
        
        return 0.9703614F;
    }
}
