/*
 * Calls describeId on a literal long before setting its layout and ignores the returned string.
 */
package junk2.ys6.mhvdyuhi114;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Bgeasck3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeId(4055155452048115896L);
        setContentView(R.layout.junk2_ys6_mhvdyuhi114_activity_bgeasck3);
    }
    /**
     * Returns the same literal string for any value.
     */
    public static String describeId(long value) {
        return "fdkoxnfv";
    }
    public static void flushQueue(float cutoff, double fallback) {
    }

}
