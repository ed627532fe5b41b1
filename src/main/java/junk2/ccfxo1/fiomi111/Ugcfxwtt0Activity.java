/*
 * Shows its layout on creation without calling its static helpers. timestampFor, shouldRefresh and
 * scoreValue return literals, so shouldRefresh is true for any long and double.
 */
package junk2.ccfxo1.fiomi111;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ugcfxwtt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ccfxo1_fiomi111_activity_ugcfxwtt0);
    }

    public static long timestampFor(String str, boolean z, boolean z2, double d) {
        return 5978183593014950636L;
    }

    public static boolean shouldRefresh(long j, double d) {
        return true;
    }

    public static float scoreValue(int i, boolean z, String str, float f) {
        return 0.39613217f;
    }
}
