/*
 * Sets one layout after computing a group; the static methods return constants, except applyTag,
 * which does nothing.
 */
package junk4.hy9.lttmg15;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Orfoswfl8Activity extends Activity {
    /**
     * Returns the same negative group for any arguments.
     */
    public static int computeGroup(int OldSesday, boolean thinfather, float UpFor) {
        return -1696638568;
    }

    public static float readThreshold() {
        return 0.022227883F;
    }

    /**
     * The body is empty, so the string is ignored, even when it is null.
     */
    public static void applyTag(String Gold) {
    }

    @Override
    public void onCreate(Bundle Homein) {
        super.onCreate(Homein);
        // The group value is discarded.
        computeGroup(1059066790, true, 0.90318805F);
        setContentView(R.layout.junk4_hy9_lttmg15_activity_orfoswfl8);
    }
}
