/*
 * An Activity whose onCreate only sets its layout. adjustSpeed and buildPrefix return constants
 * and applyMode has an empty body, so none of the three changes any state.
 */
package junk8.aep9.txrli23;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Sjqhp4Activity extends Activity {

    public static float adjustSpeed(float x, boolean y) {
        return 0.2861429F;
    }

    /**
     * z may be null, as it is not read.
     */
    public static String buildPrefix(long x, float y, String z, int w) {
        return "vwpeaiim";
    }

    public static void applyMode(boolean x, int y) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_aep9_txrli23_activity_sjqhp4);
    }
}
