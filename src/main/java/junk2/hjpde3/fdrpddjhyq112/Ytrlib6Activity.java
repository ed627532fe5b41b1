/*
 * Calls clearBuffer, whose body is empty, before the layout is set in onCreate. getScale returns a
 * fixed float whatever time, text or count it gets.
 */
package junk2.hjpde3.fdrpddjhyq112;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ytrlib6Activity extends Activity {
    public static float getScale(long time, String text, int count) {
        return 0.23323888F;
    }

    public static void clearBuffer() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer();
        setContentView(R.layout.junk2_hjpde3_fdrpddjhyq112_activity_ytrlib6);
    }
}
