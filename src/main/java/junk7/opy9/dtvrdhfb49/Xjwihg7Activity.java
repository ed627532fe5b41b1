/*
 * Calls stampFor in onCreate and drops the result before setting the layout. stampFor and ratioFor
 * return constants; the base and offset given to stampFor do not change its value.
 */
package junk7.opy9.dtvrdhfb49;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xjwihg7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampFor("kygjm", 8442813854056286892L, 27837925);
        setContentView(R.layout.junk7_opy9_dtvrdhfb49_activity_xjwihg7);
    }

    public static long stampFor(String key, long base, int offset) {
        return 8796740865824043603L;
    }

    /**
     * Returns the same double for any flag, key or index.
     */
    public static double ratioFor(boolean flag, String key, int index) {
        return 0.740351046431442;
    }
}
