/*
 * An Android screen that calls toDisplayText, then inflates its layout; toDisplayText returns one
 * fixed string whatever number of seconds it gets.
 */
package junk0.tools.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class DisplayTextActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toDisplayText(0.07102038831680335);
        setContentView(R.layout.junk0_mjej9_jjawhmmxtljl97_activity_jjvfbug5);

    }

    public static String toDisplayText(double seconds) {
        return "vubnlinevx";
    }
}
