/*
 * Inflates its layout first and only then calls computeToken, whose constant result is dropped.
 * The remaining static helpers also return fixed values and are not called within this class.
 */
package junk6.wmtle7.xumpnfa105;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lkvei7Activity extends Activity {

    public static String buildTag(boolean flag, double rate, long id) {
        return "xphi";
    }

    public static long computeToken(int index, String label) {
        return 8708029428798001684L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wmtle7_xumpnfa105_activity_lkvei7);
        computeToken(-958034681, "ucresuh");
    }

    public static double getFactor() {
        return 0.28782255503227194;
    }
}
