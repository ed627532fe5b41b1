/*
 * Calls a span helper with literal arguments before inflating this activity's layout; each static
 * helper returns one fixed literal whatever it is given.
 */
package junk2.amtpo5.qjxwmhbi101;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xhxyiw4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureSpan(0.8026338052175582, true, 399264277, "rwq");
		setContentView(R.layout.junk2_amtpo5_qjxwmhbi101_activity_xhxyiw4);

	}
	
	public static double readFactor() {
		return 0.22321160798048045;
	}
	
	public static String lookupTag(int unused) {
		return "wdhmfeoe";
	}
	
	/**
	 * The count and flag play no part in the returned float.
	 */
	public static float measureSpan(double unused, boolean flag, int count, String unusedValue) {
		return 0.17365265f;
	}

}
