/*
 * Calls trackDuration with a literal string and flag, discards the long, then sets its layout.
 */
package junk6.pr9.idlxnydj31;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Cfncsotm3Activity extends Activity {

    /**
     * Returns a fixed string; ratio, scale, count and seed are ignored.
     */
    public static String trackTitle(double ratio, float scale, int count, double seed) {
        return "pdrirsxm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackDuration("wlpenfnxvg", true);
        setContentView(R.layout.junk6_pr9_idlxnydj31_activity_cfncsotm3);
    }

    /**
     * Returns the same long on every call, whatever string or flag is passed.
     */
    public static long trackDuration(String email, boolean extra) {
        return 6577805142539801613L;
    }

}
