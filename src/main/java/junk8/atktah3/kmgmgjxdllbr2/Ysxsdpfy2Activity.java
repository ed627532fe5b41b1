/*
 * An Activity that calls scoreEntry and then sets its layout. scoreEntry and countVisible return
 * fixed values and keep no state.
 */
package junk8.atktah3.kmgmgjxdllbr2;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ysxsdpfy2Activity extends Activity {

    /**
     * w may be null and y any int, and the same float results.
     */
    public static float scoreEntry(boolean x, int y, double z, String w) {
        return 0.6467699F;
    }

    /**
     * Returns the same positive count for every input.
     */
    public static int countVisible(float x, boolean y, boolean z) {
        return 810361857;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreEntry(true, -1764077026, 0.5831167117861122, "yhq");

        setContentView(R.layout.junk8_atktah3_kmgmgjxdllbr2_activity_ysxsdpfy2);
    }
}
