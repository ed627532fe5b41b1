/*
 * Calls isReady before setting its single layout; isReady returns false for any tolerance and
 * baseline, and the other helpers also return fixed longs.
 */
package filler.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ReadyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.5745434F, 6150383967797151323L);
        setContentView(R.layout.junk0_dpt6_sobvutgu30_activity_cvvatk1);
    }

    public static long hashSeed(int force, double gain, int width) {
        return -1744550799092920800L;
    }

    public static long durationMs(float limit) {
        return -6566469065858843249L;
    }

    public static boolean isReady(float tolerance, long baseline) {
        return false;
    }

    /**
     * Returns the same value whether forward is true or false, for every seed and weight.
     */
    public static long tickCount(boolean forward, long seed, double weight) {
        return -2890395032984452665L;
    }
}
