/*
 * Sets the layout, then calls baseRatio and ignores the returned double. record has an empty body
 * and stores nothing.
 */
package junk7.qhjd0.tpefupinrexe91;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ahcaxq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qhjd0_tpefupinrexe91_activity_ahcaxq3);
        baseRatio();
    }

    /**
     * Returns a fixed ratio and takes no input.
     */
    public static double baseRatio() {
        return 0.19780341620530006;
    }

    public static void record(long stamp) {}
}
