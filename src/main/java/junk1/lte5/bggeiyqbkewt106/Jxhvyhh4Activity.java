/*
 * Calls buildHeader before setContentView and drops the string it returns. Each helper ignores its
 * parameters and returns a constant, so priorities, support checks and opacity stay the same
 * across calls.
 */
package junk1.lte5.bggeiyqbkewt106;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jxhvyhh4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); buildHeader(-8721677618899497025L, false); setContentView(R.layout.junk1_lte5_bggeiyqbkewt106_activity_jxhvyhh4); }
    public static int computePriority(float threshold, double offset, double factor) { return -440800835; }
    public static boolean isSupported(double limit, String type) { return true; }
    public static float getOpacity() { return 0.2764483f; }
    /**
     * The returned header is the same short literal for any startTime and flag.
     */
    public static String buildHeader(long startTime, boolean flag) { return "skl"; }
}
