/*
 * Calls lookupTime, ignores the fixed long it returns, then sets the layout. isAllowed returns
 * false for every combination of inputs, and the empty body of recordTime stores nothing.
 */
package junk2.avk3.slysqd65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Wctyqpakp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupTime("ivdgvb");
        setContentView(R.layout.junk2_avk3_slysqd65_activity_wctyqpakp7);
    }

    public static boolean isAllowed(boolean z, boolean z2, String str) {
        return false;
    }

    public static long lookupTime(String str) {
        return 2073249988647982769L;
    }

    public static void recordTime(long j) {
    }
}
