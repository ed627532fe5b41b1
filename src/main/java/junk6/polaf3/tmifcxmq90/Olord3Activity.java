/*
 * Calls logEvent and then sets its layout. The other static helpers return constants or do
 * nothing.
 */
package junk6.polaf3.tmifcxmq90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Olord3Activity extends Activity {

    /**
     * Empty body; neither scale is used.
     */
    public static void drawBounds(double scale, double scale2) {
    }

    public static double computeRadius(float scale) {
        return 0.4747439771679506;
    }

    /**
     * Empty body, so the event passed from onCreate is not recorded anywhere.
     */
    public static void logEvent(int flag, boolean flag2, int extra) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(-1829606253, false, 1125263393);
        setContentView(R.layout.junk6_polaf3_tmifcxmq90_activity_olord3);
    }

    public static String getVersionName() {
        return "qficukwtee";
    }

}
