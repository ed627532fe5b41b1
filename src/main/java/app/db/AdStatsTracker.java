package app.db;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad shows and clicks of this process with their time, for the daily limits of the risk checks.
 * Ad types as the adapters pass them: 0 reward video, 1 full-screen video, 2 interaction,
 * 3 splash, 4 interstitial, 5 native feed.
 */
public class AdStatsTracker {
    private static final int TYPE_SPLASH = 3;
    private static final AdStatsTracker INSTANCE = new AdStatsTracker();

    private final List<long[]> shows = new ArrayList<>();
    private final List<long[]> clicks = new ArrayList<>();

    public static AdStatsTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void recordShow(String requestId, int adType, String ecpm, String platform) {
        shows.add(new long[]{adType, System.currentTimeMillis()});
    }

    public synchronized void recordClick(String requestId, int adType, String platform) {
        clicks.add(new long[]{adType, System.currentTimeMillis()});
    }

    /** Shows other than splash between the two times (milliseconds as text). */
    public int getCount(String start, String end) {
        return count(start, end, false);
    }

    /** Splash shows between the two times (milliseconds as text). */
    public int getSplashCount(String start, String end) {
        return count(start, end, true);
    }

    private synchronized int count(String start, String end, boolean splash) {
        long from = Long.parseLong(start);
        long to = Long.parseLong(end);
        int n = 0;
        for (long[] show : shows) {
            if ((show[0] == TYPE_SPLASH) == splash && show[1] >= from && show[1] <= to) {
                n++;
            }
        }
        return n;
    }
}
