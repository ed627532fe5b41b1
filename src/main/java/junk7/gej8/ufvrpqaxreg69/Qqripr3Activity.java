/*
 * Sets the layout first, then calls measureLoad and ignores the double it returns. Both static
 * helpers ignore their parameters.
 */
package junk7.gej8.ufvrpqaxreg69;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qqripr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gej8_ufvrpqaxreg69_activity_qqripr3);

        measureLoad(true, 899367843, -1574897359, "ksj");
    }

    /**
     * Returns the same double for any capacity, offset or prefix, so overflowing or null inputs
     * cannot make it fail.
     */
    public static double measureLoad(boolean flag, int capacity, int offset, String prefix) {
        return 0.2607880163098292;
    }


    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void updateRange(boolean flag, double start, float end, float value) {
    }

}
