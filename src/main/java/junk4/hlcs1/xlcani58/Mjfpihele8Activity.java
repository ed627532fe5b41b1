/*
 * Sets one layout in onCreate; the static predicates and describers return constants that ignore
 * their arguments.
 */
package junk4.hlcs1.xlcani58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mjfpihele8Activity extends Activity {
    /**
     * Returns the same string whether the flag is true or false.
     */
    public static String describeFlag(boolean neighborSmall) {
        return "qukvsuk";
    }

    /**
     * Always false; onCreate does not read the result.
     */
    public static boolean isReady() {
        return false;
    }

    /**
     * Always true, the opposite of isReady.
     */
    public static boolean isActive() {
        return true;
    }

    /**
     * Ignores all four arguments and returns a fixed string.
     */
    public static String describeRange(float coverDone, float carrySeat, int paySorry, float showSpace) {
        return "qktusspn";
    }

    @Override
    public void onCreate(Bundle ataI) {
        super.onCreate(ataI);
        isReady();
        setContentView(R.layout.junk4_hlcs1_xlcani58_activity_mjfpihele8);
    }
}
