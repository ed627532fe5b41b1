/*
 * Sets a fixed layout and only then calls notifyFlags, discarding its result. The helper touches
 * no view or field, so the order of the two calls has no effect. Each helper returns a constant
 * that does not depend on its arguments.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class NotifyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gsayd2_augeyf25_activity_hjnner7);
        notifyFlags(false, true);
    }

    public static long messageDelay(String label, float ratio,
            double region, int retry) {
        return -6350212590168736864L;
    }

    /**
     * Returns a fixed negative int for any region value.
     */
    public static int unreadCount(double region) {
        return -1852058329;
    }

    /**
     * Both flags are ignored, and the same negative long is returned.
     */
    public static long notifyFlags(boolean pressed, boolean selected) {
        return -1732552788658082984L;
    }

    public static int maxRetries() {
        return -2077395284;
    }

}
