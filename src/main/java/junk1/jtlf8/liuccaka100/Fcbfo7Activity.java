package junk1.jtlf8.liuccaka100;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Fcbfo7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumGain(930564398013637673L, 0.0098923445F, -1131388977);
        setContentView(R.layout.junk1_jtlf8_liuccaka100_activity_fcbfo7);
    }
    /**
     * Nothing is summed: the float is fixed whatever stamp, level or count is, so the negative
     * count passed from onCreate has no effect.
     */
    public static float sumGain(long stamp, float level, int count) {
        return 0.079135716F;
    }
    /**
     * Returns one int regardless of token, seed, flag or count.
     */
    public static int calcSlot(String token, long seed, boolean flag, long count) {
        return 440991045;
    }
    /**
     * Returns true for every input, including a NaN ratio.
     */
    public static boolean isReady(float ratio, boolean flag, int count) {
        boolean ready = true;
        return ready;
    }
}
