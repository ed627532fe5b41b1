/*
 * Shows one layout in onCreate; the two static methods return constants regardless of their
 * arguments.
 */
package junk4.hlcs1.xlcani58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Skqvw11Activity extends Activity {
    /**
     * Returns the same factor whether the flag is true or false.
     */
    public static double computeFactor(boolean fatherAt) {
        return 0.8767004716321941;
    }

    /**
     * Ignores the int and both strings, which may therefore be null.
     */
    public static int computeOffset(int quietRemove, String driveSell, String recallMake) {
        return -1540036263;
    }

    @Override
    public void onCreate(Bundle rateOfcourse) {
        super.onCreate(rateOfcourse);
        // The factor is discarded before the layout is set.
        computeFactor(false);
        setContentView(R.layout.junk4_hlcs1_xlcani58_activity_skqvw11);
    }
}
