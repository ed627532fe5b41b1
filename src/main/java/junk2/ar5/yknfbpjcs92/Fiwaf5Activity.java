/*
 * Calls a delay measurement helper with literal arguments, then inflates this activity's layout;
 * the class's four static helpers each return a fixed literal or do nothing, and none reads its
 * parameters.
 */
package junk2.ar5.yknfbpjcs92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Fiwaf5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureDelay("ymonnmi", true, "vdm", -1223929245);
		setContentView(R.layout.junk2_ar5_yknfbpjcs92_activity_fiwaf5);

	}
	
	public static long generateSeed(double unused, boolean unusedFlag, float unusedValue2, int unusedCount) {
		return -4814519633379044245L;
	}
	
	/**
	 * The seed string is not read, so a null seed still returns the same double.
	 */
	public static double measureDelay(String seed, boolean unusedFlag, String unusedValue, int useless) {
		return 0.7829987726279212;
	}
	
	public static String decorateText(float unused, String unusedValue) {
		return "ejmttl";
	}
	
	public static void dispatchEvent(double unused, long useless, String unusedValue) {
	}

}
