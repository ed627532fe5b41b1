/*
 * Calls an empty reset method and then sets one layout when the activity is created.
 */
package junk4.hlcs1.xlcani58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xntum10Activity extends Activity {
    /**
     * The body is empty, so no state is reset.
     */
    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle expectRise) {
        super.onCreate(expectRise);
        resetState();
        setContentView(R.layout.junk4_hlcs1_xlcani58_activity_xntum10);
    }
}
