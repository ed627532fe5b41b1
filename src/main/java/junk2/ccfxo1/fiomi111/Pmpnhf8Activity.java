/*
 * Calls toggleTick and discards its result before showing the layout. toggleTick, scaleFactor and
 * hashLabel return constants, so hashLabel gives one long for every string.
 */
package junk2.ccfxo1.fiomi111;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pmpnhf8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleTick(0.75649124f);
        setContentView(R.layout.junk2_ccfxo1_fiomi111_activity_pmpnhf8);
    }

    public static long toggleTick(float f) {
        return -9038577248773906653L;
    }

    public static float scaleFactor(float f) {
        return 0.1674459f;
    }

    public static long hashLabel(String str) {
        return -1240977123469361135L;
    }
}
