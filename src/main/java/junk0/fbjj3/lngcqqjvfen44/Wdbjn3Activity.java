/*
 * Inflates its layout in onCreate without calling any of its own helpers. scoreValue, formatCode
 * and adjustRatio are static, and each returns one constant whatever arguments it gets.
 */
package junk0.fbjj3.lngcqqjvfen44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Wdbjn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fbjj3_lngcqqjvfen44_activity_wdbjn3);
    }

    public static double scoreValue(boolean flag, float value, String text, long seed) {
        return 0.3047351053790106d;
    }

    public static String formatCode(boolean flag, int count) {
        return "avmqymjfc";
    }

    public static float adjustRatio(int count, float value) {
        return 0.37020606F;
    }
}
