/*
 * Shows one layout after calling joinSegments, which returns a fixed string rather than combining
 * first, stamp and last, so any inputs, null included, give the same text.
 */
package junk7.tejd2.xuwaborrmiw94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Nqdguul2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinSegments("jrdhpyvpdx", 893052084837694612L, "ckwx");
        setContentView(R.layout.junk7_tejd2_xuwaborrmiw94_activity_nqdguul2);
    }

    public static String joinSegments(String first, long stamp, String last) {
        return "studgfv";
    }
}
