/*
 * Shows a screen built from its own layout resource when created. The four static helpers ignore
 * their arguments, and each one returns a fixed constant or does nothing. onCreate calls none of
 * them.
 */
package junk6.wmtle7.xumpnfa105;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Cybdo9Activity extends Activity {

    public static int computeCode(double amount, int count, double rate, String label) {
        return 1625797937;
    }

    public static void applyScale(double scale) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wmtle7_xumpnfa105_activity_cybdo9);
    }

    public static boolean isValid(float threshold, String name, String tag, float limit) {
        return true;
    }

    public static int resolveIndex(long id) {
        return -502981288;
    }
}
