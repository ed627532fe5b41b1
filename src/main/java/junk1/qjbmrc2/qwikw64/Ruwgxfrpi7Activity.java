/*
 * Inflates the layout and then asks isPlayable about a title and artist. That check returns false
 * for any strings, and the other helpers return constants.
 */
package junk1.qjbmrc2.qwikw64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ruwgxfrpi7Activity extends Activity {
    public static int getTrackIndex(int position) { return -266507131; }
    public static boolean isPlayable(String title, String artist) { return false; }
    public static int getVolumeLevel(double gain, String channel, int step) { return 460090896; }
    public static String getArtist() { return "kwi"; }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_qjbmrc2_qwikw64_activity_ruwgxfrpi7);
        isPlayable("kllsgwlavg", "xgtxctun");
    }
}
