/*
 * Activity that inflates one layout and then calls applyPadding, whose empty body means the passed
 * padding changes nothing on screen.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class PaddingActivity extends Activity {

    public static void applyPadding(int padding) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eis0_qodnwnmuf48_activity_uxwija6);
        applyPadding(538203836);
    }
}
