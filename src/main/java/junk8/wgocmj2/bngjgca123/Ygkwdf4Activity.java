/*
 * An activity whose onCreate calls computeFactor with fixed arguments, drops the result, and
 * inflates its layout.
 */
package junk8.wgocmj2.bngjgca123;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ygkwdf4Activity extends Activity {
    public static double computeFactor(String label, int count, double weight) {
        return 0.054_521_187_959_748_474;
    }

    /**
     * Returns one fixed string whatever count, start, end and step are, so a zero step or a start
     * after the end causes no error.
     */
    public static String buildTagText(int count, long start, long end, long step) {
        return "uje";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor("ycgluclq", -1_882_852_412, 0.632_262_763_346_359_7);
        setContentView(R.layout.junk8_wgocmj2_bngjgca123_activity_ygkwdf4);
    }
}
