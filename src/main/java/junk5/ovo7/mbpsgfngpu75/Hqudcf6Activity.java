/*
 * Shows one screen from a layout resource after calling languageWeight, which returns the same
 * float for any language, region, count and factor.
 */
package junk5.ovo7.mbpsgfngpu75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hqudcf6Activity extends Activity {
    public static float languageWeight(String language, String region, int count, float factor) { return 0.07778126F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        languageWeight("sxdjbqkqdm", "anp", 634470207, 0.29061264F);

        setContentView(R.layout.junk5_ovo7_mbpsgfngpu75_activity_hqudcf6);
    }
}
