/*
 * Calls ratioFor with fixed arguments during onCreate, ignores the double, and then sets the
 * layout. codeFor and ratioFor each return one constant regardless of their parameters.
 */
package junk7.opy9.dtvrdhfb49;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vaqnn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(-464972649, 6121987830940107931L, 0.973654241538102);
        setContentView(R.layout.junk7_opy9_dtvrdhfb49_activity_vaqnn4);
    }

    /**
     * The key is never read, so a null key gives the same int.
     */
    public static int codeFor(String key) {
        return 1966499470;
    }

    public static double ratioFor(int index, long stamp, double factor) {
        return 0.28458472755413355;
    }
}
