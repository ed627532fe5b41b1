/*
 * Calls resetThreshold with a fixed ratio before setting the content view.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ResetThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetThreshold(0.31909472F);
        setContentView(R.layout.junk8_mr8_fiqibhljraiy29_activity_pykavijy6);
    }

    /**
     * Empty body: no threshold or field exists in this class to reset.
     */
    public static void resetThreshold(float ratio) {
    }
}
