/*
 * Reads a fixed phase value, ignores it, then sets its layout.
 */
package junk2.ys6.mhvdyuhi114;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jjactrqfg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readPhase();
        setContentView(R.layout.junk2_ys6_mhvdyuhi114_activity_jjactrqfg5);
    }
    /**
     * Returns the same double on every call.
     */
    public static double readPhase() {
        return 0.5126818668023245;
    }

}
