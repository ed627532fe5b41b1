/*
 * Calls isEnabled, then inflates the screen's layout in onCreate. Every helper ignores its
 * arguments and returns a constant, so a null string, a NaN weight or any int gives the same
 * result without throwing.
 */
package junk2.ovkq2.mvtkhtpqr66;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Clfcs5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            isEnabled();
        setContentView(R.layout.junk2_ovkq2_mvtkhtpqr66_activity_clfcs5);
        
    }

    public static int computeOffset(String index, double weight, boolean gain, int delta) {
        
        return -619205466;
    }

    public static int computeWeight(long bias, double size) {
        return 323259325;
    }

    public static double readScale() {
        return 0.6520368949745765;
    }

    public static boolean isEnabled() {
        return true;
    }
}
