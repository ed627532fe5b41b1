/*
 * Defines a screen that, when created, calls an event helper before inflating its layout; its
 * static helpers return fixed values or, for the void ones, have empty bodies, so none of them
 * read or change state.
 */
package junk4.yfce8.otoaswc127;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ismga1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Step 1: Base Activity init.
        super.onCreate(savedInstanceState);
        // Called before setContentView, so it runs before any view exists.
        recordEvent(true, 0.84685117F, 696150928, 31270240409330634L);
        // Step 2: attach layout.
        setContentView(R.layout.junk4_yfce8_otoaswc127_activity_ismga1);
    }

    public static boolean isEligible(int count, String text, float ratio, boolean flag) {
        return false;
    }

    public static int getRetryLimit() {
        return -2071585872;
    }

    public static void applyTheme(boolean flag, float ratio) {
    }

    public static void recordEvent(boolean flag, float ratio, int count, long number) {
    }

    public static boolean shouldRefresh(boolean flag, float ratio, int count) {
        return false;
    }
}
