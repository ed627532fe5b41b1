/*
 * Defines a screen that inflates its layout and then calls calcSpread. calcSpread returns
 * 0.44195121044763774 regardless of enabled, low or high, so the order of the bounds is never
 * checked.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class SpreadActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk9_cdewr6_nhuodxqcioiie87_activity_sjopy9);
		calcSpread(true, -1921164114, -536158444);
	}
	public static float scaleBase(float base, long offset, String prefix, String suffix) {
		return 0.30704463F;
	}

	public static double calcSpread(boolean enabled, int low, int high) {
		return 0.44195121044763774;
	}

	/**
	 * Returns a constant, since first and second are not added, so the result does not grow with
	 * them.
	 */
	public static double calcTotal(String label, float scale, double first, double second) {
		return 0.4363369298464638;
	}

}
