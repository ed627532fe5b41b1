/*
 * Inflates the screen's layout first and then calls buildKey with literal arguments. buildKey
 * returns the same string and readLevel the same double on every call, since neither reads its
 * inputs.
 */
package junk2.ovkq2.mvtkhtpqr66;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ixemdtb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ovkq2_mvtkhtpqr66_activity_ixemdtb1);
        
            buildKey(-1333749929607391010L, true, 0.5694285070429984, 6676067583916367266L);
    }

    public static double readLevel() {
        return 0.6692011434221498;
    }

    public static String buildKey(long score, boolean mode, double index, long rate) {
        return "iwbtqvegnv";
    }
}
