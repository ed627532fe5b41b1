/*
 * Activity that fetches a column count, then inflates its layout; the grid helpers are static,
 * hold no fields and each return a literal or do nothing.
 */
package junk4.qkikfu6.vrqgxdqqjpexh109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Bdytjeqp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getColumnCount();
        setContentView(R.layout.junk4_qkikfu6_vrqgxdqqjpexh109_activity_bdytjeqp1);
    }

    public static boolean isLoaded() {
        return false;
    }

    public static void refreshGrid() {
    }

    public static double getAspectRatio() {
        return 0.21063414078417808;
    }

    public static boolean toggleLayout(boolean compact) {
        return false;
    }

    /**
     * Returns a negative value on every call.
     */
    public static int getColumnCount() {
        return -661258671;
    }
}
