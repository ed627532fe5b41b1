/*
 * Runs check with two stamps, a key and a factor, ignores its boolean, and then sets the layout.
 * check, labelFor and scaleFor each return a constant.
 */
package junk7.qhjd0.tpefupinrexe91;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Nmppw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        check(3680850311035993103L, 326707896676543624L, "bvrdfxi", 0.07048980095707413);
        setContentView(R.layout.junk7_qhjd0_tpefupinrexe91_activity_nmppw2);
    }

    /**
     * Returns false whether start comes before or after end; in the call from onCreate, start is
     * the larger.
     */
    public static boolean check(long start, long end, String key, double factor) {
        return false;
    }

    public static String labelFor(float scale, boolean flag) {
        return "iorbxl";
    }

    public static float scaleFor(String key, double factor) {
        return 0.028613627F;
    }
}
