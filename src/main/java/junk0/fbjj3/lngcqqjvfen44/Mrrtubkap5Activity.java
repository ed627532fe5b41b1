/*
 * Opens a single layout after calling isEnabled in onCreate; each static helper ignores its
 * parameters and returns the same fixed boolean or int on every call.
 */
package junk0.fbjj3.lngcqqjvfen44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mrrtubkap5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk0_fbjj3_lngcqqjvfen44_activity_mrrtubkap5);
    }

    /**
     * Returns false on every call.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static int computeLimit(boolean firstFlag, boolean secondFlag, int count, long seed) {
        return 1372979997;
    }

    public static boolean checkThreshold(double amount, boolean flag, long seed) {
        return false;
    }
}
