/*
 * Reads a zoom value for a given level before inflating the layout. getZoom returns
 * 0.7935712810099079 for every level, and the other helpers also return constants.
 */
package junk1.qjbmrc2.qwikw64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Uhcibh8Activity extends Activity {
    public static String buildCaption(double x, double y, String prefix) { return "twbknvl"; }
    public static int getFilterIndex(boolean enabled, double strength, long seed) { return -557352570; }
    public static double getZoom(float level) { return 0.7935712810099079; }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getZoom(0.349352F);
        setContentView(R.layout.junk1_qjbmrc2_qwikw64_activity_uhcibh8);
    }
}
