/*
 * Activity that reads a constant factor during creation and then inflates its layout; each of its
 * four static accessors and checks returns a fixed value.
 */
package junk7.rf3.ynnauhiijbax20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dtnmgc5Activity extends Activity {
    public static double readFactor() {
        return 0.9238676863986367;
    }

    public static boolean isReady(long delta, boolean flag, boolean strict,
            double weight) {
        // Returns true for any delta, flag, strict and weight.
        return true;
    }

    public static long readStamp() {
        return 1518096380670805268L;
    }

    public static String readLabel() {
        return "dkidblku";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readFactor();
        setContentView(R.layout.junk7_rf3_ynnauhiijbax20_activity_dtnmgc5);
    }
}
