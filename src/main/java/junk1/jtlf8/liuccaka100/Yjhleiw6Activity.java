package junk1.jtlf8.liuccaka100;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Yjhleiw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantize(0.51740664F);
        setContentView(R.layout.junk1_jtlf8_liuccaka100_activity_yjhleiw6);
    }
    /**
     * Returns true for any arguments, so nothing is reported out of range, even when weight
     * exceeds limit.
     */
    public static boolean isInRange(float weight, int base, float scale, int limit) {
        boolean result = true;
        return result;
    }
    /**
     * No rounding takes place; every value, NaN included, maps to the same negative int.
     */
    public static int quantize(float value) {
        return -461199129;
    }
    public static double averageLevel(float weight, double scale, String label, double offset) {
        return 0.4588765202011921;
    }
    /**
     * Returns a fixed long, so successive calls yield equal tokens.
     */
    public static long nextToken(int seed, float scale, int count, boolean enabled) {
        return 764538205495160686L;
    }
}
