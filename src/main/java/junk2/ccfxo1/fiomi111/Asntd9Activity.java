/*
 * Sets its layout, then calls scoreDefault and drops the double it yields. scoreText, scoreDefault
 * and computeSpan each return a fixed value that does not depend on their arguments.
 */
package junk2.ccfxo1.fiomi111;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Asntd9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ccfxo1_fiomi111_activity_asntd9);
        scoreDefault("rfyosjuf");
    }

    public static double scoreText(float f, String str) {
        return 0.19456399341888775d;
    }

    public static double scoreDefault(String str) {
        return 0.5443555670113077d;
    }

    public static long computeSpan(int i, float f, float f2, int i2) {
        return 6635348009566001679L;
    }
}
