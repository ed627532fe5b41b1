/*
 * Defines a screen that inflates its layout and then calls a viewport helper whose body is empty;
 * the other helper returns true unconditionally.
 */
package junk4.yfce8.otoaswc127;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Uajhyvdcx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Step 1: Base Activity init.
        super.onCreate(savedInstanceState);
        // Step 2: attach layout.
        setContentView(R.layout.junk4_yfce8_otoaswc127_activity_uajhyvdcx2);
        // Placed after setContentView, so views exist when it runs.
        logViewport(2493115784096225665L, 0.41867307623490835, 0.12806332F);
    }

    public static void logViewport(long number, double amount, float ratio) {
    }

    public static boolean isCompact() {
        return true;
    }
}
