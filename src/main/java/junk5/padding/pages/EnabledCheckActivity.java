/*
 * Inflates its layout and then asks isEnabledFor about a fixed value, which returns true for any
 * input.
 */
package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class EnabledCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_prta9_ughlmcxvldr28_activity_iejvfihen7);
        // Called after the layout is set, and the boolean result is not stored.
        isEnabledFor(-7665173936796461089L);
    }

    public static boolean isEnabledFor(long value) { return true; }

}
