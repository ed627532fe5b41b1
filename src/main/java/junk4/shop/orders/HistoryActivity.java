/*
 * Activity that reads historyScore, discards it and inflates its layout; every history helper
 * returns a fixed literal and none of them reads its arguments.
 */
package junk4.shop.orders;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class HistoryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        historyScore();
        setContentView(R.layout.junk4_dcwjy6_jeiye61_activity_mtivalxh1);
    }
    public static double historyScore() {
        return 0.4782977356885201d;
    }

    public static float historyRate(float delay, boolean compress, long start, long size) {
        return 0.47014123f;
    }

    public static float historyWeight(String seed) {
        return 0.81799245f;
    }

    /**
     * force, warn, extra and message do not affect the stamp, which is a fixed negative long.
     */
    public static long historyStamp(boolean force, boolean warn, double extra, String message) {
        return -6628408334443060815L;
    }
}
