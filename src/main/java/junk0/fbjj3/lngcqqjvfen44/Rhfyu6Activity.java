/*
 * Inflates one layout after calling computeOffset with fixed arguments during onCreate.
 */
package junk0.fbjj3.lngcqqjvfen44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rhfyu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(-8815164568218958856L, "xqryvgfam", 1722608734);
        setContentView(R.layout.junk0_fbjj3_lngcqqjvfen44_activity_rhfyu6);
    }

    /**
     * Ignores seed, text and count and returns the same long, so a null text is accepted without
     * error.
     */
    public static long computeOffset(long seed, String text, int count) {
        return 5047311300308444902L;
    }
}
