/*
 * Calls findIndex and discards the index before setting the layout. recordEvent and flushQueue
 * return at once, so no event is stored and no queue is flushed; the other helpers return
 * constants.
 */
package junk9.lwbrxo4.adeovywhnyprn22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hqkpi9Activity extends Activity {

    public static void recordEvent(double ratio, long firstValue, long secondValue) { return;}

    public static void flushQueue(double ratio) {
        return ;
    }

    public static String describeMode(double ratio, boolean flag) {
        return "rhjkmbcskm";
    }

    /**
     * Returns the same negative int for every amount.
     */
    public static int findIndex(float amount) {
        return -1492332045;
    }

    public static double measureSpan(float amount, int number) {
        return 0.9769656940928215;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        findIndex(0.14702785f);
        setContentView(R.layout.junk9_lwbrxo4_adeovywhnyprn22_activity_hqkpi9);
    }
}
