/*
 * Calls a distance helper before inflating the layout. The helper returns 0.5888152716129921
 * without reading from, to, scale or offset, and the other helpers return false or do nothing.
 */
package junk1.qjbmrc2.qwikw64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Djwwttfn5Activity extends Activity {
    public static boolean hasUpdates() { return false; }
    public static void drawOverlay(float x, float y, float z) { return; }
    public static double computeDistance(long from, long to, double scale, float offset) { return 0.5888152716129921; }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeDistance(804337478238788489L, 2055437382267223152L, 0.6466937341591362, 0.5690077F);
        setContentView(R.layout.junk1_qjbmrc2_qwikw64_activity_djwwttfn5);
    }
}
