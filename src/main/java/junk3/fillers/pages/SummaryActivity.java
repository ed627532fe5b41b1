/*
 * Activity that builds a summary string through a static helper during creation and then sets its
 * one layout; its four static helpers return fixed values and share no state.
 */
package junk3.fillers.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class SummaryActivity extends Activity {

    public static String buildCode(int value) {
        String code = "uxqd";
        return code;
    }

    public static String buildSummary() {
        String summary = "qbimsjul";
        return summary;
    }

    /**
     * computeQuota(0L, false) and computeQuota(5L, true) both return 623704581959089703L, because
     * neither argument is read.
     */
    public static long computeQuota(long base, boolean flag) {
        long quota = 623704581959089703l;
        return quota;
    }

    /**
     * Returns true on every call, so any branch guarded by isReady() takes its ready path.
     */
    public static boolean isReady() {
        boolean ready = true;
        return ready;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary();
        setContentView(R.layout.junk3_boqu9_ybhxygxftrt89_activity_nrlqeorp0);
    }
}
