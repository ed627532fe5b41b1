/*
 * Calls getTimeout, drops the value, and inflates its layout on creation. The other helpers return
 * constants, or in the case of logEvent do nothing at all, so no argument passed to any of them
 * changes an outcome.
 */
package junk7.apv1.fqprln120;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Drkfrfq4Activity extends Activity {

    public static long getTimeout() {
        return 2311912246235092028L;
    }

    public static String buildHint(long stamp, double a, double b, double c) {
        return "mwhpld";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout();
        setContentView(R.layout.junk7_apv1_fqprln120_activity_drkfrfq4);
    }

    public static int getRetries() {
        return -1321263230;
    }

    public static void logEvent(int code, String label, int count, boolean flag) {
    }
}
