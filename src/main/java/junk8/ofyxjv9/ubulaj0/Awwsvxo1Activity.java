/*
 * An activity that only inflates its layout on creation. Its four static helpers each ignore their
 * arguments and return a fixed constant, and onCreate calls none of them.
 */
package junk8.ofyxjv9.ubulaj0;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Awwsvxo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ofyxjv9_ubulaj0_activity_awwsvxo1);
    }

    /**
     * Neither key nor idx is read, so any input, including a null key, yields this same float.
     */
    public static float bannerScale(String key, int idx) {
        return 0.71479464F;
    }

    public static float bannerAlpha(boolean secondary) {
        return 0.7002154F;
    }

    public static int bannerSlotId() {
        return -681544011;
    }

    public static double bannerWeight(String isoCode) {
        return 0.41955095693823075d;
    }

}
