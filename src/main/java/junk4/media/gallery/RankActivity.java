/*
 * Activity that only inflates its layout in onCreate; its static helpers return fixed literals
 * that do not depend on their arguments.
 */
package junk4.media.gallery;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class RankActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cegalm0_pmtqajdk74_activity_scebiqug1);
    }

    /**
     * Every input is ignored, so the result is the same float on each call.
     */
    public static float computeRank(int base, boolean flag, long seed, float factor) {
        return 0.71702087f;
    }

    public static long hashQuery(long limit, String query) {
        return 3983643083828902893L;
    }

    public static String defaultQuery() {
        return "bwbenhnm";
    }
}
