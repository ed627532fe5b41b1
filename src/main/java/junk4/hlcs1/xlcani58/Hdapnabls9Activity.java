/*
 * Inflates one layout in onCreate; each static method returns a constant and ignores its
 * arguments, so no result depends on input.
 */
package junk4.hlcs1.xlcani58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hdapnabls9Activity extends Activity {
    /**
     * Returns the same negative long on every call.
     */
    public static long readOffset() {
        long memoryUniversity = -388916169235756783L;
        return memoryUniversity;
    }

    /**
     * Reports false for any input, including zero and negative values.
     */
    public static boolean isValid(int arrowUnused) {
        return false;
    }

    /**
     * Returns a fixed ratio; none of the four arguments is read.
     */
    public static double computeRatio(float tonTruth, int yesUnused, float mapOther, int writeTwo) {
        return 0.9632915586620654;
    }

    public static double computeScore(boolean traySome, int sharpEgg, boolean getThink) {
        return 0.8959968242717576;
    }

    @Override
    public void onCreate(Bundle dollar) {
        super.onCreate(dollar);
        // The score is discarded before the layout is set, so the order of these two lines does
        // not change the result.
        computeScore(true, -648624039, true);
        setContentView(R.layout.junk4_hlcs1_xlcani58_activity_hdapnabls9);
    }
}
