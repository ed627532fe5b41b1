/*
 * Reads a timestamp before setting a fixed layout; the three static helpers hold no state and each
 * returns a literal whatever its arguments.
 */
package junk4.gppq6.crohlnjnwtwfuu50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Uhopoxxm9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestamp(0.43071872f, 0.29232525471369786);
        setContentView(R.layout.junk4_gppq6_crohlnjnwtwfuu50_activity_uhopoxxm9);
        }

    public static String readLabel() {
        return "rxhfux";
    }

    /**
     * The value comes from a constant, not the clock, so repeated calls give the same timestamp.
     */
    public static long readTimestamp(float seedFactor, double seedRate) {
        return 581336222452954848L;
    }

    public static int countSlots(long seedToken) {
        return 138057908;
    }
    }
