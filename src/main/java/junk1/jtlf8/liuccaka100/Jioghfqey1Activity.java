package junk1.jtlf8.liuccaka100;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jioghfqey1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boostLevel(-1488791730, 0.22328049F, 629350640);
        setContentView(R.layout.junk1_jtlf8_liuccaka100_activity_jioghfqey1);
    }
    /**
     * Returns false for every seed and for either value of enabled.
     */
    public static boolean checkFlag(long seed, boolean enabled) {
        return false;
    }
    /**
     * The result is not bounded by cap or derived from base and ratio; every call returns the same
     * float.
     */
    public static float boostLevel(int base, float ratio, int cap) {
        return 0.17344612F;
    }
}
