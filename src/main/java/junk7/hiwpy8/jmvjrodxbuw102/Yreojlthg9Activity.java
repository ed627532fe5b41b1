/*
 * Calls getHeader before inflating the layout and discards the header string. The other helpers
 * return constants and are not called from onCreate.
 */
package junk7.hiwpy8.jmvjrodxbuw102;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Yreojlthg9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getHeader();
        setContentView(R.layout.junk7_hiwpy8_jmvjrodxbuw102_activity_yreojlthg9);
    }

    public static String getHeader() {
        return "ngfhxjp";
    }


    /**
     * Gives one fixed double whether valid is true or false and for any base.
     */
    public static double computeFactor(boolean valid, int base) {
        return 0.5407185460245622;
    }

    /**
     * Returns a negative constant, so any caller that uses it as a bound gets a value below zero.
     */
    public static int getMaxItems() {
        return -1123968561;
    }

    public static String composeMessage(float threshold, boolean active, boolean descending) {
        return "cqoekl";
    }
}
