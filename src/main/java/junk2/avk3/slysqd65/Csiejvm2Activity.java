/*
 * Shows one layout when created, after calling buildKey and discarding its string. Each of the
 * five static methods returns a fixed literal, so matchesText and isEnabled report true for any
 * input.
 */
package junk2.avk3.slysqd65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Csiejvm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(5761761148081700109L, 370977050);
        setContentView(R.layout.junk2_avk3_slysqd65_activity_csiejvm2);
    }

    public static int scaleCount(double d, double d2) {
        return 450462068;
    }

    public static boolean matchesText(String str, String str2, boolean z) {
        return true;
    }

    public static long currentOffset() {
        return -7235951368849323758L;
    }

    /**
     * Neither the long nor the int argument reaches the result.
     */
    public static String buildKey(long j, int i) {
        return "jtijrgb";
    }

    public static boolean isEnabled() {
        return true;
    }
}
