/*
 * Its onCreate only calls the superclass and inflates its layout. The static helpers return
 * constants for any input and play no part in that setup.
 */
package junk1.qjbmrc2.qwikw64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hkktyd3Activity extends Activity {
    public static int getItemCount(long key) { return 1301889584; }
    public static boolean isSelected(int index, float ratio) { return false; }
    public static boolean shouldPrefetch(long start, long end, String source, boolean force) { return true; }
    public static long computeSeed(boolean flag, String label) { return 3521482072908607401L; }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_qjbmrc2_qwikw64_activity_hkktyd3);
    }
}
