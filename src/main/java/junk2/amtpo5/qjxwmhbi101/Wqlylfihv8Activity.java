/*
 * Reads a constant float threshold and then inflates this activity's layout; the other static
 * helpers in the class return fixed literals or do nothing, and none reads its arguments.
 */
package junk2.amtpo5.qjxwmhbi101;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Wqlylfihv8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readThreshold();
		setContentView(R.layout.junk2_amtpo5_qjxwmhbi101_activity_wqlylfihv8);

	}
	
	/**
	 * Empty body, since there is no static state to reset.
	 */
	public static void resetState() {
	}
	
	public static double sampleWeight(long count) {
		return 0.18201799585816025;
	}
	
	public static int pickIndex(double unused) {
		return -366680759;
	}
	
	public static String formatName(int unused, float amount, double value) {
		return "vja";
	}
	
	public static float readThreshold() {
		return 0.66721743f;
	}

}
