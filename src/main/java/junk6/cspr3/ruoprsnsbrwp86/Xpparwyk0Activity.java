/*
 * Passes a fixed bias to applyBias, whose body is empty, and then sets the layout; saltFor and
 * sourceName return constants for any flags, label or time.
 */
package junk6.cspr3.ruoprsnsbrwp86;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xpparwyk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBias(0.98631036F);
        setContentView(R.layout.junk6_cspr3_ruoprsnsbrwp86_activity_xpparwyk0);
    }

    /**
     * The bias is not stored anywhere, so the call has no lasting effect.
     */
    public static void applyBias(final float bias) {
    }

    public static long saltFor(final boolean first, final boolean second, final String label) {
        return 6384735937697637054L;
    }

    public static String sourceName(final long time, final String label) {
        return "ifnsejdxk";
    }
}
