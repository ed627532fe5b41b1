/*
 * Calls playClip, whose body is empty, before inflating the layout, so no clip name, volume or
 * channel is acted on. The other helpers return fixed numbers or do nothing regardless of their
 * arguments.
 */
package junk1.qjbmrc2.qwikw64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Riqdrr0Activity extends Activity {
    public static void playClip(boolean loop, String name, double volume, int channel) { return; }
    public static double getDuration(float start, String name, float scale, float offset) { return 0.817880747509534; }
    public static long getFrameOffset(long frame, int step, double ratio) { return 5175299149642184988L; }
    public static void logEvent(String category, String action) { return; }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        playClip(false, "turkpw", 0.2694903106220454, 677793244);
        setContentView(R.layout.junk1_qjbmrc2_qwikw64_activity_riqdrr0);
    }
}
