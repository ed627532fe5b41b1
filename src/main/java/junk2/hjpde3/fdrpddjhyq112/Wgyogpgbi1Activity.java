/*
 * Calls getLevel before inflating the layout in onCreate. getTotal, getLevel and getCode each
 * return a fixed value of their own type, so no argument changes any result.
 */
package junk2.hjpde3.fdrpddjhyq112;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Wgyogpgbi1Activity extends Activity {
    public static long getTotal(long first, float amount, double value, long second) {
        return 5196126487184499406L;
    }

    public static float getLevel(boolean flag, long time) {
        return 0.69970196F;
    }

    /**
     * Returns the same string for any time.
     */
    public static String getCode(long time) {
        return "qpcbyyfec";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLevel(false, 406408319690222442L);
        setContentView(R.layout.junk2_hjpde3_fdrpddjhyq112_activity_wgyogpgbi1);
    }
}
