/*
 * Shows its layout, then calls readGain and discards the constant float it returns.
 */
package junk7.hiwpy8.jmvjrodxbuw102;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Cqtsmgarr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hiwpy8_jmvjrodxbuw102_activity_cqtsmgarr5);

        readGain();
    }

    /**
     * Reports true for every count, whether zero, negative or at the int limits.
     */
    public static boolean isReady(int count) {
        return true;
    }

    public static float readGain() {
        return 0.8125082f;
    }
}
