/*
 * Sets its layout, then calls progressRatio and ignores the double it returns.
 */
package junk6.pr9.idlxnydj31;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vcssxek1Activity extends Activity {

    /**
     * Returns a fixed ratio whatever value is passed.
     */
    public static double progressRatio(float value) {
        return 0.5575312745516069;
    }

    /**
     * Empty body; count, scale and seed are not used.
     */
    public static void updateProgress(int count, float scale, float seed) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pr9_idlxnydj31_activity_vcssxek1);
        progressRatio(0.25428116F);
    }

}
