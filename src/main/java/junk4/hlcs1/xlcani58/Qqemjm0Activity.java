/*
 * Sets one layout on creation; each static method returns a constant, so blend, slot and gain are
 * the same on every call.
 */
package junk4.hlcs1.xlcani58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qqemjm0Activity extends Activity {
    /**
     * Returns a fixed double; the two longs, the int and the double are never combined.
     */
    public static double computeBlend(long canBefore, long rightStand, int thinAwake, double haveDiet) {
        return 0.24440089974248025;
    }

    /**
     * Returns the same negative slot for any arguments.
     */
    public static int computeSlot(long altogetherTea, float bookStay, int cellarWrite, float trustSorry) {
        return -93994954;
    }

    public static double readGain() {
        return 0.804041129523365;
    }

    @Override
    public void onCreate(Bundle even) {
        super.onCreate(even);
        // The blend result is discarded, so even the extreme long arguments have no effect.
        computeBlend(2868176103475015941L, -7878921130244919408L, -696614432, 0.8500700722193225);
        setContentView(R.layout.junk4_hlcs1_xlcani58_activity_qqemjm0);
    }
}
