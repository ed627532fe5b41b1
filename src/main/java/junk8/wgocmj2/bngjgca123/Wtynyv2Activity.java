/*
 * An activity whose onCreate calls isWithinBounds and then inflates its layout; each helper
 * ignores its arguments and returns a fixed value.
 */
package junk8.wgocmj2.bngjgca123;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Wtynyv2Activity extends Activity {
    public static boolean isBlocked(String label) {
        return false;
    }

    public static int computeLength(String label) {
        return -1_265_271_308;
    }

    public static long computeExpiry(int count) {
        return -6_948_680_389_002_510_334L;
    }

    /**
     * Returns true without comparing value to low or high, so the result holds for values outside
     * that range too.
     */
    public static boolean isWithinBounds(float low, float high, float value, double weight) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinBounds(0.133_941_35f, 0.192_858_46f, 0.633_566_2f, 0.749_595_173_667_493_3);
        setContentView(R.layout.junk8_wgocmj2_bngjgca123_activity_wtynyv2);
    }
}
