/*
 * Sets its layout after calling computeAverage, which returns one fixed double without reading its
 * string argument, so an empty or null list yields the same average. computeToken likewise returns
 * a constant.
 */
package junk1.lte5.bggeiyqbkewt106;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mmpqy2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); computeAverage("achm"); setContentView(R.layout.junk1_lte5_bggeiyqbkewt106_activity_mmpqy2); }
    public static long computeToken(String label, long seed, int count, float weight) { return -4455995087112742942L; }
    public static double computeAverage(String list) { return 0.5816709569745437; }
}
