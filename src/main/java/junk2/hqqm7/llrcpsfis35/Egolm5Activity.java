/*
 * Calls isPlaying, which always answers false, before the layout is set in onCreate. sendMessage
 * has an empty body, and getQuality and getFormat return constants that no argument changes.
 */
package junk2.hqqm7.llrcpsfis35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Egolm5Activity extends Activity {
    public static boolean isPlaying() {
        return false;
    }

    public static void sendMessage(String text, String otherText, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPlaying();
        setContentView(R.layout.junk2_hqqm7_llrcpsfis35_activity_egolm5);
    }

    public static double getQuality(String text, int count, double value, String otherText) {
        return 0.4446149941798401;
    }

    public static String getFormat(long time) {
        return "ennh";
    }
}
