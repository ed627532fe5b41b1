/*
 * Sets the layout in onCreate and then calls stampFor, ignoring its long. Both static helpers
 * return constants that do not depend on index, stamp or flag.
 */
package junk7.opy9.dtvrdhfb49;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rvdshq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_opy9_dtvrdhfb49_activity_rvdshq6);
        stampFor(-1810222223, true);
    }

    public static long stampFor(int index, boolean flag) {
        return -4968183618774447332L;
    }

    /**
     * Returns the same int whatever stamp is passed.
     */
    public static int codeFor(int index, long stamp, boolean flag) {
        return 912094358;
    }
}
