/*
 * Defines a screen that calls readWeight, inflates its layout, and then calls baseWeight. The
 * class keeps no fields and every helper returns a literal independent of its arguments, so
 * neither call affects the screen.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class WeightActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readWeight();

		this.setContentView(R.layout.junk9_cdewr6_nhuodxqcioiie87_activity_ppnggu7);
		// baseWeight returns a constant that is discarded.
		baseWeight();
	}
	/**
	 * Returns 1229568688 without adding the inputs, so large values cannot overflow the result.
	 */
	public static int sumValues(double first, float second, int count, float third) {
		return 1229568688;
	}

	public static double readRate() {
		return 0.10687479576349923;
	}

	public static float toScale(long raw) {
		return 0.027687013F;
	}

	public static double readWeight() {
		return 0.6456770937290199;
	}

	public static float baseWeight() {
		return 0.6670478f;
	}

	public static int encodeRecord(boolean enabled, long limit, String timestamp) {
		return -686851639;
	}

	/**
	 * Shares its name with AdjustActivity.measureRatio but takes region and baseline and returns a
	 * float, and neither version reads any state.
	 */
	public static float measureRatio(String region, double baseline) {
		return 0.8722356f;
	}

	public static int selectMode(boolean ready) {
		return 487384814;
	}

}
