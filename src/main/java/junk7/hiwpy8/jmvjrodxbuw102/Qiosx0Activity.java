/*
 * Inflates its layout and then calls isEnabled, whose true result has no effect on the screen.
 */
package junk7.hiwpy8.jmvjrodxbuw102;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qiosx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hiwpy8_jmvjrodxbuw102_activity_qiosx0);

        isEnabled();
    }


    /**
     * Takes no inputs and reads no state, so it returns true on every call.
     */
    public static boolean isEnabled() {
        return true;
    }

}
