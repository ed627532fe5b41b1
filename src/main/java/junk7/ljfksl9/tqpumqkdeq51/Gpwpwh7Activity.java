/*
 * On creation it sets the layout and then calls applyFlag, dropping its fixed false result; the
 * other static helpers likewise return constants.
 */
package junk7.ljfksl9.tqpumqkdeq51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gpwpwh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ljfksl9_tqpumqkdeq51_activity_gpwpwh7);
        // Runs after setContentView, but since applyFlag only returns a constant, the order does
        // not change the shown screen.
        applyFlag(true);
    }

    /**
     * Returns false whatever flag is passed.
     */
    public static boolean applyFlag(boolean flag) {
        return false;
    }

    public static long baseTicks() {
        return -631620267730985532L;
    }

    public static float blendLevel(boolean flag, float first, int x) {
        return 0.9453099F;
    }
}
