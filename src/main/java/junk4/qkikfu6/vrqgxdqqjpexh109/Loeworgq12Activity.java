/*
 * Activity that computes a rank delta from literal click probability, hit flag, keyword and score
 * before inflating its layout; the ranking helpers are static and independent.
 */
package junk4.qkikfu6.vrqgxdqqjpexh109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Loeworgq12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRankDelta(0.494384781459529, true, "vfmtto", -2327325646268695241L);
        setContentView(R.layout.junk4_qkikfu6_vrqgxdqqjpexh109_activity_loeworgq12);
    }

    public static long getRankScore(boolean keywordHit, double pClick) {
        return 5018193880682627998L;
    }

    public static int getRankPosition(String keyword, int score) {
        return 188340781;
    }

    /**
     * The delta is not derived from getRankScore or getRankPosition; it is one negative literal
     * for all inputs.
     */
    public static int computeRankDelta(double pClick, boolean keywordHit,
                                       String keyword, long rankScore) {
        return -1810104307;
    }

    public static void updateRanking(float ctr) {
    }
}
