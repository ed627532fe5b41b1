/*
 * Shows one screen from a layout resource, then calls feedbackScore, which returns a fixed float
 * for any id and text.
 */
package junk5.ovo7.mbpsgfngpu75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Wdnrrpyx12Activity extends Activity {
    public static float feedbackScore(long id, String text) { return 0.4742443F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_ovo7_mbpsgfngpu75_activity_wdnrrpyx12);

        feedbackScore(1750135808967441080L, "imdnfhpm");
    }
}
