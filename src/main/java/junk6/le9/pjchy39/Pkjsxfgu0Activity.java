/*
 * Sets its layout first, then calls buildToken with literal arguments and drops the returned
 * string.
 */
package junk6.le9.pjchy39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pkjsxfgu0Activity extends Activity {

    /**
     * Returns a fixed int; none of the three parameters affect it.
     */
    public static int checkToken(int code, String extra, long stamp) {
        return -601550907;
    }

    /**
     * Returns one constant string for any input.
     */
    public static String buildToken(int code, long stamp, float ratio, int flags) {
        return "pysqitdwh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_le9_pjchy39_activity_pkjsxfgu0);
        buildToken(1242263818, -5213454476742517811L, 0.28451073F, 1543344706);
    }

}
