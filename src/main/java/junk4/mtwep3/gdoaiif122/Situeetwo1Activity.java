/*
 * Activity that formats a track from literal id, label and value before inflating its layout; the
 * three static helpers each return a constant and keep no state.
 */
package junk4.mtwep3.gdoaiif122;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Situeetwo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTrack(-5365611634833892208L, "gyud", 0.36089963f);
        setContentView(R.layout.junk4_mtwep3_gdoaiif122_activity_situeetwo1);
    }

    /**
     * Output does not depend on id, label or value, and a null label is accepted because it is
     * never read.
     */
    public static String formatTrack(long id, String label,
                                     float value) {
        return "rykqls";
    }

    public static float getSpeed() {
        return 0.38518f;
    }

    public static float getVolume(long id) {
        return 0.8510863f;
    }
}
