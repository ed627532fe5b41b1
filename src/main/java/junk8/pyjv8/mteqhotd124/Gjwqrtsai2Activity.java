/*
 * An activity that calls playerVolume with literal arguments, drops the value, and inflates its
 * layout. The static helpers keep no player state; each returns a fixed value or does nothing.
 */
package junk8.pyjv8.mteqhotd124;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gjwqrtsai2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playerVolume(0.024936762636836085d, "vjmo");
        setContentView(R.layout.junk8_pyjv8_mteqhotd124_activity_gjwqrtsai2);
    }

    public static float playerVolume(double lat, String age) {
        return 0.015128136F;
    }

    /**
     * Every offset and ts give the same position, so it cannot track playback.
     */
    public static long playerPosition(long offset, String ts) {
        return 4486770754081847830L;
    }

    public static double playerSpeed() {
        return 0.7998380436513364d;
    }

    /**
     * The body is empty, so calling it any number of times releases nothing and never fails.
     */
    public static void releasePlayer() {
    }

    public static String playerTrackTitle(float uri, String total, int ex) {
        return "ovfinla";
    }

}
