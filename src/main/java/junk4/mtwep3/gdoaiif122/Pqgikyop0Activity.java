/*
 * Activity that records a query with a literal priority and tag, then inflates its layout; every
 * static helper returns a fixed value or does nothing and shares no state, so clearHistory affects
 * no later result.
 */
package junk4.mtwep3.gdoaiif122;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pqgikyop0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordQuery(-1395687407, "ctwdavxgik");
        setContentView(R.layout.junk4_mtwep3_gdoaiif122_activity_pqgikyop0);
    }

    /**
     * Returns the same long for any priority or tag, null included.
     */
    public static long recordQuery(int priority, String tag) {
        return 2918455617318673718L;
    }

    public static float getRelevance(String query) {
        return 0.56103283f;
    }

    public static void clearHistory() {
    }

    public static String getLabel() {
        return "kgv";
    }

    public static long getQueryId() {
        return -2582209022631775630L;
    }
}
