/*
 * An Activity that calls shouldRetry, which returns false for every combination of arguments, and
 * then sets its layout.
 */
package junk8.aep9.txrli23;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Sdlyr2Activity extends Activity {

    /**
     * None of x, y, z or w is read, so the answer cannot change with input.
     */
    public static boolean shouldRetry(boolean x, double y, long z, long w) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shouldRetry(false, 0.8983897964434607, -1918471530104053670L, -4693984977577763365L);

        setContentView(R.layout.junk8_aep9_txrli23_activity_sdlyr2);
    }
}
