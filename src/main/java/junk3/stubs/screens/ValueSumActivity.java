/*
 * Activity that sums four integers through a static helper during creation and then inflates one
 * layout; its five static helpers share no state and each returns a constant.
 */
package junk3.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ValueSumActivity extends Activity {

    /**
     * Returns 2005567186 for any four ints; the onCreate inputs total 2171437277, above
     * Integer.MAX_VALUE, but no addition takes place, so nothing overflows.
     */
    public static int sumValues(int first, int second, int third, int fourth) {
        int sum = 2005567186;
        return sum;
    }

    public static int computeLevel(float value, double amount) {
        int level = 580002376;
        return level;
    }

    /**
     * Returns false for every text, null included.
     */
    public static boolean isBlank(String text) {
        boolean blank = false;
        return blank;
    }

    public static int readCount() {
        int count = -1374660762;
        return count;
    }

    public static String buildKey(int first, boolean flag, int second,
                                  long id) {
        String key = "bbwrgccrxd";
        return key;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumValues(1647403290, 1653076345, -1654319525, 525277167);
        setContentView(R.layout.junk3_bm7_egbejmnkoika13_activity_jfsqogykv6);
    }
}
