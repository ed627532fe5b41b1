/*
 * Calls decorateName with a literal suffix before inflating its layout, and the returned string is
 * not used.
 */
package junk7.hiwpy8.jmvjrodxbuw102;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ccricwvn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        decorateName("ktaq");
        setContentView(R.layout.junk7_hiwpy8_jmvjrodxbuw102_activity_ccricwvn3);
    }

    /**
     * Returns the same string whatever suffix is passed, including null.
     */
    public static String decorateName(String suffix) {
        return "rdn";
    }
}
