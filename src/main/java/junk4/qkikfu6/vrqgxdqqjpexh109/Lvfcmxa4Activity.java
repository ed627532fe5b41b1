/*
 * Activity that fetches a genre name, then inflates its layout; the genre helpers are static and
 * stateless, each returning one literal, so no seed or weight reaches any other method.
 */
package junk4.qkikfu6.vrqgxdqqjpexh109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lvfcmxa4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGenreName();
        setContentView(R.layout.junk4_qkikfu6_vrqgxdqqjpexh109_activity_lvfcmxa4);
    }

    public static long getGenreSeed(boolean isMovie, long userId) {
        return -8068619117784997072L;
    }

    public static long getGenreWeight(float relevance) {
        return 3998529458859710306L;
    }

    public static String getGenreLabel(int episodeCount,
                                       boolean hasPremium) {
        return "tqlcccmm";
    }

    /**
     * The key does not depend on rating, duration, seed or position; every call gives the same
     * string.
     */
    public static String buildGenreKey(double rating, float duration,
                                       long seed, float position) {
        return "acemtcue";
    }

    public static String getGenreName() {
        return "bipptd";
    }
}
