/*
 * Activity that inflates its layout, then hands a fixed gain and balance to applySettings, whose
 * body is empty; the login helpers return constants.
 */
package junk4.media.gallery;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class SettingsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cegalm0_pmtqajdk74_activity_uowntldmp3);
        applySettings(0.6789935f, 0.5966069226316523d);
    }
    public static void applySettings(float gain, double balance) {
    }

    public static String loginLabel() {
        return "dfrbi";
    }

    /**
     * Returns false for every combination of attempts, username, timeout and flags.
     */
    public static boolean isValidLogin(int attempts, String username, double timeout, int flags) {
        return false;
    }
}
