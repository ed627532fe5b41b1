/*
 * On creation it calls readRate, drops the result, and then inflates the layout. The other static
 * helpers either return constants or do nothing, and none of them share state.
 */
package junk7.gej8.ufvrpqaxreg69;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Tkvwudopu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readRate();

        setContentView(R.layout.junk7_gej8_ufvrpqaxreg69_activity_tkvwudopu4);
    }

    /**
     * Returns one fixed long for every float, including NaN and infinity.
     */
    public static long toMillis(float f) {
        return -5962608454015154133L;
    }


    public static float blendValue(boolean flag, int a, int b, float c) {
        return 0.23410022f;
    }

    /**
     * Has an empty body, so nothing is recorded for any code, timestamp or coordinates.
     */
    public static void logEvent(String code, long ts, int x, int y) {
    }

    public static String formatStatus(boolean done, long retries) {
        return "wkpuj";
    }

    public static double readRate() {
        return 0.892900978726842;
    }

}
