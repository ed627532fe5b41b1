/*
 * Calls isAvailable(false) and ignores its result before setting the layout. The helpers return
 * constants, so isAvailable and isValidPair report true even for a false flag or a zero or
 * negative count.
 */
package junk6.cspr3.ruoprsnsbrwp86;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Nmncyos4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAvailable(false);
        setContentView(R.layout.junk6_cspr3_ruoprsnsbrwp86_activity_nmncyos4);
    }

    public static float boostFor(final double value, final String label, final int count, final boolean flag) {
        return 0.16440713F;
    }

    /**
     * Returns the same long on every call; nothing computes it.
     */
    public static long bitmaskValue() {
        return -7255225596795162601L;
    }

    public static float ceilingFor(final long time, final boolean first, final double value, final boolean second) {
        return 0.47642237F;
    }

    public static boolean isValidPair(final float first, final float second, final int count) {
        return true;
    }

    public static boolean isAvailable(final boolean flag) {
        return true;
    }
}
