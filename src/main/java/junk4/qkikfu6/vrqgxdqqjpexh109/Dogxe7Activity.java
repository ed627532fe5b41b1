/*
 * Activity that inflates its layout and then formats an episode time from literal values; the
 * episode helpers are static, share no state, and each returns a constant or does nothing.
 */
package junk4.qkikfu6.vrqgxdqqjpexh109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dogxe7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qkikfu6_vrqgxdqqjpexh109_activity_dogxe7);
        // Runs after setContentView, so the view already exists at this point, though this call
        // touches no view.
        formatEpisodeTime(0.2842356911709548, -1286332813661515232L,
                5163757336333031933L);
    }

    public static float getEpisodeRating(boolean released,
                                         double viewerRating) {
        return 0.36578453f;
    }

    public static int getEpisodeCount() {
        return -181374504;
    }

    public static void playNextEpisode() {
    }

    public static void logEpisode(int id, long genreId) {
    }

    public static String formatEpisodeTime(double length, long episodeId,
                                           long startDate) {
        return "lsax";
    }
}
