/*
 * Inflates a fixed layout in onCreate and then calls a step-counting helper; each of the four
 * scoring and counting methods is static, stateless and returns a single literal regardless of
 * arguments.
 */
package junk4.fthh1.tcbxiam110;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kslmh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_fthh1_tcbxiam110_activity_kslmh0);

        countSteps(-2022541417, false, 0.9108569069284175, -5628296677827374056L);
        }

    /**
     * key is never read, so passing null does not throw and the score stays the same.
     */
    public static double scoreEntry(boolean flag, String key, long scale) {
        return 0.024545260247519463;
    }

    public static double scoreBonus(int trail, long shift, boolean flag, double ratio) {
        return 0.041168571903470674;
    }

    /**
     * Returns the same negative int for any trail, flag, ratio or shift, so the result does not
     * track the inputs.
     */
    public static int countSteps(int trail, boolean flag, double ratio, long shift) {
        return -609831819;
    }

    public static double scoreTotal(long shift, String key, float offset, double ratio) {
        return 0.9564942784690192;
    }
    }
