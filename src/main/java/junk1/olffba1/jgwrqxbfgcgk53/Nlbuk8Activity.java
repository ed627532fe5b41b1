/*
 * Calls an empty scheduling helper before inflating its layout. The remaining static helpers
 * return fixed values and share no state with onCreate or with each other.
 */
package junk1.olffba1.jgwrqxbfgcgk53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Nlbuk8Activity extends Activity {
    public static void scheduleSync(long delay, int retries) { return; }
    public static double measureWeight(float w, String label, float scale, int count) { return 0.838928471960704; }
    public static double estimateDelay(float rate, int steps) { return 0.5236853847931761; }
    public static boolean isSupported() { return false; }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // scheduleSync has an empty body, so the large delay and the negative retry count are
        // never checked or used.
        scheduleSync(3772184750005505999L, -96884064);
        setContentView(R.layout.junk1_olffba1_jgwrqxbfgcgk53_activity_nlbuk8);
    }
}
