/*
 * An activity whose onCreate calls readCount, drops the fixed negative int it returns, and then
 * inflates its layout; computeIndexCode likewise returns a constant.
 */
package junk8.wgocmj2.bngjgca123;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Viiihjt3Activity extends Activity {
    public static int readCount() {
        return -460_875_573;
    }

    public static int computeIndexCode(String label, double weight, String suffix, boolean enabled) {
        return -102_688_863;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount();
        setContentView(R.layout.junk8_wgocmj2_bngjgca123_activity_viiihjt3);
    }
}
