/*
 * Sets the layout and then calls readDelay, ignoring its constant float. resetState, applyWeight
 * and logSample have empty bodies, so the Activity holds no state for them to reset or record.
 */
package junk6.cspr3.ruoprsnsbrwp86;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xydusrv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cspr3_ruoprsnsbrwp86_activity_xydusrv6);
        readDelay();
    }

    public static void resetState() {

    }

    public static void applyWeight(float weight) {

    }

    public static float readDelay() {
        return 0.99722755f;
    }

    public static void logSample(long time, String label, float scale, int count) {

    }
}
