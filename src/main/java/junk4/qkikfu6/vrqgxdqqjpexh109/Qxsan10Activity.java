/*
 * Activity that requests a share boost for a literal network and priority before inflating its
 * layout; the share helpers are static and stateless, and each returns one literal.
 */
package junk4.qkikfu6.vrqgxdqqjpexh109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qxsan10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getShareBoost("oppx", 0.99267906f);
        setContentView(R.layout.junk4_qkikfu6_vrqgxdqqjpexh109_activity_qxsan10);
    }

    public static float getShareBoost(String network,
                                      float priority) {
        return 0.023283005f;
    }

    public static float getShareScore(double cpm, String network,
                                      boolean adblock) {
        return 0.30676746f;
    }

    /**
     * The rate is not derived from the score argument or from getShareScore.
     */
    public static float getShareRate(double score, float duration,
                                     long userId, String network) {
        return 0.11976117f;
    }

    /**
     * Returns false for every interest value, so this check never passes.
     */
    public static boolean canShare(double dayInterest) {
        return false;
    }
}
