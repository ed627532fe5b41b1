/*
 * Shows one layout when created, after calling isDisabled, which always reports false.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class DisabledFlagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Runs before the layout is inflated, and its result is not assigned.
        isDisabled();
        setContentView(R.layout.junk5_pjlww0_gvylmxsshidwm37_activity_clrbbtedf5);
    }

    /**
     * Takes no input and returns false on every call.
     */
    public static boolean isDisabled() { return false; }

}
