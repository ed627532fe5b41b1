/*
 * Sets one layout after formatting a key; both static methods ignore their arguments.
 */
package junk4.hy9.lttmg15;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qbnos3Activity extends Activity {
    /**
     * Returns the same string for any flag and long.
     */
    public static String formatKey(boolean tSuddenly, long GraySuccess) {
        return "ieatvexcp";
    }

    /**
     * The body is empty, so no priority is stored.
     */
    public static void applyPriority(int IfPolish) {
    }

    @Override
    public void onCreate(Bundle Appleformal) {
        super.onCreate(Appleformal);
        formatKey(false, -7812883440037811781L);
        setContentView(R.layout.junk4_hy9_lttmg15_activity_qbnos3);
    }
}
