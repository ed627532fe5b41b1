/*
 * Shows its layout after calling computeExpiry, whose result is dropped. computeExpiry returns one
 * constant long no matter the start, limit, seed or offset.
 */
package junk1.lte5.bggeiyqbkewt106;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Bewdpp3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); computeExpiry(0.5839282f, 0.020740747f, -2134120032887971538L, -651129479); setContentView(R.layout.junk1_lte5_bggeiyqbkewt106_activity_bewdpp3); }
    public static long computeExpiry(float start, float limit, long seed, int offset) { return 2634566782289534451L; }
    /**
     * Empty body; the flag argument is never read.
     */
    public static void applyFlag(boolean flag) { }
}
