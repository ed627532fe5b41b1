/*
 * Activity that inflates its layout and then computes a watchlist ratio from literal values; the
 * watchlist helpers are static and stateless, so addToWatchlist leaves isWatchlistFull and the
 * ratio unchanged.
 */
package junk4.qkikfu6.vrqgxdqqjpexh109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xxnbr5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qkikfu6_vrqgxdqqjpexh109_activity_xxnbr5);
        getWatchlistRatio(6074904639848469571L, 8058113071390556539L,
                0.7662533978488111, "beluxqftk");
    }

    /**
     * The ratio does not depend on its arguments; every call returns the same double.
     */
    public static double getWatchlistRatio(long released,
                                           long diff, double olap, String start) {
        return 0.8926663569806155;
    }

    public static float getWatchlistScore(int watchLimit) {
        return 0.10816693f;
    }

    public static void addToWatchlist(String baseId, long deviation,
                                      boolean objectId) {
    }

    /**
     * True for any days, count and price, zero included.
     */
    public static boolean isWatchlistFull(long days, double numWatch,
                                          float price) {
        return true;
    }
}
