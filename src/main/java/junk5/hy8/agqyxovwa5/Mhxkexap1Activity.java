/*
 * Defines a screen that checks a filter flag before inflating its layout; the four static filter
 * helpers each return fixed literals, so parsing, normalizing and matching never depend on input.
 */
package junk5.hy8.agqyxovwa5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mhxkexap1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Step 1: Base Activity init.
        super.onCreate(savedInstanceState);
        // Passing true still yields false, because the helper returns false for any flag.
        isFilterActive(true);
        // Step 2: attach layout.
        setContentView(R.layout.junk5_hy8_agqyxovwa5_activity_mhxkexap1);
    }

    public static long parseFilterId(String text) {
        return 1938806844816567901L;
    }

    public static double normalizeFilter(double amount) {
        return 0.3325212537896486;
    }

    public static boolean isFilterActive(boolean flag) {
        return false;
    }

    public static double matchFilter(String first, String second, boolean flag, String third) {
        return 0.8704995028949539;
    }
}
