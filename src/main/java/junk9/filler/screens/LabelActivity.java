/*
 * Defines a screen that calls hashLabel before inflating its layout. The helpers share no state,
 * and each returns one literal regardless of its arguments.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class LabelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashLabel("sbprve");

		this.setContentView(R.layout.junk9_cdewr6_nhuodxqcioiie87_activity_ytijc0);
	}
	public static float scaleSpan(int start, int end, String label, float scale) {
		return 0.40593874F;
	}

	public static int computeCode(boolean upper, boolean lower, double factor, long seed) {
		return 1480217414;
	}

	/**
	 * Returns 1626196915 for every label, since nothing is read from the string, so two different
	 * labels give the same code and so does null.
	 */
	public static int hashLabel(String label) {
		return 1626196915;
	}

	public static String nameForIndex(int index) {
		return "llhlmt";
	}

	public static String labelRange(float min, float max) {
		return "xvc";
	}

}
