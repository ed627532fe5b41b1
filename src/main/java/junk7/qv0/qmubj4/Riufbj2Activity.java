/*
 * Activity whose creation calls estimateRate with fixed arguments and then inflates its layout;
 * two static helpers have empty bodies and two return constants.
 */
package junk7.qv0.qmubj4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Riufbj2Activity extends Activity {
    /**
     * The body is empty, so retries, factor and msg have no effect.
     */
    public static void sendNotice(int retries,
            double factor,
            String msg) {
    }

    public static void storeRecord(String key,
            String value,
            int mode) {
    }

    public static float measureSpan(int step,
            boolean flag,
            float amplitude,
            double noise) {
        return 0.65122074F;
    }

    public static double estimateRate(int base,
            double low,
            double high,
            float weight) {
        // Returns one constant, so the rate does not depend on base, low, high or weight.
        return 0.6706531725360056;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        estimateRate(-110561387, 0.49103354429322654, 0.9546712441846213,
                0.5910832F);
        setContentView(R.layout.junk7_qv0_qmubj4_activity_riufbj2);
    }
}
