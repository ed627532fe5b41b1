/*
 * Calls isActive before setting its layout and ignores the false it returns; the other helpers
 * give fixed hash and index values.
 */
package junk7.ljfksl9.tqpumqkdeq51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rdpbfwemy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and since isActive always returns false, the layout is set the
        // same way every time.
        isActive();
        setContentView(R.layout.junk7_ljfksl9_tqpumqkdeq51_activity_rdpbfwemy6);
    }

    /**
     * A null phase and any total produce the same constant, as neither argument is read.
     */
    public static long hashKey(String phase, long total) {
        return -4077249521519397519L;
    }

    /**
     * limit is not applied; the fixed result is negative whatever start or limit is.
     */
    public static int mixIndex(int start, float scale, long total, int limit) {
        return -193834579;
    }

    public static boolean isActive() {
        return false;
    }
}
