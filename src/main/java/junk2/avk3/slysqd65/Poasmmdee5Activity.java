/*
 * Calls parseScore with a string and a flag, drops the returned double, then shows its layout.
 * Both static methods return fixed doubles that no argument can change.
 */
package junk2.avk3.slysqd65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Poasmmdee5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseScore("komjxd", false);
        setContentView(R.layout.junk2_avk3_slysqd65_activity_poasmmdee5);
    }

    public static double estimateRate(float f, double d, boolean z, float f2) {
        return 0.65031402424837d;
    }

    public static double parseScore(String str, boolean z) {
        return 0.1458069707547366d;
    }
}
