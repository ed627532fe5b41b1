/*
 * Shows a fixed layout on creation and then calls one of several static helpers, each of which
 * ignores its arguments and returns a constant or nothing.
 */
package junk4.fthh1.tcbxiam110;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Crodqjmr12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fthh1_tcbxiam110_activity_crodqjmr12);

        isScaled(0.6062011420200761);
        }

    public static void applyOffset(float seed, int count) {
    }

    /**
     * Returns true for any seed, including NaN or infinities, so the call in onCreate cannot alter
     * the screen.
     */
    public static boolean isScaled(double seed) {
        return true;
    }

    public static boolean isVisible(float seed) {
        return false;
    }

    public static long computeToken(double seed, double bias, int count) {
        return 5624834341116453469L;
    }
    }
