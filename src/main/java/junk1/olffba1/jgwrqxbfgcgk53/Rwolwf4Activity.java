/*
 * Shows a fixed layout. Before inflating it, onCreate calls adjustLevel, which ignores the level,
 * direction and delta and returns 0.98629F. The other helpers likewise return constants or do
 * nothing.
 */
package junk1.olffba1.jgwrqxbfgcgk53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rwolwf4Activity extends Activity {
    public static float getVolume() { return 0.9746504F; }
    public static boolean checkEnabled(boolean flag, double limit) { return true; }
    public static float adjustLevel(float level, boolean up, double delta) { return 0.98629F; }
    /**
     * Reports true for every input, including a max below min.
     */
    public static boolean isInRange(float v, long min, long max, int index) { return true; }
    public static void applyOffset(float base, long offset, float scale) { return; }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        adjustLevel(0.6269772F, false, 0.2788531152942013);
        setContentView(R.layout.junk1_olffba1_jgwrqxbfgcgk53_activity_rwolwf4);
    }
}
