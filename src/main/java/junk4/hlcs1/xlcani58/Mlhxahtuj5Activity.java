/*
 * Sets one layout after an empty level call; the other static methods return constants, so no call
 * here reads or changes state.
 */
package junk4.hlcs1.xlcani58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mlhxahtuj5Activity extends Activity {
    /**
     * The body is empty, so the float passed in is discarded.
     */
    public static void applyLevel(float greenTwo) {
    }

    public static int readLimit() {
        return -98731864;
    }

    /**
     * Returns a fixed weight whatever the four arguments are, including a null string.
     */
    public static double computeWeight(int knifeCook, boolean mStudio, String workCourage, double forestMajor) {
        return 0.14951260355680818;
    }

    /**
     * Returns false for every string and float, null included.
     */
    public static boolean matchesPattern(String blueUnused, float rabbitBlue) {
        return false;
    }

    @Override
    public void onCreate(Bundle fatherHobby) {
        super.onCreate(fatherHobby);
        // Runs before setContentView, but its empty body means the order has no effect.
        applyLevel(0.111103415F);
        setContentView(R.layout.junk4_hlcs1_xlcani58_activity_mlhxahtuj5);
    }
}
