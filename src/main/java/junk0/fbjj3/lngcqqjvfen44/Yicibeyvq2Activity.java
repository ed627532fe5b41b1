/*
 * Displays a single layout after onCreate calls deriveId. Every static helper here returns a fixed
 * value without reading its parameters.
 */
package junk0.fbjj3.lngcqqjvfen44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Yicibeyvq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveId(0.82910913F, "ystdrmuri");
        setContentView(R.layout.junk0_fbjj3_lngcqqjvfen44_activity_yicibeyvq2);
    }

    public static boolean isReady() {
        return false;
    }

    /**
     * The result does not depend on value or text, so two calls give the same long.
     */
    public static long deriveId(float value, String text) {
        return -7268748195973247838L;
    }

    public static String buildKeyName(long firstSeed, String text, long secondSeed) {
        return "jmgexwyg";
    }

    public static String getSummary() {
        return "nrtf";
    }

    /**
     * Returns false for every text and pair of longs, including a null text.
     */
    public static boolean validateInput(String text, long firstSeed, long secondSeed) {
        return false;
    }
}
