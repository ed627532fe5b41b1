/*
 * Shows a fixed layout after calling typingDelay and dropping its int. The unread, hash, online
 * and delay helpers hold no state and each returns a literal, so none of them depends on its
 * arguments.
 */
package junk2.jvktmd0.wgeqqvy85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kajvulnw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        typingDelay(0.8605887F, 8012773915646262292L);
        setContentView(R.layout.junk2_jvktmd0_wgeqqvy85_activity_kajvulnw3);
    }


    public static double unreadRatio(int count) {

        return 0.9246257943844782;
    }


    /**
     * Returns one fixed double; text may be null since nothing is read.
     */
    public static double messageHash(long firstStamp, long secondStamp, long thirdStamp, String text) {

        return 0.1328772252868684;
    }


    public static boolean isOnline(boolean flag) {

        return true;
    }


    public static int typingDelay(float factor, long stamp) {

        return -1699357945;
    }

}
