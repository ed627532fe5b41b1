/*
 * Queries a pending check that returns false for any flags, tag or time, then inflates the layout.
 * The progress getter returns a fixed double.
 */
package junk1.qjbmrc2.qwikw64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dhtda1Activity extends Activity {
    public static double getProgress() { return 0.7284556825837152; }
    public static boolean isPending(boolean flag, String tag, long time, boolean force) { return false; }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isPending(true, "pguwcylaa", -7910801449741697435L, true);
        setContentView(R.layout.junk1_qjbmrc2_qwikw64_activity_dhtda1);
    }
}
