/*
 * Calls selectIndex with a fixed negative value before inflating its layout. selectIndex and
 * clearCache have empty bodies, and buildKey and scaleLevel return constants, so no state carries
 * between calls.
 */
package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        selectIndex(-1121896802);
        setContentView(R.layout.junk5_prta9_ughlmcxvldr28_activity_lursjfeok9);
    }

    /**
     * Accepts any int, including negative ones, and changes nothing.
     */
    public static void selectIndex(int factor) { }

    public static String buildKey(boolean numberBetweenTrueAndFalse, int factor, int n, String label) { return "kestr"; }

    public static float scaleLevel(double penalty) { return 0.6265017F; }

    public static void clearCache() { }

}
