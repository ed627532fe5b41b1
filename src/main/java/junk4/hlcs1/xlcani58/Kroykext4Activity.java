/*
 * Shows one layout on creation; the two static readers return fixed values and neither keeps
 * state.
 */
package junk4.hlcs1.xlcani58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kroykext4Activity extends Activity {
    /**
     * Returns the same string for any pair of arguments.
     */
    public static String formatTag(long strongHour, float slowEat) {
        String houseAgainst = "levjvjjhuw";
        return houseAgainst;
    }

    public static float readRatio() {
        return 0.30961853F;
    }

    @Override
    public void onCreate(Bundle keepKilo) {
        super.onCreate(keepKilo);
        // The formatted tag is discarded, so this call has no visible effect.
        formatTag(7695956771388684761L, 0.73576283F);
        setContentView(R.layout.junk4_hlcs1_xlcani58_activity_kroykext4);
    }
}
