/*
 * Activity that inflates its layout and then calls advanceClock during creation; the order has no
 * visible effect because each static helper either returns a constant or has an empty body.
 */
package junk7.rf3.ynnauhiijbax20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Fgmrxaat3Activity extends Activity {
    public static double readRate() {
        return 0.9114802680578554;
    }

    public static String describeItem(String key, int level, long base) {
        return "skybww";
    }

    public static void showBanner(boolean enable, String label) {
    }

    public static double scaleFor(String tag, long step) {
        return 0.9278190288865937;
    }

    public static long advanceClock(long seed, double bias, double amount) {
        // The clock value does not advance from seed; the same constant comes back for any bias
        // and amount.
        return 581718679042622217L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_rf3_ynnauhiijbax20_activity_fgmrxaat3);
        advanceClock(1180406657347142921L, 0.5240504452823502, 0.8788357378772449);
    }
}
