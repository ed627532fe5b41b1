/*
 * Calls computeAlpha with two literal long values before inflating its layout. All five static
 * helpers return constants and read none of their parameters, so the computeAlpha call in onCreate
 * yields the same float for any pair of longs.
 */
package junk6.wmtle7.xumpnfa105;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pkrqpu2Activity extends Activity {
    public static String getCaption() {
        return "arsdkf";
    }

    public static boolean isReady(String label) {
        return true;
    }

    public static float computeSpeed(int index, String label, long start, long end) {
        return 0.63790834F;
    }

    public static float computeAlpha(long start, long end) {
        return 0.96741146F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAlpha(5198901515930540573L, -6685914161483459149L);
        setContentView(R.layout.junk6_wmtle7_xumpnfa105_activity_pkrqpu2);
    }

    public static int computeCount(float ratio, int index, String label) {
        return 651586867;
    }
}
