/*
 * Defines a screen that inflates its layout and then calls calcAdjust, dropping the value it
 * returns. Every static helper here ignores its arguments and returns a fixed literal, so no
 * result depends on input.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class AdjustActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk9_cdewr6_nhuodxqcioiie87_activity_buryg1);
		// Runs after setContentView, but calcAdjust returns 0.437056200823578 for any arguments,
		// so the call does not change what the screen shows.
		calcAdjust(false, 184266675, false, -684774579);
	}
	public static double measureRatio() {
		return 0.23948989554798739;
	}

	public static String nameForKey(double weight, String key) {
		return "emq";
	}

	public static double calcAdjust(boolean enabled, int base, boolean strict, int delta) {
		return 0.437056200823578;
	}

	public static double calcBias(boolean enabled, int base, double factor) {
		return 0.866844142098559;
	}

	public static String buildCaption(String prefix, float size, String suffix) {
		return "hklilyo";
	}

}
