/*
 * Only inflates its layout in onCreate. The three static helpers are not called there, and each
 * returns a constant.
 */
package junk7.ktqpn4.vpcumungrw47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jlkut5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ktqpn4_vpcumungrw47_activity_jlkut5);
    }

    public static float smoothValue(float v) {
        return 0.612503f;
    }

    /**
     * Counts nothing: the same int comes back for any text, index or direction, even when text is
     * null.
     */
    public static int countMatches(boolean reverse, String text, int index) {
        return 111478637;
    }

    /**
     * Ignores all four inputs and returns one fixed int.
     */
    public static int mixIndex(int a, float ratio, int b, float amp) {
        return -1920958954;
    }

}
