/*
 * An Activity whose onCreate calls hashKey and then sets its layout. Each of its four static
 * helpers returns a single constant and reads none of its parameters, so no result depends on
 * input.
 */
package junk7.xm7.suxvckf95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gqqqqwwea5Activity extends Activity {

    /**
     * Any string, including null, yields the same constant, because s is never read.
     */
    public static long hashKey(String s) {
        return -2864479752558681286L;
    }

    public static long defaultTimeout() {
        return -8876696167450023265L;
    }

    public static int computeScore(int x, String y, int z, float w) {
        return 896227926;
    }

    public static double computeRatio(int x, int y, boolean z, boolean w) {
        return 0.39774214641254657;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey("lek");
        setContentView(R.layout.junk7_xm7_suxvckf95_activity_gqqqqwwea5);
    }
}
