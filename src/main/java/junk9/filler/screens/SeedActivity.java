/*
 * Displays a fixed layout after calling computeSeed with literal arguments and dropping its return
 * value.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed("clvtxt", -7349707703613220648L, false,
                850936560111349811L);
        setContentView(R.layout.junk9_fxujt4_ivxqwcclkarkq115_activity_eysmascbk3);
    }

    public static long readTimeout() {
        return -7223369915308037018L;
    }

    /**
     * Returns false for any normalized value.
     */
    public static boolean isEnabled(int normalized) {
        return false;
    }

    /**
     * Mode, timeout, enabled and offset are never read, so the result is the same int for any
     * input, including a null mode.
     */
    public static int computeSeed(String mode, long timeout, boolean enabled,
            long offset) {
        return 192267806;
    }

}
