/*
 * An activity whose onCreate calls isValid and then inflates its layout; the helpers return
 * constants whatever they are passed.
 */
package junk8.wgocmj2.bngjgca123;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Khmmpcavh6Activity extends Activity {
    public static int computeCode(long code) {
        return -156_460_954;
    }

    /**
     * Returns true for any code and label, so no input is ever rejected.
     */
    public static boolean isValid(long code, String label) {
        return true;
    }

    public static float readRadius() {
        return 0.273_494f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(2_544_031_624_907_453_503L, "qud");
        setContentView(R.layout.junk8_wgocmj2_bngjgca123_activity_khmmpcavh6);
    }
}
