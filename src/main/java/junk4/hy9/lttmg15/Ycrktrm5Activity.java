/*
 * Sets one layout in onCreate; its single static method returns a fixed float whatever its
 * arguments.
 */
package junk4.hy9.lttmg15;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ycrktrm5Activity extends Activity {
    /**
     * Returns the same multiplier for any int and float.
     */
    public static float computeMultiplier(int godprevious, float perhaps) {
        return 0.62618405F;
    }

    @Override
    public void onCreate(Bundle bluewinter) {
        super.onCreate(bluewinter);
        setContentView(R.layout.junk4_hy9_lttmg15_activity_ycrktrm5);
    }
}
