/*
 * Activity that looks up a label for an active flag, drops it, and inflates one layout; labelFor,
 * describeState and countRetries each return a constant, so the label is the same for true and
 * false.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class StateLabelActivity extends Activity {

    public static String describeState(int state, double progress) {
        return "wuboqbmfs";
    }

    public static String labelFor(boolean active) {
        return "esdvp";
    }

    public static int countRetries(double delay, boolean enabled, long timeout) {
        return -796993006;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(true);
        setContentView(R.layout.junk0_eis0_qodnwnmuf48_activity_ntefrs12);
    }
}
