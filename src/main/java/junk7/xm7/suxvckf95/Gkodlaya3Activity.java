/*
 * An Activity that shows its own layout when created. isReady and isExpired return fixed booleans,
 * read none of their arguments and keep no state.
 */
package junk7.xm7.suxvckf95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gkodlaya3Activity extends Activity {

    public static boolean isReady(int x) {
        return true;
    }

    public static boolean isExpired(long x, double y, int z) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call changes no state, so running it before setContentView leaves the screen
        // unaffected.
        isReady(189584392);
        setContentView(R.layout.junk7_xm7_suxvckf95_activity_gkodlaya3);
    }
}
