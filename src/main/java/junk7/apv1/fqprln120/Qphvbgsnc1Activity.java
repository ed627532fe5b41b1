/*
 * On creation this Activity calls computeHeight with a literal long, drops the result, and
 * inflates its layout. The other four static helpers return fixed values or, for applyDelay, have
 * an empty body, so calling them in any order changes nothing.
 */
package junk7.apv1.fqprln120;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qphvbgsnc1Activity extends Activity {
    public static float computeHeight(long stamp) {
        return 0.4607299F;
    }

    public static float getOpacity() {
        return 0.35458022F;
    }

    public static String buildCode(int index, long stamp) {
        return "mts";
    }

    public static long getSeed() {
        return 6412177034156210457L;
    }

    public static void applyDelay(long stamp, double rate, float scale) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHeight(6979017805971968313L);
        setContentView(R.layout.junk7_apv1_fqprln120_activity_qphvbgsnc1);
    }
}
