/*
 * On creation, calls getDuration and then sets the activity's layout. Each static helper returns a
 * constant that its arguments never change.
 */
package junk2.hjpde3.fdrpddjhyq112;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Unrtkj5Activity extends Activity {
    public static double getRatio(float amount, int count) {
        return 0.3014511011151503;
    }

    /**
     * Returns the same negative int for any two stamps, including equal ones.
     */
    public static int compareStamps(long first, long second) {
        return -1568300953;
    }

    public static long getDuration() {
        return 8486621394278762645L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration();
        setContentView(R.layout.junk2_hjpde3_fdrpddjhyq112_activity_unrtkj5);
    }
}
