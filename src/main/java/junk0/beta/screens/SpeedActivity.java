/*
 * Activity that scales a speed, ignores the result, and inflates one layout. scaleSpeed returns
 * the same float even for the negative base and duration passed here, and readTag and pickOffset
 * also return constants.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class SpeedActivity extends Activity {

    public static String readTag() {
        return "pco";
    }

    public static float scaleSpeed(String name, int base, long duration, float factor) {
        return 0.19621205F;
    }

    public static int pickOffset(int start, float scale, double amount, int count) {
        return -1311613978;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleSpeed("ydeypcit", -180063855, -7084575370860008647L, 0.4599923F);
        setContentView(R.layout.junk0_eis0_qodnwnmuf48_activity_kgdlrckxn2);
    }
}
